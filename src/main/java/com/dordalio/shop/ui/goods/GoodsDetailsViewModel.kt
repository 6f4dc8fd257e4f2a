/*
 * Fetches a goods item's details by id inside launchRequest and publishes them through
 * goodsDetailLiveData, which the activity observes. The loading indicator is shown first and
 * hidden on success or failure.
 */
package com.dordalio.shop.ui.goods

import androidx.lifecycle.MutableLiveData
import com.dordalio.shop.entity.goods.GoodsDetailsEntity
import com.dordalio.shop.network.request.apiService
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest

class GoodsDetailsViewModel: BaseViewModel() {

    val goodsDetailLiveData = MutableLiveData<GoodsDetailsEntity?>()

    fun loadGoodsDetail(goodsId: Int) {
        launchRequest({
            loadingState().showLoading().value = ""
            goodsDetailLiveData.value = apiService().getGoodsDetail(goodsId).apiData()
            loadingState().hideLoading().value = true
        }, {
            // On failure goodsDetailLiveData is left unchanged.
            loadingState().hideLoading().value = true
        })
    }
}
