/*
 * Tests login in both modes against the stub server, which supplies the captcha answer for a key
 * and the SMS code for a number. In password mode the privacy box is required. A wrong password
 * shows the server's message and a new captcha while the user id stays -1. The right password
 * opens MainActivity and stores the phone number. In SMS mode the captcha is answered, the code is
 * sent and the login then opens MainActivity.
 */
package com.my.freight.activity;

import static com.my.freight.testing.Backend.click;
import static com.my.freight.testing.Backend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import com.my.freight.common.util.Constant;
import com.my.freight.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void aWrongPasswordShowsTheServersMessageAndANewCaptchaThenTheRightOneOpensMain() throws Exception {
        FreightServer server = Backend.start();
        // Clears the stored user, so the user id starts at -1 and only a successful login sets it.
        Constant.mPreManager.clearUserInfo();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        click(screen.tvLoginPwd);
        assertEquals(true, screen.verifyViewPwd.isShown());   // each mode shows its own captcha
        assertEquals(false, screen.verifyViewSms.isShown());
        screen.edName.setText("driver01");
        screen.etPwd.setText("Wrong2024");
        String key = screen.verifyViewPwd.getverifyKey();
        screen.verifyViewPwd.getEditText().setText(server.captcha(key));
        click(screen.tvLogin);
        // The privacy check comes before any request, so the first tap only raises its toast.
        assertEquals("请勾选隐私政策！", ShadowToast.getTextOfLatestToast());
        screen.cbContract.setChecked(true);
        click(screen.tvLogin);
        settle();
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A failed login replaces the captcha, so the second try must read the new key before
        // asking the server for its answer.
        assertNotEquals(key, screen.verifyViewPwd.getverifyKey());
        assertEquals(-1, Constant.mPreManager.getUserId());

        screen.etPwd.setText("Driver2024");
        screen.verifyViewPwd.getEditText().setText(server.captcha(screen.verifyViewPwd.getverifyKey()));
        click(screen.tvLogin);
        settle();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13800000001", Constant.mPreManager.getUserTel());
    }

    @Test
    public void aDriverLogsInWithPhoneAndSmsCode() throws Exception {
        FreightServer server = Backend.start();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        click(screen.tvLoginType);
        assertEquals(true, screen.verifyViewSms.isShown());
        assertEquals(false, screen.verifyViewPwd.isShown());
        screen.edTel.setText("13800000001");
        screen.verifyViewSms.getEditText().setText(server.captcha(screen.verifyViewSms.getverifyKey()));
        click(screen.tvSendCode);
        settle();
        // After sending, the send button is disabled, and the server then holds a code for the
        // number.
        assertEquals(false, screen.tvSendCode.isEnabled());
        screen.etCode.setText(server.smsCode("13800000001"));
        screen.cbContract.setChecked(true);
        click(screen.tvLogin);
        settle();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
