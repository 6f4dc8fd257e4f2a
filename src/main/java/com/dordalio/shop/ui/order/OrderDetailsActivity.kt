/*
 * Loads one order by the id in its intent and redraws the screen each time orderDetails posts it.
 * Paying goes through a confirm dialog and then viewModel.payment with the order code. paySuccess
 * sets RESULT_OK and reloads the same order. Two optional sections sit in view stubs and are
 * inflated the first time an order needs them. One is the pickup point list, when deliveryType is
 * 2, filled from placeOrder after a stock address lookup. The other is the cancel info block, when
 * orderStatus is 0 or 6.
 */
package com.dordalio.shop.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvovex.common.base.BaseViewBindActivity
import com.dordalio.shop.common.dialog.CancelOrderDialog
import com.dordalio.shop.databinding.ActivityOrderDetailsBinding
import com.dordalio.shop.databinding.LayoutCancelInfoBinding
import com.dordalio.shop.databinding.LayoutShopReceiveZtBinding
import com.dordalio.shop.entity.order.OrderDetailsEntity
import com.dordalio.shop.ui.goods.adapter.ZtPointAdapter
import com.dordalio.shop.ui.home.adapter.GoodsAdapter
import com.my.freight.common.util.ToastUtils
import display.loadUrl
import ext.onClick

/**
 * 订单详情: the order's status, goods, amount and receiver; pay while it is to pay; the pickup
 * points of a self-pickup order; what came back for a cancelled one.
 */
class OrderDetailsActivity : BaseViewBindActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding>() {

    /**
     * Holds 0 when the extra is missing. The same id serves the first load and the reload after
     * paying.
     */
    private var orderId = 0
    /**
     * The order last shown. The pay dialog reads its code only when confirmed, so before the first
     * load that code is null.
     */
    private var order: OrderDetailsEntity? = null
    private val ztPointAdapter by lazy { ZtPointAdapter() }
    /**
     * Bindings of the stub layouts, non-null once inflated. Checking them keeps a reload from
     * inflating a stub a second time, which a ViewStub does not allow.
     */
    private var zt: LayoutShopReceiveZtBinding? = null
    private var cancelInfo: LayoutCancelInfoBinding? = null

    override fun initialize(savedInstanceState: Bundle?) {
        orderId = intent.getIntExtra(ORDER_ID, 0)
        viewBinding.tvConsigneeTel.setIsInput(false)
        viewBinding.tvGoPay.onClick {
            CancelOrderDialog(this, onConfirm = { viewModel.payment(order?.orderCode) }, payMode = true).show()
        }
        viewModel.orderDetails(orderId)
    }

    override fun initListeners() {
        viewModel.orderDetails.observe(this) { show(it) }
        viewModel.placeOrder.observe(this) { ztPointAdapter.setList(it.pickupList) }
        viewModel.paySuccess.observe(this) {
            ToastUtils.showToast(this, "支付成功")
            setResult(RESULT_OK)
            viewModel.orderDetails(orderId)
        }
    }

    private fun show(o: OrderDetailsEntity) {
        order = o
        viewBinding.apply {
            tvStatus.text = o.orderStatusName
            tvOrderCode.text = o.orderCode
            ivGoods.loadUrl(o.goodsPic)
            tvGoodsName.text = o.goodsName
            tvPoints.text = GoodsAdapter.priceText(o.totalScore, o.totalMoney)
            tvPaymentAmount.text = "实付：" + GoodsAdapter.priceText(o.totalScore, o.totalMoney)
            tvSpecName.setContent(o.specName)
            tvNum.setContent((o.goodsNum ?: 0).toString())
            tvConsignee.setContent(o.consignee)
            tvConsigneeTel.setPhone(o.consigneeTel)
            // deliveryType 2 hides the delivery address. It is the same case in which the pickup
            // list is inflated below.
            tvDeliveryAddress.isVisible = o.deliveryType != 2
            tvDeliveryAddress.setContent(o.deliveryAddress)
            llDeliveryCode.isVisible = false
            // The pay bar shows only for orderStatus 1.
            clGoPay.isVisible = o.orderStatus == 1
        }
        if (o.deliveryType == 2 && zt == null) {
            zt = LayoutShopReceiveZtBinding.bind(viewBinding.vsZt.inflate()).apply {
                rlvZt.layoutManager = LinearLayoutManager(this@OrderDetailsActivity)
                rlvZt.adapter = ztPointAdapter
            }
            // The lookup runs only when the pickup section is first inflated, so a reload does not
            // fetch the points again.
            viewModel.goodsStockAddressSearch(o.goodsId ?: 0, 2)
        }
        if ((o.orderStatus == 0 || o.orderStatus == 6) && cancelInfo == null) {
            cancelInfo = LayoutCancelInfoBinding.bind(viewBinding.vsCancelInfo.inflate()).apply {
                // These texts are set only when the block is first inflated, so a later reload
                // does not change them. The refund line shows the points total alone.
                tvRefundAmount.setContent("${o.totalScore ?: 0}积分")
                tvRefundProgress.text = o.orderStatusName
                tvRefundDesc.text = o.orderDesc
                tvRefundTime.isVisible = false
            }
        }
    }

    companion object {
        const val ORDER_ID = "orderId"

        fun start(activity: Activity?, orderId: Int?) {
            activity?.startActivity(Intent(activity, OrderDetailsActivity::class.java).putExtra(ORDER_ID, orderId))
        }
    }
}
