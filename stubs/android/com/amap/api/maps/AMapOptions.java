package com.amap.api.maps;

/** Stands in for AMap's AMapOptions (see MapView): the map's option constants. */
public final class AMapOptions {
    public static final int LOGO_POSITION_BOTTOM_LEFT = 0;
}
