/*
 * Binds each points band to a row showing its text. The text is selected and the check icon
 * visible only for the checked band.
 */
package com.dordalio.shop.ui.goods.adapter

import androidx.core.view.isInvisible
import com.dordalio.shop.R
import com.dordalio.shop.databinding.ItemGoodsPointSelectBinding
import com.dordalio.shop.entity.goods.GoodsPointEntity
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingHolder

/** The points bands of the sort bar, the chosen one checked. */
class GoodsPointAdapter :
    BaseViewBindingAdapter<GoodsPointEntity, ItemGoodsPointSelectBinding>(ItemGoodsPointSelectBinding::inflate, R.layout.item_goods_point_select) {

    override fun convert(holder: BaseViewBindingHolder<ItemGoodsPointSelectBinding>, item: GoodsPointEntity) {
        holder.binding.tvPoint.text = item.content
        // isCheck is nullable and null counts as unchecked. The icon is made invisible rather than
        // gone, so it keeps its space in the row.
        holder.binding.tvPoint.isSelected = item.isCheck == true
        holder.binding.ivCheck.isInvisible = item.isCheck != true
    }
}
