package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** Stands in for AMap search's RegeocodeQuery (see GeocodeSearch): which point to name. */
public class RegeocodeQuery {
    final LatLonPoint point;

    /**
     * Drops radius and latLonType, which AMap's RegeocodeQuery keeps.
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
