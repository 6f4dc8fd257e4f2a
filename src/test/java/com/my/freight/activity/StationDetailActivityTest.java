/*
 * Fetches a CNG station row through lng/getShop, turns it into the ShopMallData the card is opened
 * with, and checks what the card shows and the intents it starts. The distance shown depends on
 * Device.locate being called before the screen opens.
 */
package com.my.freight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.R;
import com.my.freight.bean.ShopMallData;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.codec.JsonUtils;

/** A station's card, opened from a row of the stations tab (or a station on the map). */
@RunWith(RobolectricTestRunner.class)
public class StationDetailActivityTest {

    @Test
    public void cardShowsTheStationAndItsFuelPricesAndCallsAndNavigates() throws Exception {
        Backend.signIn("13800000001");
        Device.locate(31.86, 117.30);
        Object row = Backend.post("lng/getShop", "shopName", "淮南", "goodsName", "压缩天然气（CNG）").getMap("data").getList("records").get(0);
        // The JSON round trip turns the raw map row into the ShopMallData type that the entity
        // extra carries.
        ShopMallData station = JsonUtils.fromJson(JsonUtils.toJson(row), ShopMallData.class);
        Intent open = new Intent().putExtra("entity", station);
        StationDetailActivity screen = Robolectric.buildActivity(StationDetailActivity.class, open).setup().get();
        Device.settle();

        assertEquals("中石油淮南西加气站", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("安徽省淮南市田家庵区淮舜南路", ((TextView) screen.findViewById(R.id.tvAddress)).getText().toString());
        assertEquals("87.62km", ((TextView) screen.findViewById(R.id.tvDistance)).getText().toString());
        RecyclerView prices = screen.findViewById(R.id.rlvShop);
        // A RecyclerView creates no row views until it is measured and laid out, so without these
        // two calls getChildCount would be 0.
        prices.measure(1080, 1920);
        prices.layout(0, 0, 1080, 1920);
        assertEquals(2, prices.getChildCount());
        assertEquals("压缩天然气（CNG）", ((TextView) prices.getChildAt(1).findViewById(R.id.tvShopName)).getText().toString());
        assertEquals("¥4.50/立方米", ((TextView) prices.getChildAt(1).findViewById(R.id.tvUnit)).getText().toString());

        screen.findViewById(R.id.tvPhone).performClick();
        assertEquals("tel:0554-6654001", shadowOf(screen).getNextStartedActivity().getDataString());

        screen.findViewById(R.id.tvGuide).performClick();
        // With no Baidu app on the device the screen shows a toast and opens a web route instead,
        // whose URL carries the station's lat,lng as destination.
        Device.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图");
        assertEquals("百度地图没有安装", ShadowToast.getTextOfLatestToast());
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertTrue(web.getDataString(), web.getDataString().contains("destination=32.6,116.98&address=安徽省淮南市"));

        // the Baidu app gets BD-09 points as (lat, lng): Tiananmen's GCJ-02 point, about 50 m off before
        double[] bd = screen.convertCoordinate(39.90923, 116.397428);
        assertEquals(39.915573, bd[0], 2e-5);
        assertEquals(116.403801, bd[1], 2e-5);
    }
}
