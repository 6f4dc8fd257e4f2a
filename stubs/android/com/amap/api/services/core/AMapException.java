package com.amap.api.services.core;

/** Stands in for AMap search's AMapException (see route.RouteSearch): its result codes. */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_SERVICE_UNAVAILABLE = 1804;

    public AMapException(String message) {
        super(message);
    }
}
