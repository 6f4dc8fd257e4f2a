package com.amap.api.services.geocoder;

/** Stands in for AMap search's RegeocodeResult (see GeocodeSearch). */
public class RegeocodeResult {
    private final RegeocodeAddress regeocodeAddress;

    RegeocodeResult(RegeocodeAddress regeocodeAddress) {
        this.regeocodeAddress = regeocodeAddress;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
