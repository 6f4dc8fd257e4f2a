package com.tortalix.mvvmroot.ext

import androidx.lifecycle.viewModelScope
import com.my.freight.common.util.ToastUtils
import com.tortalix.mvvmroot.base.appContext
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 在 viewModelScope（主线程）里执行请求：block 抛出异常时调用 error；isShowDialog 为 true 时把失败原因提示给用户，
 * 为 false 时静默失败
 */
fun BaseViewModel.launchRequest(
    block: suspend () -> Unit,
    error: suspend CoroutineScope.(Throwable) -> Unit = {},
    isShowDialog: Boolean = true
): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (isShowDialog) {
            ToastUtils.showToast(appContext(), e.message)
        }
        error(e)
    }
}
