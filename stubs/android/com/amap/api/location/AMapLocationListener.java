package com.amap.api.location;

/** Stands in for AMap's AMapLocationListener (see AMapLocationClient). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
