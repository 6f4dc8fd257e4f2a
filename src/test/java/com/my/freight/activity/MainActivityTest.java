/*
 * Tests MainActivity. The bottom bar swaps currentFragment. A LoginStatusEvent of -999 clears the
 * user, shows a timeout toast and starts LoginActivity. The documents dialog rates each
 * certificate from its end date. The payment dialog, raised by EventMessage 2000, hides or shows
 * its order section by the charge's type. The tests that rely on EventBus delivery destroy the
 * activity at the end, so it stops receiving later tests' events.
 */
package com.my.freight.activity;

import static com.my.freight.testing.Backend.settle;
import static com.my.freight.testing.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.Constant;
import com.my.freight.fragment.FaceMineFragment2;
import com.my.freight.fragment.FaceWayBillFragment;
import com.my.freight.testing.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.codec.JsonUtils;
import event.EventMessage;
import event.LoginStatusEvent;
import stubserver.FreightServer;

import java.time.LocalDate;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theTabsSwitchAndAnExpiredSessionReturnsToLogin() throws Exception {
        Backend.start();
        Backend.signIn("13800000001");
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        screen.bottomBarGg.check(R.id.tab_waybill);
        assertTrue(screen.currentFragment instanceof FaceWayBillFragment);
        screen.bottomBarGg.check(R.id.tab_person);
        assertTrue(screen.currentFragment instanceof FaceMineFragment2);

        EventBus.getDefault().post(new LoginStatusEvent(-999));
        assertEquals("登录已超时,请重新登录", ShadowToast.getTextOfLatestToast());
        // The user id is reset to -1, the same value as before any login.
        assertEquals(-1, Constant.mPreManager.getUserId());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theDocumentsDialogShowsAnExpiredIdCardAndALicenceExpiringSoon() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        ((Map<String, Object>) server.user("driver01").get("identity")).put("endDate", "2024-01-01");
        ((Map<String, Object>) server.user("driver01").get("driver")).put("driverEndDate", LocalDate.now().plusDays(10).toString());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = main.get();
        // The dialog appears only after the user's documents have loaded, so the test polls for
        // it.
        Backend.until(() -> screen.optionDialog.isShowing());
        assertEquals("已到期", ((TextView) screen.optionDialog.findViewById(R.id.tvIdention)).getText().toString());
        assertEquals("即将到期", ((TextView) screen.optionDialog.findViewById(R.id.tvJiashi)).getText().toString());
        assertEquals("正常", ((TextView) screen.optionDialog.findViewById(R.id.tvXingshi)).getText().toString());
        main.destroy();   // off EventBus, so a later test's events don't reach it
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePaymentDialogShowsTheOrderSectionAgainAfterAStationsCharge() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = main.get();
        settle();
        // as PushService posts a charge: a station's (type 1) has no order section
        SelfHashMap<String, Object> charge = JsonUtils.fromJson(
                JsonUtils.toJson(server.stationCharge("13800000001", 61, "液化天然气（LNG）", 40)), SelfHashMap.class);
        EventBus.getDefault().post(new EventMessage(2000, charge));
        assertFalse(screen.payDialog.orderLayout.isShown());
        // Closing the dialog means the second post has to show it again.
        tap(screen.payDialog.closeButton);

        // The same charge is posted again as type 2; the dialog reopens with its order section and
        // the charge's bill code.
        charge.put("type", 2);
        EventBus.getDefault().post(new EventMessage(2000, charge));
        assertTrue(screen.payDialog.isShowing());
        assertTrue(screen.payDialog.orderLayout.isShown());
        assertEquals(charge.getAllString("billCode"), screen.payDialog.orderNumberText.getText().toString());
        main.destroy();
    }
}
