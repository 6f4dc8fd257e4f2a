package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

/** Stands in for AMap's CameraUpdateFactory (see MapView). */
public final class CameraUpdateFactory {

    /** Shows the whole box, padding pixels away from every edge, as close as that allows. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        return new CameraUpdate(bounds, paddingLeft, paddingRight, paddingTop, paddingBottom);
    }
}
