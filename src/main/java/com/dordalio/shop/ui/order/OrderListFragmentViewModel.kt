/*
 * Loads paged order lists filtered by a status tab, and cancels or re-pays single orders.
 * fetchOrderList turns the first extra argument into a list of status ids, which it sends to the
 * shop API with the page, keyword and page size. Each order action shows loading, calls the API,
 * posts true to its LiveData and hides loading. The second block passed to apiCall only hides
 * loading.
 */
package com.dordalio.shop.ui.order

import androidx.lifecycle.MutableLiveData
import com.dalvovex.common.common.activitylist.BaseCommonListFragmentViewModel
import com.my.freight.network.api.ApiResult
import com.dordalio.shop.entity.order.OrderListEntity
import com.dordalio.shop.network.request.shopApi
import com.tortalix.mvvmroot.ext.apiCall

class OrderListFragmentViewModel : BaseCommonListFragmentViewModel<OrderListEntity>() {

    val payDone = MutableLiveData<Boolean>()

    val cancelDone = MutableLiveData<Boolean>()

    private var pageSize = 10

    override suspend fun fetchOrderList(page: Int, keyword: String?, args: Array<out Any>): ApiResult<List<OrderListEntity>> {
        // A first argument that is not an Int becomes null and falls to the empty list.
        val statusId = args[0] as? Int
        // For example, statusId 4 sends statusIds [0, 6].
        val statusIds = when (statusId) {
            1 -> {
                listOf(1, 2)
            }
            2 -> {
                listOf(3, 4)
            }
            3 -> {
                listOf(5)
            }
            4 -> {
                listOf(0, 6)
            }
            else -> {
                arrayListOf<Int>()
            }
        }
        return shopApi().getOrderList(
            page, mapOf("statusIds" to statusIds), keyword, pageSize = getPageSize()
        )
    }

    override fun getPageSize(): Int {
        return pageSize
    }

    /**
     * 取消订单
     */
    fun orderCancel(orderId: Int?) {
        apiCall({
            loadingState().showLoading().value = ""
            shopApi().cancelOrder(orderId).apiNoData()
            // Reached only after the cancel request and apiNoData complete.
            cancelDone.value = true
            loadingState().hideLoading().value = true
        }) {
            loadingState().hideLoading().value = true
        }
    }

    /**
     * 重新支付
     */
    fun payment(orderCode: String?) {
        apiCall({
            loadingState().showLoading().value = ""
            shopApi().payOrder(orderCode).apiNoData()
            // Posted only after payOrder and apiNoData complete.
            payDone.value = true
            loadingState().hideLoading().value = true
        }) {
            loadingState().hideLoading().value = true
        }
    }

}
