/*
 * Submits a driver's evaluation of a waybill. submitEvaluate packs the nullable fields into a
 * SubmitEvaluationBodyEntity and sends it through apiService inside launchRequest. The outcome is
 * published on submitted, and the shared loading indicator is shown before the call and hidden
 * afterwards.
 */
package com.my.freight.activity.comment

import androidx.lifecycle.MutableLiveData
import com.dalvovex.logistics.network.request.apiService
import com.my.freight.activity.comment.entity.SubmitEvaluationBodyEntity
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest

class EvaluateViewModel : BaseViewModel() {

    /**
     * Set to true after the submit call returns and to false in the second block given to
     * launchRequest, so observers can tell success from failure.
     */
    val submitted: MutableLiveData<Boolean> = MutableLiveData()

    fun submitEvaluate(
        waybillCode: String?,
        waybillResource: String?,
        driverName: String?,
        driverTel: String?,
        driverId: String?,
        totalEva: String?,
        waybillEva: String?,
        unloadingEva: String?,
        loadingEva: String?,
        transEva: String?,
        fineEva: String?,
        freightEva: String?,
        suggestDesc: String?
    ) {
        launchRequest({
            loadingState().showLoading().value = "提交中..."
            // Arguments follow the entity constructor's order, not this method's parameter order.
            // Because every field is a String?, swapping two of them would still compile but would
            // send ratings under the wrong fields.
            apiService.submitEvaluation(
                SubmitEvaluationBodyEntity(
                    driverId,
                    driverName,
                    driverTel,
                    fineEva,
                    freightEva,
                    loadingEva,
                    suggestDesc,
                    totalEva,
                    transEva,
                    unloadingEva,
                    waybillCode,
                    waybillEva,
                    waybillResource
                )
            ).apiNoData()
            submitted.value = true

            loadingState().hideLoading().value = true
        }, {
            // The loading indicator is hidden on this path as well as on the success path, so it
            // is cleared whichever way the request ends.
            submitted.value = false

            loadingState().hideLoading().value = true
        })
    }
}
