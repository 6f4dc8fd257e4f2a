/*
 * Runs the pick-up screen through its steps against the stub freight server. A third argument of 1
 * gives the loading sign-in and then loading, 2 gives the unloading sign-in and then unloading,
 * and 3 gives editing of the loaded figures. The last test covers the site map the screen links
 * to. Waybills.standAt sets the driver's position before each launch, because sign-in is accepted
 * or refused by distance to the site. Each submit is checked on screen, through toasts and
 * finishing, and on the server, through the stored form data and the waybill's billStatus. The net
 * quantity is the gross minus the tare typed into the weight rows.
 */
package com.my.freight.activity;

import com.my.freight.testing.Screens;

import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapContent;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.bumptech.glide.Glide;
import com.hdgq.locationlib.LocationOpenApi;
import app.codec.JsonUtils;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.testing.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class PickUpActivityTest {

    /**
     * The pictures Glide still fetches and the requests still answering would post to the main
     * looper after this test ends and draw its screens during the next test's start, before that
     * test has an application.
     */
    @After
    public void settle() throws InterruptedException {
        Backend.settle();
        Glide.tearDown();
    }

    private static void type(Activity screen, int id, String text) {
        // Looks up the row by id and types into its value view through Screens.type. The id must
        // belong to a TitleRowEditView, or the cast fails.
        Screens.type(((TitleRowEditView) screen.findViewById(id)).getValueView(), text);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signInAtTheLoadingSiteThenLoad() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Waybills.standAt(32.6250, 117.0010);   // beside the coal yard of wb-5001
        String row = Waybills.row(1021111, "GXY20240505001");
        Activity host = Waybills.host();

        // The first launch offers the loading sign-in. Once that succeeds, the same row launched
        // again offers loading itself.
        PickUpActivity.launchPickUp(host, row, 1);
        PickUpActivity screen = Screens.opened(host, PickUpActivity.class);
        TextView sure = screen.findViewById(R.id.tv_sure);
        until(() -> sure.getVisibility() == View.VISIBLE);
        assertEquals("装货签到", sure.getText().toString());
        Waybills.tap(sure);
        until(screen::isFinishing);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // A successful sign-in leaves this bill number among the entries LocationOpenApi reports
        // as running.
        assertTrue(LocationOpenApi.running().contains("GXY20240505001"));

        // Events gathers the codes seen while it is open. It is opened only after the sign-in and
        // closed by try-with-resources, so the list compared below holds only what the load
        // produced.
        try (Waybills.Events events = new Waybills.Events()) {
            PickUpActivity.launchPickUp(host, row, 1);
            PickUpActivity load = Screens.opened(host, PickUpActivity.class);
            TextView button = load.findViewById(R.id.tv_sure);
            until(() -> button.getVisibility() == View.VISIBLE);
            assertEquals("装货", button.getText().toString());
            type(load, R.id.trv_mao_num, "49.5");
            type(load, R.id.trv_pi_num, "17.5");
            // 49.5 gross minus 17.5 tare gives the net 32.00, shown with two decimals before any
            // submit.
            assertEquals("32.00", ((TitleRowEditView) load.findViewById(R.id.rv_pick_num)).getValueView().getText().toString());
            type(load, R.id.rv_puck_number, "BD-0042");
            Waybills.tap(button);
            // Without a pound-slip picture, the submit stops at this toast and the screen stays
            // open.
            assertEquals("请添加提货单", ShadowToast.getTextOfLatestToast());

            Waybills.addPicture(load, R.id.rlv_image, "pound.jpg");
            // Adding one picture brings the adapter to two items, and the test waits for that
            // before submitting again.
            until(() -> ((RecyclerView) load.findViewById(R.id.rlv_image)).getAdapter().getItemCount() == 2);
            Waybills.tap(button);
            until(load::isFinishing);
            assertEquals(java.util.Collections.singletonList(605), events.codes);
        }
        Map<String, Object> waybill = (Map<String, Object>) server.stored(1020851).get("waybill");
        assertEquals("32.00", waybill.get("loadNums"));
        assertEquals("49.5", waybill.get("loadGross"));
        assertEquals("BD-0042", waybill.get("loadPound"));
        // The slip is stored as a URL under the server's own files path, so the picture went
        // through the upload before the form was saved.
        assertTrue(((String) waybill.get("loadPoundImg")).startsWith(server.url() + "/files/"));
        assertEquals(20, ((Map<String, Object>) server.record("wb-5001").get("Waybill")).get("billStatus"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signInFarFromTheUnloadingSiteIsRefusedThenAContainerIsUnloadedWithItsScannedBoxNumber() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        // The row is parsed so the test can change TmsOrder, then turned back into JSON for the
        // screen.
        SelfHashMap<String, Object> waybill = JsonUtils.fromJson(Waybills.row(1021111, "GXY20240505002"), SelfHashMap.class);
        waybill.getMap("TmsOrder").put("orderTansport", 2);   // a container waybill
        String row = JsonUtils.toJson(waybill);
        Activity host = Waybills.host();

        Waybills.standAt(32.6264, 116.9998);   // still at the loading site, about 100 km away
        PickUpActivity.launchPickUp(host, row, 2);
        PickUpActivity far = Screens.opened(host, PickUpActivity.class);
        until(() -> far.tvSure.getVisibility() == View.VISIBLE);
        assertEquals("卸货签到", far.tvSure.getText().toString());
        Waybills.tap(far.tvSure);
        // until polls for a toast containing the out-of-range text. String.valueOf turns a
        // not-yet-shown toast into "null", so contains is never called on null.
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("不在签到范围内"));
        assertTrue(!far.isFinishing());

        Waybills.standAt(31.8210, 117.4730);   // at the power plant
        // A fresh launch at the plant repeats the sign-in, which now succeeds and closes the
        // screen.
        PickUpActivity.launchPickUp(host, row, 2);
        PickUpActivity near = Screens.opened(host, PickUpActivity.class);
        until(() -> near.tvSure.getVisibility() == View.VISIBLE);
        Waybills.tap(near.tvSure);
        until(near::isFinishing);

        try (Waybills.Events events = new Waybills.Events()) {
            PickUpActivity.launchPickUp(host, row, 2);
            PickUpActivity unload = Screens.opened(host, PickUpActivity.class);
            until(() -> unload.tvSure.getVisibility() == View.VISIBLE);
            assertEquals("卸货", unload.tvSure.getText().toString());
            // For this container waybill, the box-number row is shown.
            assertEquals(View.VISIBLE, unload.findViewById(R.id.rl_box_num).getVisibility());
            Waybills.tap(unload.tvSure);
            // The absent box number stops the submit before anything reaches form 1020951 on the
            // server.
            assertEquals(null, server.stored(1020951));           // the box number is required

            // Clicking the row's right part starts the scan, and Waybills.scan answers it with the
            // given code.
            unload.trvBoxNum.getRightLayout().performClick();
            Waybills.scan(unload, "TGHU1234567");
            assertEquals("TGHU1234567", unload.trvBoxNum.getValueView().getText().toString());
            // 45 gross minus 14.7 tare gives 30.30, which the server receives as unloadNums.
            type(unload, R.id.trv_mao_num2, "45");
            type(unload, R.id.trv_pi_num2, "14.7");
            Waybills.tap(unload.tvSure);                         // a container needs no slip picture
            until(unload::isFinishing);
            assertEquals(java.util.Collections.singletonList(606), events.codes);
        }
        Map<String, Object> stored = (Map<String, Object>) server.stored(1020951).get("waybill");
        assertEquals("TGHU1234567", stored.get("containerCode"));
        assertEquals("30.30", stored.get("unloadNums"));
        // The unloading latitude is the one set by standAt at the plant.
        assertEquals(31.821, (Double) stored.get("unloadLat"), 1e-9);
        assertEquals(30, ((Map<String, Object>) server.record("wb-5002").get("Waybill")).get("billStatus"));
    }

    @Test
    public void editingTheLoadRefusesATareAboveTheGross() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Waybills.standAt(32.6250, 117.0010);
        Activity host = Waybills.host();
        PickUpActivity.launchPickUp(host, Waybills.row(1021111, "GXY20240505002"), 3);
        PickUpActivity edit = Screens.opened(host, PickUpActivity.class);
        until(() -> edit.tvSure.getVisibility() == View.VISIBLE);      // signed in already: the figures open for editing
        assertEquals("修改", edit.tvSure.getText().toString());
        // The edit screen opens pre-filled from the stored figures, with one loading slip already
        // present.
        assertEquals("46.3", edit.trvMaoNum.getValueView().getText().toString());
        assertEquals(1, edit.loadPoundImages.size());

        type(edit, R.id.trv_pi_num, "50");                    // the quantity takes no negative net
        // A tare of 50 above the gross of 46.3 would give a negative net, so the quantity row is
        // left empty.
        assertEquals("", edit.rvPickNum.getValueView().getText().toString());
        Waybills.tap(edit.tvSure);
        // The empty quantity fails the check and the toast names that row, so form 1020853 stays
        // unstored.
        assertEquals("装货数量", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.stored(1020853));

        // 46.3 − 14.3 = 32.00, so this submit passes and the edit is saved.
        type(edit, R.id.trv_pi_num, "14.3");
        Waybills.tap(edit.tvSure);
        until(edit::isFinishing);
        assertEquals("32.00", ((Map<?, ?>) server.stored(1020853).get("waybill")).get("loadNums"));
    }

    @Test
    public void theSiteMapShowsTheTruckAndTheLoadingSiteAndTheirDistance() throws Exception {
        Backend.start();
        Backend.signIn("13800000001");
        Waybills.standAt(32.6174, 116.9998);   // 0.009 degrees south of the coal yard
        Activity host = Waybills.host();
        PickUpActivity.launchPickUp(host, Waybills.row(1021111, "GXY20240505001"), 1);
        PickUpActivity screen = Screens.opened(host, PickUpActivity.class);
        // The click is retried inside until, because the map screen only starts once the waybill
        // has loaded. The loop stops when an activity start is recorded.
        until(() -> {
            screen.findViewById(R.id.tv_check_location).performClick();   // answers once the waybill has loaded
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        MapDistanceActivity map = Screens.opened(screen, MapDistanceActivity.class);
        // 0.009° of latitude at about 111.19 km per degree is 1.0008 km, shown to three decimals
        // as 1.001 km.
        assertEquals("两地点间距离：1.001 km", map.distanceText.getText().toString());
        List<Marker> markers = MapContent.markers(map.mapView);
        // Marker 0 is the truck's current position. Marker 1 is the loading site, titled with its
        // address.
        assertEquals("当前位置", markers.get(0).getTitle());
        assertEquals(new LatLng(32.6174, 116.9998), markers.get(0).getPosition());
        assertEquals("安徽省淮南市田家庵区洞山中路1号煤场", markers.get(1).getTitle());
        assertEquals(new LatLng(32.6264, 116.9998), markers.get(1).getPosition());
    }
}
