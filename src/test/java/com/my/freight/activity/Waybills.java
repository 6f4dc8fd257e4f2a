/*
 * Helpers the waybill tests share. They read a waybill row from the stub server, set the device's
 * permissions and GPS position, and stand in for the gallery and the barcode scanner by answering
 * the activities a screen starts for a result. They also tap buttons after the current frame ends,
 * and record EventBus event codes. The gallery and scanner helpers work on the next
 * started-for-result intent, so each must be called right after the screen has started the
 * matching picker.
 */
package com.my.freight.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.codec.JsonUtils;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.Constant;
import com.my.freight.testing.Backend;
import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Waybill tests: rows as the waybill tab hands them on, the device's position, pictures, events. */
public final class Waybills {
    private Waybills() {
    }

    /** The waybill's row as the list form (1021111 or 3051012) answers it to the waybill tab. */
    public static String row(int formId, String billCode) throws Exception {
        // Only the first 50 rows of the form are searched; a bill code outside them raises the
        // AssertionError below.
        for (Object o : Backend.post("model/doSearchByForm", "formId", "" + formId, "start", "0", "length", "50").getList("data")) {
            // The JSON round trip turns each loosely typed element into a SelfHashMap, so getMap
            // and getAllString can be used on it.
            SelfHashMap<String, Object> row = JsonUtils.fromJson(JsonUtils.toJson(o), SelfHashMap.class);
            // The matching row is returned as JSON text rather than as a map.
            if (row.getMap("Waybill").getAllString("billCode").equals(billCode)) return JsonUtils.toJson(row);
        }
        throw new AssertionError("no row " + billCode);
    }

    /** The driver has let the app use location, camera and storage. */
    public static Application allowed() {
        Application app = RuntimeEnvironment.getApplication();
        Constant.mContext = app;   // the screens' location client and toasts start on it
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app;
    }

    /** The device stands at this position (GPS fix), the permissions granted. */
    public static void standAt(double lat, double lon) {
        Application app = allowed();
        // The fix is stamped with the current time, so it counts as fresh when the screen reads
        // it.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager passes this fix to registered listeners and keeps it as the
        // last known location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // These four cached coordinates in Constant are shared by all tests in the JVM, so they
        // are zeroed here and then filled only from the new fix.
        Constant.amapUpLat = Constant.amapUpLon = Constant.upLat = Constant.upLon = 0;
    }

    public static Activity host() {
        // A plain, fully created activity that tests can use as the starting point for launching
        // screens.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Taps the add tile of the picture grid, picks the gallery and hands a picture back. */
    public static void addPicture(Activity screen, int grid, String name) throws Exception {
        // The grid fills its add tile after the screen lays it out, so the test waits until the
        // tile exists before tapping it.
        Backend.until(() -> ((View) screen.findViewById(grid)).findViewById(R.id.rl_add_layout) != null);
        ((View) screen.findViewById(grid)).findViewById(R.id.rl_add_layout).performClick();
        // The tile opens a chooser dialog; tv_take_pic is the choice that starts the picker this
        // helper answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic).performClick();
        pickPicture(screen, name);
    }

    /** Hands a picture (a file the run supplies) back to the screen as the gallery would. */
    public static void pickPicture(Activity screen, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small 40x30 JPEG at quality 80 is written under the given name in the cache
            // directory, so the screen gets a real image file to decode.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.RGB_565)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Takes the intent of the activity the screen last started for a result; the screen must
        // have started the picker before this call.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // receiveResult matches the original request by its intent, so the screen's
        // onActivityResult gets the right request code along with the file's Uri.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The camera sees text: the scan the screen started answers with it, as Scan Kit would. */
    public static void scan(Activity screen, String text) {
        // The text is set before the scanner is built, so the scanner returns it; it is cleared
        // afterwards so later scans in the same JVM do not reuse it.
        ScanUtil.setScannedText(text);
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Only create() runs on the scanner, and its result code and intent are then handed back
        // to the screen unchanged.
        Activity scanner = Robolectric.buildActivity(ScanKitActivity.class, started).create().get();
        shadowOf(screen).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ScanUtil.setScannedText(null);
    }

    /** A tap on a button (the screen's click handlers take one tap a frame, so the frame ends first). */
    public static void tap(View button) {
        // Idling the looper first ends the current frame, so the click is not dropped as a second
        // tap in the same frame.
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
    }

    /** The codes of the events posted while it is registered. */
    public static class Events implements AutoCloseable {
        /**
         * Filled in the order the events are delivered; it only holds events posted between
         * construction and close.
         */
        public final List<Integer> codes = new ArrayList<>();

        public Events() {
            // Registering in the constructor means events posted before the object exists are not
            // recorded; use it in try-with-resources so close unregisters it.
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void on(EventMessage message) {
            codes.add(message.getCode());
        }

        @Override
        public void close() {
            EventBus.getDefault().unregister(this);
        }
    }
}
