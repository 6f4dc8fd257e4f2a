/*
 * Checks the driver's settings screens against the stub server: avatar, nickname, phone, login and
 * pay passwords, the update check, logout and the cache. Before each test the server is started,
 * the driver is signed in and camera, storage and location permissions are granted. Helpers open a
 * screen with one extra and settle, pass the captcha and fetch the SMS code, and key digits on the
 * password pad. Each flow is checked by reading the server's user record or the shared
 * Constant.mPreManager, not only what the screen shows.
 */
package com.my.freight.activity;

import static com.my.freight.testing.Backend.click;
import static com.my.freight.testing.Backend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.my.freight.R;
import com.my.freight.common.util.Constant;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Screens;
import com.my.freight.view.VerifyView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private FreightServer server;

    @Before
    public void signIn() throws Exception {
        server = Backend.start();
        Backend.signIn("13800000001");
        // Granting these before any screen opens lets the picture and location flows run without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static <T extends Activity> T open(Class<T> screen, String key, Object value) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The extra's type matters: SettingActivity gets type as the String "1", the phone and
        // password screens get intentType as an int, and a value that is neither Integer nor
        // String fails the cast.
        if (value instanceof Integer) intent.putExtra(key, (Integer) value); else intent.putExtra(key, (String) value);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Types the captcha the server drew and asks for an SMS code; answers the code sent. */
    private String smsCode(Activity screen, int sendButton, String tel) throws Exception {
        VerifyView captcha = screen.findViewById(R.id.ver_view);
        // The answer is looked up on the server by the verifyKey the view holds, so the view must
        // already have loaded its captcha; open settles for that.
        captcha.getEditText().setText(server.captcha(captcha.verifyData.getAllString("verifyKey")));
        click(screen.findViewById(sendButton));
        settle();
        // The code is read only after settling, once the send request has been handled and the
        // server has recorded a code for tel.
        return server.smsCode(tel);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void aPictureChosenForTheAvatarIsUploadedAndSavedToTheProfile() throws Exception {
        SettingActivity screen = open(SettingActivity.class, "type", "1");
        click(screen.findViewById(R.id.ivHead));
        // tv_take_pic in the pick dialog starts the gallery request; the result below carries the
        // chosen file as its data URI.
        click(screen.imagePicker.pickDialog.findViewById(R.id.tv_take_pic));
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Screens.picture("head.jpg"))));
        settle();

        assertEquals("更换头像成功", ShadowToast.getTextOfLatestToast());
        String image = (String) server.user("driver01").get("userImage");
        assertTrue(image, image.startsWith(server.url() + "/files/"));
        // The uploaded URL is saved on the profile and also cached in mPreManager, so the two must
        // match.
        assertEquals(image, Constant.mPreManager.getUserImage());
    }

    @Test
    public void theNicknameIsSavedAndShownOnSettings() throws Exception {
        SettingNickNameActivity nick = open(SettingNickNameActivity.class, "x", "");
        type(nick, R.id.etNickName, "老王");
        click(nick.findViewById(R.id.btn_next));
        settle();
        assertEquals("老王", server.user("driver01").get("nickName"));
        assertTrue(nick.isFinishing());

        SettingActivity screen = open(SettingActivity.class, "type", "1");
        assertEquals("老王", screen.tvNickName.valueView.getText().toString());
    }

    @Test
    public void thePhoneIsChangedAfterTheOldOneIsCheckedThenTheDriverIsLoggedOut() throws Exception {
        // intentType 0 checks the current number and then starts the same screen with intentType 1
        // to bind the new one; each step needs its own SMS code for its own number.
        SettingPhoneActivity old = open(SettingPhoneActivity.class, "intentType", 0);
        type(old, R.id.et_setting_verify, smsCode(old, R.id.tv_setting_phone_verify, "13800000001"));
        click(old.findViewById(R.id.btn_next));
        settle();
        Intent next = shadowOf(old).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("intentType", -1));

        SettingPhoneActivity bind = Robolectric.buildActivity(SettingPhoneActivity.class, next).setup().get();
        settle();
        type(bind, R.id.et_setting_phone, "13900000009");
        type(bind, R.id.et_setting_verify, smsCode(bind, R.id.tv_setting_phone_verify, "13900000009"));
        click(bind.findViewById(R.id.btn_next));
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        settle();
        assertEquals("13900000009", server.user("driver01").get("tel"));
        // A user id of -1 in mPreManager shows the driver was signed out after the change.
        assertEquals(-1, Constant.mPreManager.getUserId());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void theLoginPasswordIsChangedWithTheOldOneAndResetBySms() throws Exception {
        SettingPassWordActivity change = open(SettingPassWordActivity.class, "intentType", 1);
        type(change, R.id.et_setting_cor_pwd, "Wrong2024");
        type(change, R.id.et_setting_new_pwd, "Truck2025");
        type(change, R.id.et_setting_new_pwd_ag, "Truck2025");
        click(change.findViewById(R.id.btn_sure));
        settle();
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // Only the old password is retyped; the new-password fields still hold what was typed for
        // the refused attempt.
        type(change, R.id.et_setting_cor_pwd, "Driver2024");
        click(change.findViewById(R.id.btn_sure));
        settle();
        assertEquals("Truck2025", server.user("driver01").get("pwd"));

        // intentType 3 is the SMS reset, which asks for the phone and code instead of the old
        // password.
        SettingPassWordActivity reset = open(SettingPassWordActivity.class, "intentType", 3);
        type(reset, R.id.et_resetting_phone, "13800000001");
        type(reset, R.id.et_resetting_verify, smsCode(reset, R.id.tv_resetting_phone_verify, "13800000001"));
        type(reset, R.id.et_setting_new_pwd, "Lorry@2026");
        type(reset, R.id.et_setting_new_pwd_ag, "Lorry@2026");
        click(reset.findViewById(R.id.btn_sure));
        settle();
        assertEquals("Lorry@2026", server.user("driver01").get("pwd"));
        assertTrue(reset.isFinishing());
    }

    /** Types six digits on the number pad that a password box opens. */
    private static void keyIn(SettingPayPwdActivity screen, int box, String digits) {
        click(screen.findViewById(box));
        Dialog pad = ShadowDialog.getLatestDialog();
        android.view.ViewGroup keys = pad.findViewById(R.id.key_board);
        for (char c : digits.toCharArray()) {
            // Digits 1 to 9 are children 0 to 8 of the pad and 0 is child 10, so 246801 presses
            // children 1, 3, 5, 7, 10 and 0.
            keys.getChildAt(c == '0' ? 10 : c - '1').performClick();
        }
    }

    @Test
    public void thePayPasswordIsChangedWithTheOldOneAndResetBySms() throws Exception {
        SettingPayPwdActivity change = open(SettingPayPwdActivity.class, "intentType", 1);
        keyIn(change, R.id.setting_pwv_pay_old, "111111");
        keyIn(change, R.id.setting_pwv, "246801");
        keyIn(change, R.id.setting_pwv_ag, "246801");
        click(change.findViewById(R.id.btn_sure));
        // No settle comes between the click and this check, so the refusal is raised as part of
        // the click itself.
        assertEquals("原支付密码输入错误", ShadowToast.getTextOfLatestToast());
        // oldPayPwd is emptied before the old password is keyed again, so the retry does not build
        // on what the refused attempt left there.
        change.oldPayPwd = "";
        keyIn(change, R.id.setting_pwv_pay_old, "135790");
        click(change.findViewById(R.id.btn_sure));
        settle();
        assertEquals("246801", server.user("driver01").get("payPwd"));

        // intentType 2 resets the pay password with an SMS code instead of the old password.
        SettingPayPwdActivity reset = open(SettingPayPwdActivity.class, "intentType", 2);
        type(reset, R.id.et_resetting_verify, smsCode(reset, R.id.tv_resetting_phone_verify, "13800000001"));
        keyIn(reset, R.id.setting_pwv, "975310");
        keyIn(reset, R.id.setting_pwv_ag, "975310");
        click(reset.findViewById(R.id.btn_sure));
        settle();
        assertEquals("975310", server.user("driver01").get("payPwd"));
    }

    @Test
    public void theUpdateCheckOffersTheServersNewerVersion() throws Exception {
        SettingActivity screen = open(SettingActivity.class, "type", "1");
        click(screen.findViewById(R.id.tv_version_code));
        settle();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("更新版本2.6.0", ((android.widget.TextView) update.findViewById(R.id.tvHint)).getText().toString());
    }

    @Test
    public void loggingOutEndsTheSessionOnTheServerAndClearsTheDriver() throws Exception {
        // The token is kept so it can be put back after logout to prove the server no longer
        // accepts it.
        String token = Constant.mPreManager.getAccess_token();
        SettingActivity screen = open(SettingActivity.class, "type", "1");
        click(screen.findViewById(R.id.tv_exit));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        settle();
        assertEquals(-1, Constant.mPreManager.getUserId());
        assertTrue(screen.isFinishing());
        Constant.mPreManager.setAccess_token(token);
        // Backend.post reports a refused call as an AssertionError. The IllegalStateException is
        // not caught here, so a session that still answers fails the test, and a refusal must
        // carry code=-99.
        try {
            Backend.post("login/loadUserInfo");
            throw new IllegalStateException("the session still answers");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage(), refused.getMessage().contains("code=-99"));
        }
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsWhatIsLeft() throws Exception {
        SettingActivity screen = open(SettingActivity.class, "type", "1");
        java.io.File cached = new java.io.File(screen.getCacheDir(), "page.bin");
        // Writing 300 × 1024 bytes gives a size shown in KB; onResume is called directly so the
        // label is recomputed after the file exists.
        java.nio.file.Files.write(cached.toPath(), new byte[300 * 1024]);
        screen.onResume();
        assertTrue(screen.tvClearCache.valueView.getText().toString().endsWith("KB"));
        click(screen.findViewById(R.id.tv_clear_cache));
        // The file and the label are checked right after the click with no settle, so clearing
        // happens within the click.
        assertTrue(!cached.exists());
        assertEquals("0B", screen.tvClearCache.valueView.getText().toString());
    }
}
