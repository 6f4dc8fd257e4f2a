/*
 * Drives the complaint screen against a stub freight server. After sign-in the activity loads its
 * form, four complaint types and two history rows, and the test waits for all three before acting.
 * Submitting with no type chosen must only raise a toast. Once a type is chosen and text typed,
 * submit closes the screen and the server holds the new advice.
 */
package com.my.freight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.my.freight.testing.Backend;
import com.my.freight.testing.Screens;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.FreightServer;

/** Complaints: my history, a type, the text with its counter, submit. */
@RunWith(RobolectricTestRunner.class)
public class CreatComplaintActivityTest {

    @Test
    public void aComplaintOfAChosenTypeIsSavedUnderItsForm() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        CreatComplaintActivity activity = Robolectric.buildActivity(CreatComplaintActivity.class).setup().get();
        // All three loads must have arrived before the history is checked or any button is tapped.
        Backend.until(() -> activity.formData != null && activity.checkBeans.size() == 4 && activity.historyList.size() == 2);
        assertTrue(activity.historyList.stream().anyMatch(row -> row.getMap("CarrierAdvice").getAllString("handleResult").startsWith("已核实")));

        Screens.tap(activity.tvSure);
        assertEquals("请选择投诉建议类型", ShadowToast.getTextOfLatestToast());
        Screens.choose(activity.tcvComplaintType, "装卸问题");
        activity.mTvMsgValue.setText("卸货排队三个小时");
        // The counter shows typed length over a limit of 200, so the eight characters typed read
        // "8/200".
        assertEquals("8/200", activity.mTvTextNumber.getText().toString());
        Screens.tap(activity.tvSure);
        Backend.until(activity::isFinishing);
        Map<String, Object> advice = (Map<String, Object>) server.stored(1011331).get("carrierAdvice");
        assertEquals("卸货排队三个小时", advice.get("content"));
        // The type id is compared through String.valueOf, so a numeric or a string 2 both pass.
        assertEquals("2", String.valueOf(advice.get("typeId")));
        // The two seeded history rows plus the new advice make three rows.
        assertEquals(3, server.table("advice").size());
    }
}
