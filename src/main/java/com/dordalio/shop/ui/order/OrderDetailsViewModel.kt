/*
 * Runs three order requests through launchRequest, each with a success block and a failure block,
 * and publishes the results to LiveData fields that the screen observes. The stock search and the
 * payment show the loading state first and hide it on both success and failure. The order details
 * load shows no loading state.
 */
package com.dordalio.shop.ui.order

import androidx.lifecycle.MutableLiveData
import com.dordalio.shop.entity.goods.PlaceOrderEntity
import com.dordalio.shop.entity.order.OrderDetailsEntity
import com.dordalio.shop.network.request.networkApi
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest as request

class OrderDetailsViewModel : BaseViewModel() {
    val paySuccess = MutableLiveData<Boolean>()

    val orderDetails = MutableLiveData<OrderDetailsEntity>()
    val placeOrder = MutableLiveData<PlaceOrderEntity>()

    /*商品要货查询*/
    fun goodsStockAddressSearch(goodsId: Int, deliveryMode: Int) {
        request({
            loadingState().showLoading().value=""
            // placeOrder is set only if the request returns; if it throws, the failure block runs
            // and only hides the loading state.
            placeOrder.value = networkApi().searchStockAddress(goodsId, deliveryMode).apiData()
            loadingState().hideLoading().value = true
        }, {
            loadingState().hideLoading().value = true
        })
    }

    fun orderDetails(orderId: Int?) {
        request({
            // The failure block is empty, so a failed load leaves orderDetails unchanged.
            orderDetails.value = networkApi().getOrderDetails(orderId).apiData()
        }, {

        })
    }

    fun payment(orderCode: String?) {
        request({
            loadingState().showLoading().value=""
            networkApi().payOrder(orderCode).apiNoData()
            // paySuccess is never set to false; a failed payment skips this line and only hides
            // the loading state.
            paySuccess.value = true
            loadingState().hideLoading().value = true
        }, {
            loadingState().hideLoading().value = true
        })
    }
}
