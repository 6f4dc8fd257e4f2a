/*
 * Corrects an unloaded waybill on the reupload screen against the stub freight server. The screen
 * is opened from a host activity and prefilled from the fetched bean. A zero unload figure is
 * refused first, then the test enters a valid figure, a pound number, one gallery slip and one
 * camera slip, and submits. The final assertions read what the server stored, so the refused
 * submit must come before any valid figure is typed.
 */
package com.my.freight.activity;

import com.my.freight.testing.Screens;

import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui2.PhotoPickDialog;
import com.my.freight.R;
import com.my.freight.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class ReuploadAcvitity2Test {

    @Test
    @SuppressWarnings("unchecked")
    public void anUnloadedWaybillsFiguresAndSlipsAreCorrectedAndUploadedAgain() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Waybills.allowed();
        Activity host = Waybills.host();
        ReuploadAcvitity2.start(host, Waybills.row(1021111, "GXY20240505003"));
        ReuploadAcvitity2 screen = Screens.opened(host, ReuploadAcvitity2.class);
        // The figures checked below come from the loaded bean, so reading the views before it
        // arrives would see empty text.
        until(() -> screen.bean != null);
        assertEquals("30.5", screen.rvPickNum.getValueView().getText().toString());
        assertEquals("30.3", screen.rvPickNum2.getValueView().getText().toString());

        Screens.type(screen.rvPickNum2.getValueView(), "0");
        Waybills.tap(screen.findViewById(R.id.tv_sure));
        assertEquals("卸货数量不能小于等于0！", ShadowToast.getTextOfLatestToast());
        assertNull(server.stored(1020751));

        Screens.type(screen.rvPickNum2.getValueView(), "30.1");
        Screens.type(screen.rvPuckNumber2.getValueView(), "XH-0515");
        Waybills.addPicture(screen, R.id.rlv_image2, "unload-slip.jpg");
        // One picture is added but the list must reach two, so it already held an entry; the
        // stored slip list below expects the new upload second.
        until(() -> screen.unloadImages.size() == 2);
        // a load slip taken with the camera: it answers with no data, the photo is in the file it was given
        ((View) screen.findViewById(R.id.rlv_image)).findViewById(R.id.rl_add_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picture is moved to the path in PhotoPickDialog.pendingPhotoPath only after the
        // capture intent has been started, so the screen finds the photo in that file when the
        // empty result arrives.
        assertTrue(Screens.picture("load-slip.jpg").renameTo(new File(PhotoPickDialog.pendingPhotoPath)));
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        until(() -> screen.loadImages.size() == 2);
        // Events is opened just before the tap and closed by try-with-resources, so codes holds
        // only what this submit raised; exactly one code, 607, is expected.
        try (Waybills.Events events = new Waybills.Events()) {
            Waybills.tap(screen.findViewById(R.id.tv_sure));
            until(screen::isFinishing);
            assertEquals(Collections.singletonList(607), events.codes);
        }
        Map<String, Object> waybill = (Map<String, Object>) server.stored(1020751).get("waybill");
        assertEquals("30.1", waybill.get("unloadNums"));
        assertEquals("XH-0515", waybill.get("unloadPound"));
        String[] slips = ((String) waybill.get("unloadPoundImg")).split(",");
        assertEquals(2, slips.length);
        assertTrue(slips[1].startsWith(server.url() + "/files/"));
        String[] loadSlips = ((String) waybill.get("loadPoundImg")).split(",");
        assertEquals(2, loadSlips.length);
        assertTrue(loadSlips[1].startsWith(server.url() + "/files/"));
        assertEquals("30.1", ((Map<String, Object>) server.record("wb-5003").get("Waybill")).get("unloadNums"));
    }
}
