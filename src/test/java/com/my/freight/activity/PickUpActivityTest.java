package com.my.freight.activity;

import static com.my.freight.activity.Waybills.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hdgq.locationlib.LocationOpenApi;
import com.my.freight.R;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class PickUpActivityTest {

    private static void type(Activity screen, int id, String text) {
        ((TitleRowEditView) screen.findViewById(id)).getValueView().setText(text);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signInAtTheLoadingSiteThenLoad() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Waybills.standAt(32.6250, 117.0010);   // beside the coal yard of wb-5001
        String row = Waybills.row(1021111, "GXY20240505001");
        Activity host = Waybills.host();

        PickUpActivity.launchPickUp(host, row, 1);
        PickUpActivity screen = Waybills.opened(host, PickUpActivity.class);
        TextView sure = screen.findViewById(R.id.tv_sure);
        until(() -> sure.getVisibility() == View.VISIBLE);
        assertEquals("装货签到", sure.getText().toString());
        sure.performClick();
        until(screen::isFinishing);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertTrue(LocationOpenApi.running().contains("GXY20240505001"));

        try (Waybills.Events events = new Waybills.Events()) {
            PickUpActivity.launchPickUp(host, row, 1);
            PickUpActivity load = Waybills.opened(host, PickUpActivity.class);
            TextView button = load.findViewById(R.id.tv_sure);
            until(() -> button.getVisibility() == View.VISIBLE);
            assertEquals("装货", button.getText().toString());
            type(load, R.id.trv_mao_num, "49.5");
            type(load, R.id.trv_pi_num, "17.5");
            assertEquals("32.00", ((TitleRowEditView) load.findViewById(R.id.rv_pick_num)).getValueView().getText().toString());
            type(load, R.id.rv_puck_number, "BD-0042");
            button.performClick();
            assertEquals("请添加提货单", ShadowToast.getTextOfLatestToast());

            Waybills.addPicture(load, R.id.rlv_image, "pound.jpg");
            until(() -> ((RecyclerView) load.findViewById(R.id.rlv_image)).getAdapter().getItemCount() == 2);
            button.performClick();
            until(load::isFinishing);
            assertEquals(java.util.Collections.singletonList(605), events.codes);
        }
        Map<String, Object> waybill = (Map<String, Object>) server.stored(1020851).get("waybill");
        assertEquals("32.00", waybill.get("loadNums"));
        assertEquals("49.5", waybill.get("loadGross"));
        assertEquals("BD-0042", waybill.get("loadPound"));
        assertTrue(((String) waybill.get("loadPoundImg")).startsWith(server.url() + "/files/"));
        assertEquals(20, ((Map<String, Object>) server.record("wb-5001").get("Waybill")).get("billStatus"));
    }
}
