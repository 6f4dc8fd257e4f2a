/*
 * Loads the evaluation for one waybill and exposes it, together with a matching load status, as
 * LiveData for MyEvaluateDialog.
 */
package com.my.freight.activity.comment.dialog

import androidx.lifecycle.MutableLiveData
import com.dalvovex.common.common.loadsir.LoadContentStatus
import com.dalvovex.logistics.network.request.apiService
import com.my.freight.activity.comment.entity.MyCommentEntity
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest as launchUI

class MyEvaluateViewModel : BaseViewModel() {

    private val loadStatusLiveData: MutableLiveData<LoadContentStatus> = MutableLiveData()

    private val commentLiveData: MutableLiveData<MyCommentEntity> = MutableLiveData()

    /**
     * Both getters return the mutable objects themselves, so the dialog observes the same
     * instances that fetchComment writes.
     */
    val loadStatus get() = loadStatusLiveData

    val comment get() = commentLiveData

    fun fetchComment(waybillCode: String?) {
        // Sets loading, then the comment from apiData(), then success; the second block posts the
        // error status, which the dialog's LoadSir service shows.
        launchUI(
            {
                loadStatus.value = LoadContentStatus.DEFAULT_LOADING
                comment.value = apiService.getComment(waybillCode).apiData()
                loadStatus.value = LoadContentStatus.SUCCESS
            }, {
                loadStatus.value = LoadContentStatus.DEFAULT_ERROR
            }
        )
    }
}
