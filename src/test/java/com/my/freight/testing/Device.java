/*
 * Supplies device-level inputs for screen tests. locate() seeds Robolectric's LocationManager with
 * a GPS fix and starts a one-shot AMap client that copies a good fix into Constant.upLat and
 * upLon. settle() waits on the app's OkHttp dispatcher and the main looper together. tap() lays
 * out a view tree, finds the text by depth-first search and clicks the nearest ancestor that
 * listens. tap calls settle, so whatever the click requested has been answered before tap returns.
 */
package com.my.freight.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.my.freight.common.util.Constant;

import http.HttpClient;
import okhttp3.Dispatcher;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the device around a screen. A location fix as Robolectric's LocationManager gives
 * it, read through the AMap location client the way MainActivity's one-shot locator reads it;
 * waiting until the app's requests are answered; tapping what shows a text.
 */
public final class Device {

    private Device() {
    }

    /** The device stands at (lat, lng): MainActivity's locator stores the fix in Constant.upLat/upLon. */
    public static void locate(double lat, double lng) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission, the enabled provider and the last known fix are all set before
        // startLocation, since the client reads the fix through this manager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        AMapLocationClient client = new AMapLocationClient(app);
        client.setLocationListener(location -> {
            // Only error code 0 is stored; a failed fix leaves the previous values in Constant
            // untouched.
            if (location.getErrorCode() == 0) {
                Constant.upLat = location.getLatitude();
                Constant.upLon = location.getLongitude();
            }
        });
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One fix, without waiting for a fresher one, so the last known location set above is what
        // gets reported.
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        client.setLocationOption(option);
        // The fix arrives through the listener, possibly after this method returns, so callers
        // wait on the screen or on Constant.
        client.startLocation();
    }

    /** Runs the main looper until no request of the app is on its way and nothing is left to run. */
    public static void settle() throws InterruptedException {
        Dispatcher http = HttpClient.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // All three must hold in the same pass: no running call, no queued call, nothing
            // pending on the looper. Unlike Backend.settle, this gives up after 10 s and checks
            // every 5 ms.
            if (http.runningCallsCount() == 0 && http.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("requests still running after 10 s");
    }

    /** Taps the view showing this text (or the parent that listens for the tap) under root, laid out as on a phone. */
    public static void tap(View root, String text) throws InterruptedException {
        // A detached tree has no size. Measuring it 1080 wide and at most 1920 tall lets a
        // RecyclerView create its rows, so find can reach them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** The view under root that shows this text, or null. */
    public static View find(View root, String text) {
        // Requires the whole text to match, unlike Screens.shows, which accepts a substring. The
        // first match in depth-first order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
