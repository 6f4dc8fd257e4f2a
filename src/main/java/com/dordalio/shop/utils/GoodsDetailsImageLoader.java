/*
 * Banner image loader for goods details. createImageView supplies a SimpleDraweeView for each
 * page, and displayImage takes the page's item, pulls the picture URL out of a PicDto and loads it
 * into that view through the Glide extension.
 */
package com.dordalio.shop.utils;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;
import com.dordalio.shop.entity.goods.PicDto;

import app.image.GlideExtKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GoodsDetailsImageLoader extends ImageLoader {

    @NotNull
    @Override
    public ImageView createImageView(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A SimpleDraweeView is an ImageView, so it satisfies the return type and is the view
        // later passed back to displayImage.
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
        return simpleDraweeView;
    }

    @Override
    public void displayImage(@NotNull Context context, @NotNull Object path, @NotNull ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        // Items that are not a PicDto, or have a null URL, become an empty string, so loadUrl
        // always gets a non-null URL here.
        String picUrl = path instanceof PicDto ? ((PicDto) path).getPicUrl() : null;
        GlideExtKt.loadUrl(imageView, picUrl != null ? picUrl : "", null, null, null, null, null, null, null);
    }
}
