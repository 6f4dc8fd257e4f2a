package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Stands in for Youth Banner 1.4's ImageLoaderInterface (com.youth.banner:banner 1.4.x, which no
 * registry here serves): makes the view of one banner page and shows an item in it.
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
