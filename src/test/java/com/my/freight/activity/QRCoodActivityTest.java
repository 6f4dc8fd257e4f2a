/*
 * Robolectric tests for the pay-code screen. Each test signs in the seeded driver through Wallets,
 * builds QRCoodActivity and settles its requests before asserting. The first test switches fuel
 * accounts, gets past the pay-password gate and opens the personal code, decoding the image view's
 * bitmap with ZXing so each check sees what a scanner would read. The second test posts an
 * EventBus message and expects the screen to finish.
 */
package com.my.freight.activity;

import static com.my.freight.activity.Wallets.settle;
import static com.my.freight.activity.Wallets.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.my.freight.testing.Backend;
import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class QRCoodActivityTest {

    /** What a station's scanner reads from the code on screen. */
    private static String scanned(QRCoodActivity screen) throws Exception {
        // The cast requires the view to hold a BitmapDrawable. Pixels are copied row by row with a
        // stride equal to the width, the layout RGBLuminanceSource expects. decode throws when no
        // code is found, which fails the test.
        Bitmap qr = ((BitmapDrawable) screen.mQrView.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void theFuelAccountsPayCodeShowsItsDynamicCodeAfterThePayPasswordAndThePersonalCodeTheDriver() throws Exception {
        Wallets.signedIn();
        // setup() runs create, start and resume, so the screen's requests are already in flight;
        // the settle() that follows waits for them and runs their callbacks before any view is
        // read.
        QRCoodActivity screen = Robolectric.buildActivity(QRCoodActivity.class).setup().get();
        settle();
        assertTrue(scanned(screen).startsWith("LNGPAY-1001-7-"));
        assertEquals(View.VISIBLE, screen.clSwitchAccount.getVisibility());   // both fuel accounts answered
        assertEquals("¥:1800.0", screen.tvOilAmount.getText().toString());   // tax source 7's balance
        tap(screen.clSwitchAccount);
        // Row 1 of the switch dialog's list picks the second account; the settle() after it lets
        // that account's balance request answer before the amount is checked.
        tap(AccountActivityTest.row(screen.listDialog.recyclerView, 1));
        settle();
        assertEquals("¥:5230.4", screen.tvOilAmount.getText().toString());   // tax source 1's
        assertEquals("******", screen.tvPayPwd.getText().toString());

        tap(screen.ivEyes);
        // Recording starts after the eye tap and before any password is typed, so sent.get(0) is
        // the request triggered by the first password.
        List<Request> sent = Backend.recordRequests();
        // Setting six digits is enough to submit the dialog; after this wrong password the masked
        // text must stay unchanged.
        screen.payPwdDialog.passwordInput.setText("000000");
        settle();
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("POST", sent.get(0).method());                            // the password goes in the body, not the URL
        assertNull(sent.get(0).url().query());
        assertEquals("******", screen.tvPayPwd.getText().toString());
        screen.payPwdDialog.passwordInput.setText("135790");
        settle();
        // After the accepted password, the scanned payload must end with a hyphen followed by
        // exactly the code now shown in tvPayPwd.
        assertTrue(scanned(screen).endsWith("-" + screen.tvPayPwd.getText()));

        tap(screen.clSwitchQrcode);
        settle();
        // The decoded text is passed as the assertion message, so a failure shows what was
        // actually read.
        String personal = scanned(screen);
        assertTrue(personal, personal.startsWith("Per_") && personal.contains("\"T\":\"13800000001\"") && personal.contains("张伟"));
    }

    @Test
    public void aStationsChargePushClosesThePayCode() throws Exception {
        Wallets.signedIn();
        QRCoodActivity screen = Robolectric.buildActivity(QRCoodActivity.class).setup().get();
        settle();
        // No looper is idled before the check, so the subscriber has to act during post() itself
        // for isFinishing() to be true.
        EventBus.getDefault().post(new EventMessage(2000));   // as PushService posts a station's charge
        assertTrue(screen.isFinishing());
    }
}
