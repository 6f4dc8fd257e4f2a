/*
 * Drives the driver's bank-card screens against the stub freight server: unbinding and adding
 * cards from the card list, the add form's checks, the card list hosted as a certification page,
 * and signing the protocol by SMS code. Each test signs in through Wallets.signedIn, builds the
 * screen with Robolectric, taps through it and calls settle so pending work finishes before
 * asserting on views, toasts and the server's tables. cards and addScreen are shared steps: the
 * first finds the list fragment in any host activity, and the second opens the add form from that
 * list.
 */
package com.my.freight.activity;

import com.my.freight.testing.Screens;

import static com.my.freight.activity.AccountActivityTest.row;
import static com.my.freight.activity.Wallets.settle;
import static com.my.freight.activity.Wallets.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.my.freight.R;
import com.my.freight.fragment.driver.BandBankFragment;
import dialog.ConfirmDialog;
import stubserver.FreightServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {

    /**
     * Settles first so the host's fragments are attached, then returns the first BandBankFragment
     * the fragment manager holds. An AssertionError ends the test when the host has none.
     */
    private static BandBankFragment cards(FragmentActivity host) throws Exception {
        settle();
        for (Object f : host.getSupportFragmentManager().getFragments()) if (f instanceof BandBankFragment) return (BandBankFragment) f;
        throw new AssertionError("no card list");
    }

    private static BankCardAddActivity addScreen(DriverBandBankActivity list) throws Exception {
        BandBankFragment page = cards(list);
        // The add row sits after the cards, so its index is the card count: with one card left it
        // is row 1. The opened add screen is settled so its loading finishes before the caller
        // fills it.
        tap(row(page.mRecyclerView, page.bankCards.size()).findViewById(R.id.ll_detail));
        BankCardAddActivity add = Screens.opened(list, BankCardAddActivity.class);
        settle();
        return add;
    }

    @Test
    public void aCardIsUnboundAndAScannedOneAddedFromTheList() throws Exception {
        FreightServer server = Wallets.signedIn();
        DriverBandBankActivity list = Robolectric.buildActivity(DriverBandBankActivity.class).setup().get();
        BandBankFragment page = cards(list);
        assertEquals(2, page.bankCards.size());
        // Row 1 is the second of the two cards. Its slide control asks for confirmation, and only
        // the latest dialog's confirm view does the unbind.
        tap(row(page.mRecyclerView, 1).findViewById(R.id.slide));
        tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).confirmView);
        settle();
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, page.bankCards.size());

        // With one card left, addScreen taps row 1, which is the add row.
        BankCardAddActivity add = addScreen(list);
        tap(add.ivScanBank);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic));
        // The picked file's name carries the card number and bank name that the form is expected
        // to show; the bank then appears in its shorter form.
        Waybills.pickPicture(add, "bindBankAccount=6228480402564890018,bindBankName=中国农业银行.jpg");
        settle();
        assertEquals("6228480402564890018", add.etBankCardCode.getText().toString());
        assertEquals("农业银行", add.tcvBelongBankFrom.getTitlevalueView().getText().toString());
        add.etBankCardTel.setText("13800000001");
        tap(add.btnAdd);
        settle();
        assertEquals("银行卡绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertEquals(2, page.bankCards.size());                           // event 201 reloaded the list
        // The first bound card is read from the server's bankcard table, under its Bankcard key.
        Map<?, ?> card = (Map<?, ?>) server.table("bankcard").get(0).get("Bankcard");
        assertEquals("103", card.get("bankId"));
    }

    @Test
    public void aCardNeedsItsBankAPhoneAndANumberTheBankAccepts() throws Exception {
        Wallets.signedIn();
        BankCardAddActivity add = addScreen(Robolectric.buildActivity(DriverBandBankActivity.class).setup().get());
        add.etBankCardCode.setText("6228480402564890018");
        tap(add.btnAdd);
        // The checks run in order, phone first and then the opening bank. No settle is needed,
        // since both toasts come straight from the tap.
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        add.etBankCardTel.setText("13800000001");
        tap(add.btnAdd);
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());
        tap(add.tcvBelongBankFrom);
        tap(row(add.tcvBelongBankFrom.bottomListDialog.recyclerView, 0));     // 工商银行
        add.etBankCardCode.setText("6228480402564890011");
        tap(add.btnAdd);
        settle();
        // This rejection only shows after settle, so it waits for work that follows the tap,
        // unlike the two checks above.
        assertEquals("银行卡号有误，请核对", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCardListIsAlsoTheThirdPageOfDriverCertification() throws Exception {
        Wallets.signedIn();
        // The index extra of 2 opens the third page of certification, where cards finds the same
        // card list fragment.
        DriverAuthActivity auth = Robolectric.buildActivity(DriverAuthActivity.class, new Intent().putExtra("index", 2)).setup().get();
        assertEquals(2, cards(auth).bankCards.size());
    }

    @Test
    public void theCfcaProtocolIsSignedWithTheSmsCodeOnItsWebPage() throws Exception {
        FreightServer server = Wallets.signedIn();
        ZjSignActivity sign = Robolectric.buildActivity(ZjSignActivity.class).setup().get();
        tap(sign.tvSendCode);
        settle();
        assertEquals("验证码发送成功,20分钟有效，请勿重复发送", ShadowToast.getTextOfLatestToast());
        // The code typed is the one the stub server recorded for the signed-in phone, so the
        // signing goes through.
        sign.etVerify.setText(server.smsCode("13800000001"));
        tap(sign.findViewById(R.id.btn_add));
        Intent page = shadowOf(sign).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(5, page.getIntExtra("inputtype", 0));
        // The page's localPath is fetched with a plain OkHttp client, and try-with-resources
        // closes the response after its body is read.
        okhttp3.Request open = new okhttp3.Request.Builder().url(page.getStringExtra("localPath")).build();
        try (okhttp3.Response shown = new okhttp3.OkHttpClient().newCall(open).execute()) {   // what the web page loads
            assertTrue(shown.body().string().contains("协议签署成功"));
        }
    }
}
