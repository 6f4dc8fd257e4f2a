/*
 * Binds each picture of the pager to one page by loading its URL into that page's image view.
 */
package com.dordalio.shop.ui.goods.adapter

import com.dordalio.shop.R
import com.dordalio.shop.databinding.ItemImageViewPagerBinding
import com.dordalio.shop.entity.goods.PicDto
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingHolder
import display.loadUrl

/** The pages of the full-screen picture pager. */
class ImageViewPagerAdapter :
    BaseViewBindingAdapter<PicDto, ItemImageViewPagerBinding>(ItemImageViewPagerBinding::inflate, R.layout.item_image_view_pager) {

    override fun convert(holder: BaseViewBindingHolder<ItemImageViewPagerBinding>, item: PicDto) {
        // Only the URL is handed on. A page that is bound again gets the new item's picture loaded
        // over it.
        holder.binding.iv.loadUrl(item.picUrl)
    }
}
