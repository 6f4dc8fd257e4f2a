package com.my.freight.activity;

import static com.my.freight.testing.Backend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
}
