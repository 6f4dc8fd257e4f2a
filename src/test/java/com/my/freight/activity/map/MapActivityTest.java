/*
 * Drives the map screen end to end under Robolectric. A signed-in driver's route, waybill and
 * stations are fetched through Backend and handed to MapActivity through its start helper, and the
 * resulting markers are checked. Tapping a station marker opens the OilGasStationDialog sheet. Its
 * detail, navigation and call buttons are each tried in turn, each reached through a fresh tap and
 * a fresh lookup of the sheet by its tag. The coordinate conversion used for the Baidu app is
 * checked last, directly through reflection.
 */
package com.my.freight.activity.map;

import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapContent;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.my.freight.R;
import com.my.freight.activity.StationDetailActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.Constant;
import com.my.freight.dialog.OilGasStationDialog;
import com.my.freight.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.codec.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Test
    public void theRouteShowsItsEndsAndStationsAndAStationOpensItsSheet() throws Exception {
        Backend.signIn("13800000001");
        Constant.upLat = 31.80;   // where the driver is (MainActivity's locator sets it)
        Constant.upLon = 117.20;
        // what the home tab hands on for the waybill in transit
        SelfHashMap<String, Object> transit = Backend.post("bill/getWaybillLngStation").getMap("data");
        ArrayList<String> stations = new ArrayList<>();
        // Each station goes over as its own JSON string, the list form the start helper takes. The
        // same strings are parsed back below to know what the sheet should show.
        for (Object station : transit.getList("orderLng")) stations.add(JsonUtils.toJson(station));
        // A plain FragmentActivity serves only as the caller, so the intent the start helper fires
        // can be read back from its shadow and used to build the real screen.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MapActivity.Companion.start(host, JsonUtils.toJson(transit.getMap("route")), stations, JsonUtils.toJson(transit.getMap("waybill")));
        MapActivity screen = Robolectric.buildActivity(MapActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Drains the main looper so that work posted during setup has run before the markers are
        // read.
        ShadowLooper.idleMainLooper();

        MapView map = screen.getViewBinding().mapView;
        List<Marker> markers = MapContent.markers(map);
        // One marker for each end of the route plus one per station; with three stations the map
        // would hold five.
        assertEquals(2 + stations.size(), markers.size());
        assertEquals(31.8206, markers.get(1).getPosition().latitude, 0.005);   // unloading point (read to two decimals)
        // The end marker at index 0 must not react to taps.
        assertFalse(markers.get(0).isClickable());
        Marker station = markers.get(markers.size() - 1);   // the last station drawn, on top where pictures overlap
        // Despite its name, this holds the last station in the list, the one matching the top
        // marker, so the sheet's texts are compared with it.
        SelfHashMap<String, Object> first = JsonUtils.fromJson(stations.get(stations.size() - 1), SelfHashMap.class);

        MapContent.tap(map, station);
        // Waits on the sheet's tag so that the lookup on the next line has a fragment to cast.
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("OilGasStationDialog") != null);
        OilGasStationDialog sheet = (OilGasStationDialog) screen.getSupportFragmentManager().findFragmentByTag("OilGasStationDialog");
        assertEquals(first.getAllString("lngName"), sheet.mBinding.tvOilName.getText().toString());
        // The distance depends on the driver position set above, so only its shape is fixed: the
        // prefix, a run of digits and points, and the kilometre unit.
        assertTrue(sheet.mBinding.tvDistance.getText().toString().matches("距你 [\\d.]+ 公里"));
        // The price line joins the currency sign, the price as a decimal string and, after a
        // slash, the unit, all taken from the same station record.
        assertEquals("¥" + first.getDoubleDecimalString("oilDisGoodsPrice") + "/" + first.getAllString("goodsUnit"),
                sheet.mBinding.tvOriginPrice.getText().toString());

        sheet.mBinding.tvLookDetail.performClick();
        ShadowLooper.idleMainLooper();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());

        // navigate: the chooser, then AMap's web page when its app is not installed
        MapContent.tap(map, station);
        // After the new tap the sheet is looked up again by its tag rather than reused from above.
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("OilGasStationDialog") != null);
        ((OilGasStationDialog) screen.getSupportFragmentManager().findFragmentByTag("OilGasStationDialog")).mBinding.tvStartNavigation.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView apps = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_list_id);
        // The chooser's first row must be AMap, so clicking child 0 below picks it.
        assertEquals("高德地图", ((TextView) ((ViewGroup) apps.getChildAt(0)).findViewById(R.id.cb_dialog_item)).getText().toString());
        apps.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("高德地图没有安装", ShadowToast.getTextOfLatestToast());
        // With no AMap app present, the screen falls back to starting an intent whose data is the
        // AMap web navigation address.
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().startsWith("http://daohang.amap.com/"));

        // call the station
        MapContent.tap(map, station);
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("OilGasStationDialog") != null);
        ((OilGasStationDialog) screen.getSupportFragmentManager().findFragmentByTag("OilGasStationDialog")).mBinding.tvCall.performClick();
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission, so
        // the intent alone is checked.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + first.getAllString("lngMobile"), dial.getDataString());

        // the Baidu app gets BD-09 points as (lat, lng): Tiananmen's GCJ-02 point, about 50 m off before
        java.lang.reflect.Method convert = MapActivity.class.getDeclaredMethod("convertCoordinates", double.class, double.class);
        // convertCoordinates is private, so it is reached through reflection. It takes latitude
        // then longitude and returns them in the same order.
        convert.setAccessible(true);
        double[] bd = (double[]) convert.invoke(screen, 39.90923, 116.397428);
        // A tolerance of 2e-5 degrees, about two metres, leaves room for rounding in the
        // conversion.
        assertEquals(39.915573, bd[0], 2e-5);
        assertEquals(116.403801, bd[1], 2e-5);
    }
}
