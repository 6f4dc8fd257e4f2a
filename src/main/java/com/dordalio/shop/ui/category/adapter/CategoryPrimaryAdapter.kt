/*
 * Binds the primary category column, where each row shows its name and takes a selected or
 * unselected style from the item's isSelect flag. Taps are only forwarded to onItemClick. The
 * adapter never changes isSelect, so the caller must update the flags and rebind rows for the
 * highlight to move.
 */
package com.dordalio.shop.ui.category.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dordalio.shop.R
import com.dordalio.shop.databinding.ItemCategoryPrimaryBinding
import com.dordalio.shop.entity.category.GoodsCategoryEntity
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingHolder
import ext.onClick as singleClick

/**
 * 一级分类
 */
class CategoryPrimaryAdapter :
    BaseViewBindingAdapter<GoodsCategoryEntity, ItemCategoryPrimaryBinding>(ItemCategoryPrimaryBinding::inflate,R.layout.item_category_primary) {

    var onItemClick: ((category: GoodsCategoryEntity) -> Unit)? = null

    override fun convert(
        holder: BaseViewBindingHolder<ItemCategoryPrimaryBinding>,
        item: GoodsCategoryEntity
    ) {
        with(holder.binding) {
            root.singleClick {
                onItemClick?.invoke(item)
            }
            // A null isSelect counts as unselected, so every style choice below takes the
            // unselected branch for it.
            viewSelect.isVisible = item.isSelect == true
            tvTitle.text = item.name
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isSelect == true) R.color.clolor_566beb else R.color.clolor_666666
                )
            )
            tvTitle.textSize = if (item.isSelect == true) 16f else 14f
            root.setBackgroundColor(ContextCompat.getColor(context,  if (item.isSelect == true)R.color.white else R.color.gary_f2f5f9))


        }
    }
}
