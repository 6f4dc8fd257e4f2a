/*
 * Binds goods to grid cells. It also offers priceText, which the order screens use too, so every
 * amount reads the same way.
 */
package com.dordalio.shop.ui.home.adapter

import androidx.core.view.isVisible
import com.dordalio.shop.R
import com.dordalio.shop.databinding.ItemGoodsBinding
import com.dordalio.shop.entity.home.GoodsEntity
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingHolder
import display.loadUrl
import format.NumberFormatUtils

/**
 * Goods cells of the shop's lists: picture, name, price in points (plus the cash part), and a
 * "sold out" cover when no specification has stock left.
 */
class GoodsAdapter : BaseViewBindingAdapter<GoodsEntity, ItemGoodsBinding>(ItemGoodsBinding::inflate, R.layout.item_goods) {

    override fun convert(holder: BaseViewBindingHolder<ItemGoodsBinding>, item: GoodsEntity) {
        with(holder.binding) {
            ivGoods.loadUrl(item.goodsPic)
            tvGoodsName.text = item.goodsName
            tvGoodsPrice.text = priceText(item.goodsScorePrice, item.goodsMoneyPrice)
            // The cover shows when a spec list exists and its stocks sum to 0, with null stocks
            // counted as 0. A null list gives null, which is not 0, so no cover; an empty list
            // sums to 0 and shows it.
            clNoInventory.isVisible = item.goodsSpecDtoList?.sumOf { it.stock ?: 0 } == 0
        }
    }

    companion object {
        /** "1200积分", or "3000积分+¥99" when the goods has a cash part. */
        fun priceText(points: Int?, money: Double?): String =
            "${points ?: 0}积分" + if (money != null && money > 0) "+¥" + NumberFormatUtils.formatNumber(money) else ""
    }
}
