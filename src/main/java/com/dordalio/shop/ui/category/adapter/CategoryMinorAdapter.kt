/*
 * Binds a list of small category rows, each showing the category name and reporting taps through
 * onItemClick with the bound category.
 */
package com.dordalio.shop.ui.category.adapter

import com.dordalio.shop.R
import com.dordalio.shop.databinding.ItemCategoryMinorBinding
import com.dordalio.shop.entity.category.GoodsCategoryEntity
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingHolder
import ext.onClick as singleClick

/**
 * 分类小项
 */
class CategoryMinorAdapter :
    BaseViewBindingAdapter<GoodsCategoryEntity, ItemCategoryMinorBinding>(ItemCategoryMinorBinding::inflate,R.layout.item_category_minor) {

    /**
     * This is read when a row is tapped rather than when it is bound, so it can be assigned after
     * rows are shown; while it is null, taps are ignored.
     */
    var onItemClick: ((category: GoodsCategoryEntity) -> Unit)? = null

    override fun convert(
        holder: BaseViewBindingHolder<ItemCategoryMinorBinding>,
        item: GoodsCategoryEntity
    ) {
        with(holder.binding) {
            root.singleClick {
                onItemClick?.invoke(item)
            }
            tvCategoryName.text=item.name
        }
    }
}
