package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for AMap's geocoding search (com.amap.api:search), which asks AMap's servers. This one
 * names a point with the device's android.location.Geocoder (a Robolectric run sets its answers
 * through ShadowGeocoder), off the main thread, and answers on it; with no geocoder the service is
 * unavailable.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RegeocodeResult result = null;
            int code = AMapException.CODE_AMAP_SERVICE_UNAVAILABLE;
            if (Geocoder.isPresent()) {
                try {
                    List<Address> found = new Geocoder(context, Locale.CHINA)
                            .getFromLocation(query.point.getLatitude(), query.point.getLongitude(), 1);
                    String address = found == null || found.isEmpty() || found.get(0).getAddressLine(0) == null
                            ? "" : found.get(0).getAddressLine(0);
                    result = new RegeocodeResult(new RegeocodeAddress(address));
                    code = AMapException.CODE_AMAP_SUCCESS;
                } catch (IOException e) {
                    // the geocoder failed: answered as an unavailable service
                }
            }
            final RegeocodeResult answer = result;
            final int rCode = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(answer, rCode);
                }
            });
        }, "GeocodeSearch").start();
    }
}
