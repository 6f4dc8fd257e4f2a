/*
 * Opens the route map for a signed-in driver at a known position, with one fuel station, and taps
 * the station's marker. It then checks the bottom sheet that appears: name, distance from the
 * device, and price with unit. The sheet's call button must start a tel: intent with the station's
 * number. After a second tap on the marker, the sheet's detail link must open
 * StationDetailActivity with the station passed as a ShopMallData extra.
 */
package com.my.freight.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.my.freight.R;
import com.my.freight.activity.StationDetailActivity;
import com.my.freight.activity.map.MapActivity;
import com.my.freight.bean.ShopMallData;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Device;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.fragment.app.DialogFragment;

/** A fuel station on the route map: its marker opens the station sheet, which dials and opens the station's card. */
@RunWith(RobolectricTestRunner.class)
public class OilGasStationDialogTest {

    @Test
    public void stationMarkerOpensTheSheetWhichDialsAndOpensTheCard() throws Exception {
        Backend.signIn("13800000001");
        Device.locate(31.86, 117.30);
        // The loading and unloading points both sit at the station's coordinates, and the test
        // then taps near the map's centre to hit its marker.
        String route = "{\"loadingLatitude\":31.87,\"loadingLongitude\":117.36,\"unloadLatitude\":31.87,\"unloadLongitude\":117.36}";
        ArrayList<String> stations = new ArrayList<>();
        stations.add("{\"shopId\":61,\"lngName\":\"中石化合肥东加气站\",\"lngAddress\":\"安徽省合肥市瑶海区\",\"lngLatitude\":31.87,\"lngLongitude\":117.36,"
                + "\"oilType\":2,\"oilGoodsPrice\":6.5,\"oilDisGoodsPrice\":6.8,\"goodsUnit\":\"公斤\",\"lngMobile\":\"0551-6411001\"}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MapActivity.Companion.start(home, route, stations, "{}");
        // MapActivity is built from the intent recorded as started by the home activity, so it
        // receives the route, station and last JSON arguments that start packed.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Device.settle();

        View mapView = map.findViewById(R.id.mapView);
        // The tap point is 4 px above the map view's centre, where the station's marker is
        // expected to be hit.
        float x = mapView.getWidth() / 2f, y = mapView.getHeight() / 2f - 4;
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Device.settle();
        DialogFragment sheet = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("OilGasStationDialog");
        View card = sheet.getDialog().getWindow().getDecorView();
        assertEquals("中石化合肥东加气站", ((TextView) card.findViewById(R.id.tvOilName)).getText().toString());
        // From (31.86, 117.30) to (31.87, 117.36) is about 1.1 km north and 5.7 km east, roughly
        // 5.8 km in all, shown to two decimals.
        assertEquals("距你 5.77 公里", ((TextView) card.findViewById(R.id.tvDistance)).getText().toString());
        assertEquals("¥6.80/公斤", ((TextView) card.findViewById(R.id.tvOriginPrice)).getText().toString());

        card.findViewById(R.id.tvCall).performClick();
        assertEquals("tel:0551-6411001", shadowOf(map).getNextStartedActivity().getDataString());

        // Pending fragment transactions are run after the call, so the sheet found by tag after
        // the second tap is the current one.
        map.getSupportFragmentManager().executePendingTransactions();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x, y, 0));
        Device.settle();
        sheet = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("OilGasStationDialog");
        sheet.getDialog().findViewById(R.id.tvLookDetail).performClick();
        Intent detail = shadowOf(map).getNextStartedActivity();
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The station's lngName arrives as the entity's shop name.
        assertEquals("中石化合肥东加气站", ((ShopMallData) detail.getSerializableExtra("entity")).getShopName());
    }
}
