/*
 * Wraps Glide for the app's usual image shapes: plain, centre-cropped, circular, with a
 * placeholder, and rounded. Every call to instance builds a new wrapper around the given context.
 * Each load goes through Glide.with on that context, which ties the request to that context's
 * lifecycle.
 */
package com.my.freight.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide 加载图片（网络地址或本地路径）
 */
public class ImageGlideUtil {
    private final Context context;

    private ImageGlideUtil(Context context) {
        this.context = context;
    }

    public static ImageGlideUtil instance(Context context) {
        return new ImageGlideUtil(context);
    }

    private RequestManager glide() {
        return Glide.with(context);
    }

    /**
     * 原图，不裁剪（照片预览、大图）
     */
    public void loadCamera(String url, ImageView imageView) {
        glide().load(url).into(imageView);
    }

    /**
     * 居中裁剪填满（添加照片的格子）
     */
    public void loadPhotoAdd(String url, ImageView imageView) {
        glide().load(url).centerCrop().into(imageView);
    }

    /**
     * 圆形头像
     */
    public void loadHeader(String url, ImageView imageView) {
        glide().load(url).circleCrop().into(imageView);
    }

    /**
     * 加载中和失败时显示 placeholderRes
     */
    public void loadUrlImage(String url, ImageView imageView, int placeholderRes) {
        glide().load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    /**
     * 居中裁剪后圆角，radiusDp 为圆角的 dp 值
     */
    public void loadRoundImage(String url, ImageView imageView, int radiusDp) {
        // The transforms run in order, so the image is first cropped to the view and the corners
        // are then rounded on the cropped result. radiusDp 8 at density 3 gives 24 px.
        glide().load(url).transform(new CenterCrop(), new RoundedCorners(DpUtil.dp2px(context, radiusDp))).into(imageView);
    }
}
