package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

/** Stands in for AMap's CameraUpdate (see MapView): a camera move, kept as data until the map makes it. */
public final class CameraUpdate {
    final LatLngBounds bounds;
    final int paddingLeft;
    final int paddingRight;
    final int paddingTop;
    final int paddingBottom;

    CameraUpdate(LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        this.bounds = bounds;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }
}
