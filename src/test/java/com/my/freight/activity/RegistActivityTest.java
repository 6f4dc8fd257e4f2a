/*
 * Covers driver registration against the stub server. An image captcha guards the SMS request, the
 * SMS code is read back from the server, and registration needs the privacy box ticked. The first
 * test ends by logging in with the new account. The second rebuilds the screen while the SMS
 * request is still pending, to show that the late answer does no harm.
 */
package com.my.freight.activity;

import static com.my.freight.testing.Backend.click;
import static com.my.freight.testing.Backend.settle;
import static com.my.freight.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.my.freight.R;
import com.my.freight.common.util.Constant;
import com.my.freight.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {

    @Test
    public void aNewDriverRegistersWithAnSmsCodeAndCanThenSignIn() throws Exception {
        FreightServer server = Backend.start();
        RegistActivity screen = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // Settling lets the captcha request finish, so verifyData holds the verifyKey read below.
        settle();
        screen.edUserName.setText("driver09");
        screen.edTel.setText("13900000011");
        // The server's captcha helper solves the image for that key, so the SMS send passes its
        // check.
        screen.verifyViewSms.getEditText().setText(server.captcha(screen.verifyViewSms.verifyData.getAllString("verifyKey")));
        click(screen.tvSendCode);
        settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        screen.etCode.setText(server.smsCode("13900000011"));
        screen.edPassword.setText("Haul2025x");
        screen.edPassword2.setText("Haul2025x");

        click(screen.tvRegist);
        // The first tap is refused because the privacy box is unticked. Ticking the box and
        // tapping again goes through.
        assertEquals("请勾选隐私政策！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) screen.findViewById(R.id.cb_contract)).setChecked(true);
        click(screen.tvRegist);
        settle();

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Registration stores the phone in the preference manager and in the server's user record
        // under the chosen name.
        assertEquals("13900000011", Constant.mPreManager.getUserTel());
        assertEquals("13900000011", server.user("driver09").get("tel"));
        // Login needs a fresh image captcha. Its key is fetched, solved by the server helper, and
        // sent with the new name and password.
        String key = Backend.post("login/loadImgVerifyCode").getMap("data").getAllString("verifyKey");
        Backend.post("login/doCarrierLogin", "loginName", "driver09", "pwd", "Haul2025x",
                "verifyKey", key, "verifyCode", server.captcha(key));
    }

    @Test
    public void theSmsCodeAnswerArrivingAfterThePhoneIsTurnedIsHarmless() throws Exception {
        FreightServer server = Backend.start();
        ActivityController<RegistActivity> controller = Robolectric.buildActivity(RegistActivity.class).setup();
        RegistActivity screen = controller.get();
        settle();
        type(screen.edTel, "13900000012");
        type(screen.verifyViewSms.getEditText(), server.captcha(screen.verifyViewSms.verifyData.getAllString("verifyKey")));
        click(screen.tvSendCode);
        // recreate destroys the screen and builds a new one while the SMS request is in flight.
        // settle then delivers the answer, which still shows its toast without failing the test.
        controller.recreate();   // the phone turned before the answer came: the screen is built anew
        settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
    }
}
