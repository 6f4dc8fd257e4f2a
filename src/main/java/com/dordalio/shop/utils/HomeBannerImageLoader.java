/*
 * Banner image loader for the home page. It creates a SimpleDraweeView for each page, and in
 * displayImage it reads the image URL from a HomeShopBannerEntity item and loads it into that view
 * through the Glide extension.
 */
package com.dordalio.shop.utils;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;
import com.dordalio.shop.entity.home.HomeShopBannerEntity;

import app.image.GlideExtKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomeBannerImageLoader extends ImageLoader {

    @NotNull
    @Override
    public ImageView createImageView(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);

        return simpleDraweeView;
    }

    @Override
    public void displayImage(@NotNull Context context, @NotNull Object path, @NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        // Unlike GoodsDetailsImageLoader, an item that is not a HomeShopBannerEntity passes null
        // to loadUrl rather than an empty string.
        GlideExtKt.loadUrl(imageView, path instanceof HomeShopBannerEntity ? ((HomeShopBannerEntity) path).getImgUrl() : null, null, null, null, null, null, null, null);

    }
}
