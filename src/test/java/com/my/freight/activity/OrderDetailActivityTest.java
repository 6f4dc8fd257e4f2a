/*
 * Drives the waybill detail screens of both platforms under Robolectric against the test backend
 * and reads back what they show. Each test signs in and opens a detail screen. Most tests open it
 * through its start or launch method from a host activity. The settlement test instead builds it
 * straight from a hand-edited row and reads the computed fields. The helpers text, shown and items
 * find views by id or by row title, so the assertions depend on the layout ids and on the titles
 * in the freight grid. The track test first posts positions, then follows the tap into the map
 * screen.
 */
package com.my.freight.activity;

import com.my.freight.testing.Screens;

import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.codec.JsonUtils;
import com.amap.api.maps.MapContent;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * Casts the found view to TextView, so an id that is absent or names another kind of view
     * fails here with an exception rather than an assertion message.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The value shown under a title in the freight grid. */
    private static String shown(Activity screen, String title) {
        // Scans only the rows that exist as child views of the grid at this moment. It compares
        // each row's title text with the wanted title and returns the first match's value. A title
        // that is not found gives an AssertionError naming it.
        ViewGroup grid = screen.findViewById(R.id.rv_goods_msg);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text(grid.getChildAt(i), R.id.tv_title_station).equals(title)) return text(grid.getChildAt(i), R.id.tv_value_station);
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Counts the adapter's items, not the laid-out children, so rows that are out of sight still
     * count.
     */
    private static int items(Activity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void aCompletedWaybillShowsRouteTruckPaymentSettlementPoundSlipsAndTimeline() throws Exception {
        Backend.signIn("13800000001");
        Activity host = Waybills.host();
        OrderDetailActivity.start(host, Waybills.row(1021111, "GXY20240505004"));
        OrderDetailActivity screen = Screens.opened(host, OrderDetailActivity.class);

        assertEquals("运单编号：GXY20240505004", text(screen.getWindow().getDecorView(), R.id.tv_order_num));
        assertEquals("皖", screen.tvFirstCarCode.getText().toString());
        assertEquals("A12345", screen.tvCarCode.getText().toString());
        assertEquals("安徽省合肥市肥东县撮镇镇电厂", screen.tvEndCity.getText().toString());
        assertEquals("司机", screen.tvPaymentWayTable.getText().toString());
        assertEquals("31.90", shown(screen, "结算数量"));          // the smaller of 32 loaded and 31.9 unloaded
        // The sign follows unloaded minus loaded: 31.90 − 32 gives -0.10.
        assertEquals("-0.10", shown(screen, "亏涨数量"));
        assertEquals("支付成功", shown(screen, "预付状态"));
        assertEquals("2691.50", shown(screen, "支付金额"));
        assertEquals(1, items(screen, R.id.rlv_image));
        assertEquals(1, items(screen, R.id.rlv_charge));
        assertEquals(2, items(screen, R.id.recyclerView_timenode));   // taken, loaded
        assertEquals(1, items(screen, R.id.recyclerView_chargenode)); // unloaded
    }

    @Test
    public void aFreshlyUnloadedWaybillShowsItsFreightIncomeAndPayment() throws Exception {
        Backend.signIn("13800000001");
        // 31.8 t loaded, 30.3 t unloaded: 30.3 t at 85, less the information fee of 20
        Backend.post("model/doUpsert", "formId", "1020951", "json", "{\"license\":\"wb-5002\",\"waybill\":{\"unloadNums\":\"30.30\"}}");
        Activity host = Waybills.host();
        OrderDetailActivity.start(host, Waybills.row(1021111, "GXY20240505002"));
        OrderDetailActivity screen = Screens.opened(host, OrderDetailActivity.class);
        // 30.30 × 85 = 2575.50 is the freight income. Taking off the fee of 20 leaves 2555.50 as
        // the payment.
        assertEquals("2575.50", shown(screen, "运费收入"));
        assertEquals("2555.50", shown(screen, "支付金额"));
    }

    @Test
    public void aCompletedWaybillOfTheOtherPlatformShowsItsContractPartiesSlipsAndTimeline() throws Exception {
        Backend.signIn("13800000001");
        Activity host = Waybills.host();
        GytOrderDetailActivity.launch(host, Waybills.row(3051012, "GYT20240506004"));
        GytOrderDetailActivity screen = Screens.opened(host, GytOrderDetailActivity.class);

        assertEquals("乌海焦化集团", screen.tvStartCity.getText().toString());
        assertEquals("石嘴山钢铁有限公司", screen.tvEndCity.getText().toString());
        assertEquals("普货", screen.tvOrderType.getText().toString());
        assertEquals("32.90", shown(screen, "结算数量"));
        assertEquals("3918.00", shown(screen, "支付金额"));
        assertEquals(2, items(screen, R.id.rlv_image));              // loading and unloading slips together
        assertEquals(3, items(screen, R.id.recyclerView_timenode));  // taken, loaded, unloaded
    }

    @Test
    public void theTrackOfAWaybillInTransitShowsTheRouteThroughItsPositions() throws Exception {
        Backend.signIn("13800000001");
        // Three positions in order. The route checks below expect the first and the last of them
        // at the two ends.
        double[][] fixes = {{32.50, 117.05}, {32.20, 117.20}, {31.90, 117.40}};
        for (double[] p : fixes) {
            Backend.post("driver/location/save", "json", "{\"latitude\":" + p[0] + ",\"longitude\":" + p[1] + ",\"speed\":62.5,\"height\":31}");
        }
        Activity host = Waybills.host();
        OrderDetailActivity.start(host, Waybills.row(1021111, "GXY20240505002"));
        OrderDetailActivity screen = Screens.opened(host, OrderDetailActivity.class);
        // until polls the condition, so the click below only happens once the track entry is
        // shown.
        until(() -> screen.tvTrack.getVisibility() == View.VISIBLE);

        screen.tvTrack.performClick();
        TrackActivity track = Screens.opened(screen, TrackActivity.class);
        MapView map = track.findViewById(R.id.mapView);
        // The test waits for at least one polyline on the map before reading the first one's
        // points.
        until(() -> !MapContent.lines(map).isEmpty());
        List<LatLng> route = MapContent.lines(map).get(0).getOptions().getPoints();
        assertEquals(new LatLng(32.50, 117.05), route.get(0));
        // The last point is asserted separately and differs from this one, so the route has more
        // than three points. The middle position is expected at index 2, not 1.
        assertEquals(new LatLng(32.20, 117.20), route.get(2));        // by way of the middle position
        assertEquals(new LatLng(31.90, 117.40), route.get(route.size() - 1));

        Marker start = MapContent.markers(map).get(0);
        // Opening the first marker's info window makes its views findable under the map view,
        // where text then reads the plate and the speed by id.
        start.showInfoWindow();
        assertEquals("皖A12345", text(map, R.id.tvCarCode));
        // 62.5 is the speed sent with every position posted above.
        assertEquals("62.5 km/h", text(map, R.id.tvSpeed));
    }

    /** The details of a waybill with these figures changed (the caller hands the row in). */
    private static <T extends Activity> T opened(Class<T> type, String billCode, String... waybillFields) throws Exception {
        // Picks the form id by screen type: OrderDetailActivity reads the 1021111 row, and any
        // other type reads the 3051012 row. The JSON text is parsed into a SelfHashMap so that its
        // nested maps can be edited.
        SelfHashMap<String, Object> row = JsonUtils.fromJson(Waybills.row(type == OrderDetailActivity.class ? 1021111 : 3051012, billCode), SelfHashMap.class);
        // Takes the varargs as name and value pairs. An odd count fails on the absent value, and a
        // value that is not a number fails in parseDouble.
        for (int i = 0; i < waybillFields.length; i += 2) {
            // A dotted name such as Freight.roundingAmount writes its last segment into the map
            // named by its first segment. A plain name goes into the Waybill map. With several
            // dots, the segments between the first and the last are ignored.
            String[] path = waybillFields[i].split("\\.");
            row.getMap(path.length > 1 ? path[0] : "Waybill").put(path[path.length - 1], Double.parseDouble(waybillFields[i + 1]));
        }
        // The edited row goes in under the orderdetailmap extra, and the screen is built directly
        // with setup, bypassing the start methods the other tests use.
        Intent intent = new Intent().putExtra("orderdetailmap", JsonUtils.toJson(row));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void settlementChargesLossOrOverflowBeyondTheAllowanceAndTakesOffPaidAdvanceLngAndTheRoundingRest() throws Exception {
        Backend.signIn("13800000001");
        // loss of 1 t, 0.2 t allowed (lossType 2): 0.8 t at 600; advance paid (status 2), gas taken, rounded to 10
        OrderDetailActivity loss = opened(OrderDetailActivity.class, "GXY20240505004", "loadNums", "32", "unloadNums", "31",
                "lossType", "2", "Freight.roundingAmount", "10");
        // The smaller of 32 loaded and 31 unloaded settles, so settleNums is 31.
        assertEquals(31, loss.settleNums, 1e-9);
        // 1 t lost minus the 0.2 t allowance leaves 0.8 t, and 0.8 × 600 = 480.
        assertEquals(480, loss.lossDeduction, 1e-9);
        // 31 × 85 = 2635; taking off 480 and the fee of 20 gives 2135.
        assertEquals(31 * 85 - 480 - 20, loss.deductedAmount, 1e-9);              // less the information fee
        assertEquals(1350, loss.payableAmount, 1e-9);                              // 2135 - 500 - 280 = 1355, rounded down
        // Relies on the node order: index 9 of showNodes holds the loss deduction, formatted with
        // two decimals.
        assertEquals("480.00", loss.showNodes.get(9).getValue());

        // overflow of 0.9 t, 2 % of 30 t allowed (lossType 3): 0.3 t at 85; advance unpaid stays, no gas
        OrderDetailActivity overflow = opened(OrderDetailActivity.class, "GXY20240505004", "loadNums", "30", "unloadNums", "30.9",
                "lossType", "3", "overflowNums", "2", "shippingAdvanceStatus", "1", "lngAmount", "0", "Freight.roundingAmount", "10");
        // 0.9 t over, with 2 % of 30 t = 0.6 t allowed, leaves 0.3 t, and 0.3 × 85 = 25.5. The
        // payable amount is then 2550 − 25.5 − 20 = 2504.5 before rounding.
        assertEquals(25.5, overflow.overflowDeduction, 1e-6);
        assertEquals(2500, overflow.payableAmount, 1e-6);                          // 2550 - 25.5 - 20, rounded down
        // Index 7 of showNodes shows the overflow allowance as a percentage with two decimals.
        assertEquals("2.00%", overflow.showNodes.get(7).getValue());

        // lossType 1 charges no loss
        assertEquals(0, opened(OrderDetailActivity.class, "GXY20240505004", "unloadNums", "30").lossDeduction, 0);

        // the other platform counts the allowance in tonnes whatever the loss type: 33 - 32 - 0.2 = 0.8 t at 900
        GytOrderDetailActivity gyt = opened(GytOrderDetailActivity.class, "GYT20240506004", "unloadNums", "32", "lossType", "3");
        // 0.8 t × 900 = 720. This platform uses a tonne allowance even though lossType is 3.
        assertEquals(720, gyt.lossDeduction, 1e-9);
        // payAmount equals the 3918.00 shown for the unedited row in the test above, so here the
        // loss deduction leaves it unchanged.
        assertEquals(3918.0, gyt.payAmount, 0);
    }
}
