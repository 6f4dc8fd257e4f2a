/*
 * Drives a paged list: the screen calls requestData for a first load, a pull-to-refresh or the
 * next page, and observes the LiveData getters. fetchOrderList, supplied by a subclass, does the
 * request itself. On success and on failure alike, only the indicator that belongs to the kind of
 * request made is cleared.
 */
package com.dalvovex.common.common.activitylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalvovex.common.common.loadsir.LoadContentStatus
import com.my.freight.network.api.ApiResult
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest

/**
 * 分页列表的 ViewModel：首次加载、刷新和加载更多，结果分别放进 newData（替换）和 appendData（追加）
 */
abstract class BaseCommonListFragmentViewModel<T> : BaseViewModel() {

    private val loadStatus = MutableLiveData<LoadContentStatus>()
    private val refreshLoading = MutableLiveData<Boolean>()
    private val loadMoreLoading = MutableLiveData<Boolean>()
    private val loadMoreEnabled = MutableLiveData<Boolean>()
    private val newData = MutableLiveData<List<T>>()
    private val appendData = MutableLiveData<List<T>>()

    fun getLoadStatus(): LiveData<LoadContentStatus> = loadStatus

    fun getRefreshLoading(): LiveData<Boolean> = refreshLoading

    fun getLoadMoreLoading(): LiveData<Boolean> = loadMoreLoading

    /**
     * 满一页时为 true，还可以加载更多
     */
    fun getLoadMoreEnabled(): LiveData<Boolean> = loadMoreEnabled

    fun getNewData(): LiveData<List<T>> = newData

    fun getAppendData(): LiveData<List<T>> = appendData

    /**
     * Used here only as the threshold that decides loadMoreEnabled.
     */
    open fun getPageSize(): Int = 10

    /**
     * 请求第 page 页；page 从 0 开始，接口的页码从 1 开始
     */
    abstract suspend fun fetchOrderList(page: Int, keyword: String?, args: Array<out Any>): ApiResult<List<T>>

    /**
     * page 从 0 开始。isFirst 为整页加载（显示加载、空、错误状态），isRefresh 为下拉刷新，都为 false 时是加载下一页
     */
    fun requestData(isFirst: Boolean, isRefresh: Boolean, page: Int, keyword: String?, args: Array<out Any>) {
        launchRequest({
            if (isFirst) loadStatus.value = LoadContentStatus.DEFAULT_LOADING
            // page + 1 turns the zero-based page into the one-based page fetchOrderList receives.
            // A null data result counts as an empty list, so an empty first load shows the empty
            // state, not the error state.
            val list = fetchOrderList(page + 1, keyword, args).apiData() as List<T>? ?: emptyList()
            if (isFirst || isRefresh) {
                newData.value = list
                loadStatus.value = if (list.isEmpty()) LoadContentStatus.DEFAULT_EMPTY else LoadContentStatus.SUCCESS
            } else {
                appendData.value = list
            }
            // A full page keeps load-more on: with a page size of 10, a 10-item result enables it
            // and a 7-item result disables it.
            loadMoreEnabled.value = list.size >= getPageSize()
            if (isRefresh) refreshLoading.value = false
            if (!isFirst && !isRefresh) loadMoreLoading.value = false
        }, {
            if (isFirst) loadStatus.value = LoadContentStatus.DEFAULT_ERROR
            if (isRefresh) refreshLoading.value = false
            if (!isFirst && !isRefresh) loadMoreLoading.value = false
        }, isShowDialog = !isFirst)
    }
}
