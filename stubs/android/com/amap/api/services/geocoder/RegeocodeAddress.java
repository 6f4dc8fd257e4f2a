package com.amap.api.services.geocoder;

/** Stands in for AMap search's RegeocodeAddress (see GeocodeSearch). */
public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
