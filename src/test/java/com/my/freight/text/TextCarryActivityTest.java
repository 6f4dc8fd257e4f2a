/*
 * Covers the test page TextCarryActivity. Tapping its entries must start the location screens and
 * show the update dialog, and each location screen is then built on its own and fed a fix. One
 * entry starts two activities, which are compared as a set because their order is not checked.
 */
package com.my.freight.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import app.freight.LocationTracker;
import app.ui.UpdateDialog;

import com.my.freight.activity.MapDistanceActivity;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Device;
import com.my.freight.testing.Screens;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The test page: its three entries (the two location pages, the package check). */
@RunWith(RobolectricTestRunner.class)
public class TextCarryActivityTest {

    @Test
    public void theEntriesOpenTheLocationPagesAndOfferTheNewPackage() throws Exception {
        Backend.signIn("13800000001");
        TextCarryActivity page = Robolectric.buildActivity(TextCarryActivity.class).setup().get();
        Device.tap(page.mRecyclerView, "获取经纬度2");
        // Two getNextStartedActivity calls pop the two intents recorded by the single tap.
        Set<String> opened = new HashSet<>(Arrays.asList(shadowOf(page).getNextStartedActivity().getComponent().getClassName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName()));
        assertEquals(new HashSet<>(Arrays.asList(GetLocationActivity2.class.getName(), MapDistanceActivity.class.getName())), opened);
        Device.tap(page.mRecyclerView, "获取经纬度");
        assertEquals(GetLocationActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        Device.tap(page.mRecyclerView, "下载新包");
        // The dialog appears only after the version check answers, so the looper turns until it is
        // the latest dialog.
        Backend.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertEquals("更新版本2.6.0", ((UpdateDialog) ShadowDialog.getLatestDialog()).titleView.getText().toString());

        Device.locate(31.82, 117.23);
        GetLocationActivity2 located = Robolectric.buildActivity(GetLocationActivity2.class, new Intent()).setup().get();
        // Waits until the screen shows the latitude placed by Device.locate; the longitude is
        // checked on the next line.
        Backend.until(() -> located.locationText.getText().toString().startsWith("纬度：31.82"));
        assertTrue(located.locationText.getText().toString().contains("经度：117.23"));

        GetLocationActivity tracked = Robolectric.buildActivity(GetLocationActivity.class).setup().get();
        Location moved = new Location(LocationManager.GPS_PROVIDER);   // a new fix reaches the tracker's listener
        moved.setLatitude(32.63);
        moved.setLongitude(116.98);
        // The fix is handed straight to the tracker's listener, with no provider involved; the
        // text must then hold both coordinates on separate lines.
        LocationTracker.getInstance(tracked).locationListener.onLocationChanged(moved);
        assertTrue(tracked.locationText.getText().toString().contains("纬度：32.63\n经度：116.98"));
    }
}
