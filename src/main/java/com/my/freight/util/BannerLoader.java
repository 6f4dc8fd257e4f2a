/*
 * Adapts banner items for the banner view: createImageView makes a centered ImageView, and
 * displayImage loads the item's ad image path into it with Glide. Every item passed in must be a
 * BannerBean, or the cast throws ClassCastException.
 */
package com.my.freight.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.my.freight.common.enpty.BannerBean;
import com.youth.banner.loader.ImageLoaderInterface;

public class BannerLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Object url = ((BannerBean) path).getAd_image_path();
        Glide.with(context)
                .load(url)
                .into(imageView);

    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return imageView;
    }

}
