/*
 * Covers the pick-up screen for GYT waybills. It is opened from a host with a waybill row and a
 * mode: 2 gives the unload button and 1 gives load sign-in. The first test types gross and tare
 * weights, a slip number and a pound picture. It then checks the computed net weight, the single
 * event posted and what the server stored. The second test uses a contract whose weights the
 * weighbridge supplies, so no weights can be typed. There sign-in is refused away from the loading
 * site and accepted near it, which starts location tracking for the waybill.
 */
package com.my.freight.activity;

import com.my.freight.testing.Screens;

import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.codec.JsonUtils;
import com.hdgq.locationlib.LocationOpenApi;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class GytPickUpActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void unloadWithWeightsAndASlipWhereTheContractLetsTheDriverTypeThem() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Waybills.standAt(39.0150, 106.3770);   // at the steel works
        Activity host = Waybills.host();
        GytPickUpActivity.start(host, Waybills.row(3051012, "GYT20240506002"), 2);
        GytPickUpActivity screen = Screens.opened(host, GytPickUpActivity.class);
        // The button stays hidden until the order detail loads, so the test waits for both.
        until(() -> screen.tvSure.getVisibility() == View.VISIBLE && screen.orderDetail != null);
        assertEquals("卸货", screen.tvSure.getText().toString());

        Screens.type(screen.trvMaoNum2.getValueView(), "47");
        Screens.type(screen.trvPiNum2.getValueView(), "15");
        // Net weight is gross minus tare, to two decimals: 47 − 15 gives "32.00".
        assertEquals("32.00", screen.rvPickNum2.getValueView().getText().toString());
        Screens.type(screen.rvPuckNumber2.getValueView(), "SZS-0521");
        Waybills.addPicture(screen, R.id.rlv_image2, "unload.jpg");
        // The picture is added asynchronously, so unloadPoundImages must hold it before submit.
        until(() -> screen.unloadPoundImages.size() == 1);
        // The codes Events records while open must be exactly the one code 606 after the submit;
        // try-with-resources closes it afterwards.
        try (Waybills.Events events = new Waybills.Events()) {
            Waybills.tap(screen.tvSure);
            until(screen::isFinishing);
            assertEquals(Collections.singletonList(606), events.codes);
        }
        Map<String, Object> waybill = (Map<String, Object>) server.stored(3050931).get("waybill");
        assertEquals("32.00", waybill.get("unloadNums"));
        assertEquals("SZS-0521", waybill.get("unloadPound"));
        // The unload latitude is the position set by standAt, compared within 1e-9.
        assertEquals(39.015, (Double) waybill.get("unloadLat"), 1e-9);
        // After the unload, the waybill record's billStatus is 3.
        assertEquals(3, ((Map<String, Object>) server.record("gwb-6002").get("Waybill")).get("billStatus"));
    }

    @Test
    public void whereTheWeighbridgeReportsTheWeightsTheDriverOnlySignsInOnSite() throws Exception {
        Backend.start();
        Backend.signIn("13800000001");
        // The row is parsed so its contract can be changed, then serialised back to JSON for each
        // start.
        SelfHashMap<String, Object> row = JsonUtils.fromJson(Waybills.row(3051012, "GYT20240506001"), SelfHashMap.class);
        row.getMap("Waybill").put("contractId", 72);   // the contract whose loading the weighbridge records
        Activity host = Waybills.host();

        Waybills.standAt(39.0150, 106.3770);   // at the unloading end, 60 km off
        GytPickUpActivity.start(host, JsonUtils.toJson(row), 1);
        GytPickUpActivity far = Screens.opened(host, GytPickUpActivity.class);
        until(() -> "装货签到".contentEquals(far.tvSure.getText()) && far.orderDetail != null);
        assertFalse(far.rvPickNum.getValueView().isFocusable());   // no weights to type
        Waybills.tap(far.tvSure);
        // Away from the loading site, the sign-in ends in an out-of-range toast and the screen
        // stays open.
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("不在签到范围内"));

        Waybills.standAt(39.4415, 106.8855);   // at the coking plant
        GytPickUpActivity.start(host, JsonUtils.toJson(row), 1);
        GytPickUpActivity near = Screens.opened(host, GytPickUpActivity.class);
        until(() -> "装货签到".contentEquals(near.tvSure.getText()) && near.orderDetail != null);
        Waybills.tap(near.tvSure);
        until(near::isFinishing);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // A successful sign-in leaves the waybill's code among the running location tasks.
        assertTrue(LocationOpenApi.running().contains("GYT20240506001"));
    }
}
