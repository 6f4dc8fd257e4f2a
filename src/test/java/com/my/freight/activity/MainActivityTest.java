package com.my.freight.activity;

import static com.my.freight.testing.Backend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.my.freight.R;
import com.my.freight.common.util.Constant;
import com.my.freight.fragment.FaceMineFragment2;
import com.my.freight.fragment.FaceWayBillFragment;
import com.my.freight.testing.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.until(() -> screen.optionDialog.isShowing());
        assertEquals("已到期", ((TextView) screen.optionDialog.findViewById(R.id.tvIdention)).getText().toString());
        assertEquals("即将到期", ((TextView) screen.optionDialog.findViewById(R.id.tvJiashi)).getText().toString());
        assertEquals("正常", ((TextView) screen.optionDialog.findViewById(R.id.tvXingshi)).getText().toString());
    }
}
