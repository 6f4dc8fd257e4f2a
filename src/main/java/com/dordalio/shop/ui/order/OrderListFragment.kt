/*
 * Shows a paged list of orders for one status, built on a shared list fragment that loads with the
 * arguments from getQueryArgs. A child click on an item opens a confirmation dialog that cancels
 * or pays that order through the view model. A plain item click opens the details screen. When the
 * view model reports that a cancel or a payment is done, the fragment shows a toast and reloads.
 * The adapter is created lazily, handed to the base by createAdapter, and released in onDestroy.
 */
package com.dordalio.shop.ui.order

import android.content.Intent
import com.dalvovex.common.common.activitylist.BaseCommonListFragment
import com.dalvovex.common.databinding.FragmentBaseCommonListBinding
import com.dordalio.shop.R
import com.dordalio.shop.common.dialog.CancelOrderDialog
import com.dordalio.shop.databinding.ItemOrderListBinding
import com.dordalio.shop.entity.order.OrderListEntity
import com.dordalio.shop.ui.order.adapter.OrderListAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter
import com.my.freight.common.util.ToastUtils.showToast

class OrderListFragment(title:String,private val status:Int): BaseCommonListFragment<OrderListFragmentViewModel, FragmentBaseCommonListBinding, ItemOrderListBinding, OrderListEntity>(title){
    //订单列表
    private val orderListAdapter by lazy {
        OrderListAdapter()
    }
    override fun getQueryArgs(): Array<Any> {
        // The status given to the constructor is the only query argument, so each instance lists
        // just one order status.
        return arrayOf(status);
    }

    override fun createAdapter(): BaseViewBindingAdapter<OrderListEntity, ItemOrderListBinding> {
        return orderListAdapter.apply {
            setOnItemChildClickListener { _, view, position ->
                val orderListEntity = data[position]
                // The dialog needs the hosting activity as its context, so a click while the
                // fragment is detached does nothing.
                activity?.let { mContext ->
                    when (view.id) {
                        R.id.tvCancel -> {
                            CancelOrderDialog(mContext, {
                                viewModel.orderCancel(orderListEntity.orderId)
                            }).show()
                        }
                        else -> {
                            // The same dialog class is opened with payMode = true, and its
                            // onConfirm pays by order code instead of cancelling by order id.
                            CancelOrderDialog(mContext,payMode=true,onConfirm = {
                                viewModel.payment(orderListEntity.orderCode)
                            }).show()
                        }
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                val orderListEntity = data[position]
                // Launched for a result, so the list reloads when the order was paid there.
                pageLauncher.launch(Intent(activity, OrderDetailsActivity::class.java).putExtra(OrderDetailsActivity.ORDER_ID, orderListEntity.orderId))
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.cancelDone.observe(this,{
            // Only a true value triggers the toast and reload; false is ignored.
            if (it){
                activity?.let { it1 ->
                    showToast(it1,"取消成功")
                }
                reload()
            }
        })
        viewModel.payDone.observe(this,{
            if (it){
                activity?.let { it1 ->
                    showToast(it1,"支付成功")
                }
                reload()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lazy adapter outlives each view, so it is released only when the fragment itself is
        // destroyed.
        orderListAdapter.release()
    }
}
