package com.amap.api.services.geocoder;

/** Stands in for AMap search's GeocodeResult (see GeocodeSearch); the app only reverse-geocodes. */
public class GeocodeResult {
}
