/*
 * Exercises FaceMallment, the list of fuel stations, for a signed-in driver placed near one of
 * three seeded stations. Every test starts from the tab added in openTab, with the device located
 * and the backend's answers settled. Tests read the list from the adapter's data as shop names.
 * They cover the sort order after the distance and price headers, the fuel-type popup and its hold
 * on the back key, and search on the keyboard action. They also cover the row and phone actions,
 * navigation through map web pages when the apps are absent, and the GCJ-02 to BD-09 conversion.
 */
package com.my.freight.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.R;
import com.my.freight.activity.StationDetailActivity;
import com.my.freight.bean.ShopMallData;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Device;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The stations tab: stations near the device, sorts, fuel filter, search, row actions. */
@RunWith(RobolectricTestRunner.class)
public class FaceMallmentTest {

    private AppCompatActivity host;
    private FaceMallment page;

    @Before
    public void openTab() throws Exception {
        Backend.signIn("13800000001");
        Device.locate(31.86, 117.30);   // in Hefei, about 5 km from station 61
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page = new FaceMallment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Lets the station load started by the commit answer before any test reads the list.
        Device.settle();
    }

    /**
     * Names are kept in adapter order, so comparing the lists also checks the sort.
     */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (ShopMallData s : page.mallAdapter.getData()) names.add(s.getShopName());
        return names;
    }

    @Test
    public void stationsNearestFirstThenCheapestFirstAndBackToDistance() throws Exception {
        assertEquals(List.of("中石化合肥东加气站", "中石油淮南西加气站", "乌海海南区LNG站"), shown());
        RecyclerView list = page.recyclerView;
        // Measured and laid out by hand so the first row's view exists and its distance can be
        // read.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // The nearest station sits at (31.867, 117.356). Its 0.007° of latitude is about 0.78 km
        // and its 0.056° of longitude at 31.86° north about 5.30 km, giving 5.35 km.
        assertEquals("5.35km", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_distance)).getText().toString());

        page.tvPrice.performClick();
        Device.settle();
        // The price header orders the stations cheapest first, which moves the farthest one to the
        // top.
        assertEquals(List.of("乌海海南区LNG站", "中石化合肥东加气站", "中石油淮南西加气站"), shown());

        page.tvDistance.performClick();   // the distance sort answered to an id the view doesn't have
        Device.settle();
        assertEquals(List.of("中石化合肥东加气站", "中石油淮南西加气站", "乌海海南区LNG站"), shown());
    }

    @Test
    public void fuelFilterShowsTheStationsSellingThatFuelAndBackClosesItFirst() throws Exception {
        page.tvSelectStation.performClick();
        assertTrue(page.selectStationPop.isShowing());
        // onBackPressed returns true when it used the back key to close the open popup, and false
        // once nothing is open, which leaves back to the host.
        assertTrue(page.onBackPressed());   // back closes the open filter, not the tab
        assertFalse(page.selectStationPop.isShowing());
        assertFalse(page.onBackPressed());

        page.tvSelectStation.performClick();
        // Device.tap chooses the option by its text inside the popup's content; choosing closes
        // the popup and narrows the list to the stations selling that fuel.
        Device.tap(page.selectStationPop.getContentView(), "压缩天然气（CNG）");
        assertFalse(page.selectStationPop.isShowing());
        assertEquals("压缩天然气（CNG）", page.tvSelectStation.getText().toString());
        assertEquals(List.of("中石油淮南西加气站"), shown());
        // Once the popup has closed, the host window's alpha is back at a full 1.
        assertEquals(1f, host.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void searchOnEnterThenRowOpensTheStationAndPhoneDials() throws Exception {
        page.etSearch.setText("乌海");
        // The search runs when the editor action fires, with the text set just before as its
        // query.
        page.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Device.settle();
        assertEquals(List.of("乌海海南区LNG站"), shown());

        page.mallAdapter.getOnItemClickListener().onItemClick(page.mallAdapter, page.recyclerView, 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A row click passes the whole ShopMallData as the entity extra; the matched station has
        // id 63.
        assertEquals(63, (int) ((ShopMallData) detail.getSerializableExtra("entity")).getShopId());

        // The child-click listener is called directly with the host's view that has the phone id,
        // and it opens the dialer rather than placing the call.
        page.mallAdapter.getOnItemChildClickListener().onItemChildClick(page.mallAdapter, host.findViewById(R.id.phone), 0);
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0473-4021001", dial.getDataString());
    }

    @Test
    public void navigationOpensTheMapWebPagesWithoutTheAppsAndNeedsAFix() throws Exception {
        page.mallAdapter.getOnItemChildClickListener().onItemChildClick(page.mallAdapter, host.findViewById(R.id.tv_navigation_station), 0);
        Device.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图");
        assertEquals("百度地图没有安装", ShadowToast.getTextOfLatestToast());
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The origin is the device position set in openTab; the destination is the station's
        // coordinates followed by its address.
        assertTrue(web.getDataString(), web.getDataString().startsWith("http://api.map.baidu.com/direction?origin=latlng:31.86,117.3|"));
        assertTrue(web.getDataString(), web.getDataString().contains("destination=31.867,117.356&address=安徽省合肥市"));

        page.mallAdapter.getOnItemChildClickListener().onItemChildClick(page.mallAdapter, host.findViewById(R.id.tv_navigation_station), 0);
        Device.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        assertEquals("高德地图没有安装", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(host).getNextStartedActivity().getDataString().startsWith("http://daohang.amap.com/"));

        // A stored latitude of 0 counts as no location, so the next navigation tap shows the
        // location failure toast.
        com.my.freight.common.util.Constant.upLat = 0;
        page.mallAdapter.getOnItemChildClickListener().onItemChildClick(page.mallAdapter, host.findViewById(R.id.tv_navigation_station), 0);
        assertEquals("获取位置失败，请检查授权", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void baiduPointIsTheGcjPointShiftedIntoBd09() {
        // Tiananmen: GCJ-02 (39.90923, 116.397428) is BD-09 (39.915573, 116.403801); the axes
        // swapped put it about 50 m off (39.91604, 116.40332)
        double[] bd = page.convertCoordinate(39.90923, 116.397428);
        // Index 0 is the latitude and index 1 the longitude; 2e-5 degrees is about two metres.
        assertEquals(39.915573, bd[0], 2e-5);
        assertEquals(116.403801, bd[1], 2e-5);
    }
}
