/*
 * Binds each specification of a goods to a row with its name and a stock line.
 */
package com.dordalio.shop.ui.goods.adapter

import com.dordalio.shop.R
import com.dordalio.shop.databinding.ItemShopSelectSpecificationBinding
import com.dordalio.shop.entity.goods.GoodsSpecDto
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingHolder

/** The specifications of a goods with their stock. */
class SpecificationAdapter :
    BaseViewBindingAdapter<GoodsSpecDto, ItemShopSelectSpecificationBinding>(ItemShopSelectSpecificationBinding::inflate, R.layout.item_shop_select_specification) {

    override fun convert(holder: BaseViewBindingHolder<ItemShopSelectSpecificationBinding>, item: GoodsSpecDto) {
        holder.binding.tvSpecName.text = item.specName
        // A null stock shows as "库存 0". It is read the same way as in GoodsAdapter, which sums
        // these stocks for its sold-out cover.
        holder.binding.tvCurrentStock.text = "库存 ${item.stock ?: 0}"
    }
}
