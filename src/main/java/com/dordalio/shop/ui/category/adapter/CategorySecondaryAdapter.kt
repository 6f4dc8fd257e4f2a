/*
 * Binds secondary category rows, each with a title and a three-column grid of its children drawn
 * by a nested CategoryMinorAdapter. A tap on the title goes to onItemClick, while a tap on a child
 * goes to onChildItemClick together with the parent row's item.
 */
package com.dordalio.shop.ui.category.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.dordalio.shop.R
import com.dordalio.shop.databinding.ItemCategorySecondaryBinding
import com.dordalio.shop.entity.category.GoodsCategoryEntity
import com.dordalio.shop.ui.home.decoration.CategoryAverageMarginDecoration
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingHolder
import ext.onClick as singleClick

/**
 * 分类二级分类
 */
class CategorySecondaryAdapter :
    BaseViewBindingAdapter<GoodsCategoryEntity, ItemCategorySecondaryBinding>(ItemCategorySecondaryBinding::inflate,R.layout.item_category_secondary) {
    var onItemClick: ((category: GoodsCategoryEntity) -> Unit)? = null
    var onChildItemClick: ((category: GoodsCategoryEntity, child: GoodsCategoryEntity) -> Unit)? = null

    override fun convert(
        holder: BaseViewBindingHolder<ItemCategorySecondaryBinding>,
        item: GoodsCategoryEntity
    ) {
        with(holder.binding) {
            tvSecCateGoryName.singleClick {
                onItemClick?.invoke(item)
            }
            //二级分类名称
            tvSecCateGoryName.text = item.name
            // A new child adapter is built on every bind, so a recycled holder never keeps the
            // previous row's children or click target.
            val childCategoryAdapter = CategoryMinorAdapter().apply {
                //三级分类的item点击事件
                onItemClick = {
                    onChildItemClick?.invoke(item, it)
                }
                setList(item.children)
            }
            rvMinorCategory.apply {
                adapter = childCategoryAdapter
                val spanCount = 3
                layoutManager = GridLayoutManager(childCategoryAdapter.context, spanCount)
                // Holders are reused, so without this check each rebind would stack another margin
                // decoration on the same list.
                if (itemDecorationCount == 0) addItemDecoration(
                    CategoryAverageMarginDecoration()
                )
            }
        }
    }
}
