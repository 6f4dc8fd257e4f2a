package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Stands in for Youth Banner 1.4's ImageLoader (no registry here serves it): pages are ImageViews. */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
