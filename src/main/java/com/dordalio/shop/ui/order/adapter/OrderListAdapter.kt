/*
 * Binds order summaries to rows and registers cancel and pay as child click targets, which the
 * owning fragment handles. The amount uses GoodsAdapter.priceText, so it matches the goods and
 * detail screens.
 */
package com.dordalio.shop.ui.order.adapter

import androidx.core.view.isVisible
import com.dordalio.shop.R
import com.dordalio.shop.databinding.ItemOrderListBinding
import com.dordalio.shop.entity.order.OrderListEntity
import com.dordalio.shop.ui.home.adapter.GoodsAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingHolder
import display.loadUrl

/**
 * The shop's order rows: code, status, goods, amount and times; cancel shows while the order can
 * still be cancelled (to pay, to ship, to pick up), pay while it is to pay.
 */
class OrderListAdapter :
    BaseViewBindingAdapter<OrderListEntity, ItemOrderListBinding>(ItemOrderListBinding::inflate, R.layout.item_order_list) {

    init {
        addChildClickViewIds(R.id.tvCancel, R.id.tvGoPay)
    }

    override fun convert(holder: BaseViewBindingHolder<ItemOrderListBinding>, item: OrderListEntity) {
        with(holder.binding) {
            tvOrderCode.text = "订单号：${item.orderCode ?: ""}"
            tvStatus.text = item.orderStatusName
            ivGoodsImg.loadUrl(item.goodsPic)
            tvGoodsName.text = item.goodsName
            // A missing spec or count reads as empty text or 0, for example "spec x2" or " x0".
            tvNum.text = "${item.specName ?: ""} x${item.goodsNum ?: 0}"
            tvAmount.text = GoodsAdapter.priceText(item.totalScore, item.totalMoney)
            // Only deliveryType 2 reads as self-pickup. Every other value, null included, reads as
            // express.
            tvReceiveTitle.text = if (item.deliveryType == 2) "自提" else "快递"
            tvCreateTime.text = "下单时间：${item.createTime ?: ""}"
            tvBuyTime.text = "支付时间：${item.payTime ?: ""}"
            // The pay time line is hidden, not left blank, while payTime is null.
            tvBuyTime.isVisible = item.payTime != null
            // Cancel shows for statuses 1, 2 and 4, and pay only for 1. Any other value, or null,
            // hides both.
            tvCancel.isVisible = item.orderStatus in listOf(1, 2, 4)
            tvGoPay.isVisible = item.orderStatus == 1
        }
    }

    /** Lets go of the row listeners (they hold the fragment) once the list's fragment is gone. */
    fun release() {
        // Clearing both listeners drops the adapter's hold on the owner's lambdas, so the owner
        // calls this when it is done with the list.
        setOnItemClickListener(null)
        setOnItemChildClickListener(null)
    }
}
