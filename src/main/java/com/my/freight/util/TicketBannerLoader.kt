/*
 * Loads banner images into plain ImageViews for the banner view. Each item is cast to BannerBean
 * and its ad_image_path URL is loaded with Glide.
 */
package com.my.freight.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.my.freight.common.enpty.BannerBean
import com.youth.banner.loader.ImageLoaderInterface

/**
 * 图片加载类
 */
class TicketBannerLoader : ImageLoaderInterface<ImageView> {

    override fun createImageView(context: Context?): ImageView = ImageView(context)


    override fun displayImage(context: Context?, any: Any?, imageView: ImageView?) {
        // Items that are not BannerBean throw ClassCastException, and a null context or imageView
        // throws at the !! assertions.
        val banner = any as BannerBean
        val url = banner.ad_image_path
        Glide.with(context!!).load(url).into(imageView!!)
    }
}
