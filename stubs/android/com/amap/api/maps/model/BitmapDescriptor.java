package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** Stands in for AMap's BitmapDescriptor (see com.amap.api.maps.MapView): a marker's picture. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
