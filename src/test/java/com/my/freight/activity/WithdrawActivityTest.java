/*
 * Checks withdrawals against the stub server, step by step: the account screen opens the withdraw
 * screen, the amount is checked against the balance, then the face check, the pay password and the
 * SMS code follow. Each step's result is read from the dialogs, the toasts and the server's
 * tables. Wallets.signedIn prepares the driver; changing "faceVerified" and "payPwd" on the
 * server's user record picks which branch the flow takes. settle runs between actions so that each
 * request and its callback finish before the next step.
 */
package com.my.freight.activity;

import com.my.freight.testing.Screens;

import static com.my.freight.activity.Wallets.settle;
import static com.my.freight.activity.Wallets.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.dialog.VerifyCodeDialog;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.testing.Backend;
import dialog.ConfirmDialog;
import stubserver.FreightServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    /** 提现 once the account's balances have loaded: the withdraw screen checks the amount against them. */
    private static WithdrawActivity opened(AccountActivity account) throws Exception {
        // Settling before the tap lets the balances load, because the withdraw screen checks
        // amounts against them.
        settle();
        tap(account.btWithdraw);
        // Screens.opened builds the withdraw screen from the intent the account screen started.
        WithdrawActivity screen = Screens.opened(account, WithdrawActivity.class);
        settle();
        return screen;
    }

    private static void submit(WithdrawActivity screen, String amount) throws Exception {
        screen.etCashPrice.setText(amount);
        // The amount is set before the tap, so the screen validates the new text.
        tap(screen.btnCash);
        settle();
    }

    @Test
    public void aWithdrawalConfirmedByPayPasswordAndSmsCodeReachesTheCardAndRefreshesTheAccountAndCosts() throws Exception {
        FreightServer server = Wallets.signedIn();
        // With "faceVerified" set, the face check passes and the flow goes on to the pay password.
        server.user("driver01").put("faceVerified", true);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The costs screen stays alive beside the account screen, so the refresh that follows the
        // withdrawal can be seen on both.
        CostActivity costs = Robolectric.buildActivity(CostActivity.class).setup().get();
        settle();
        WithdrawActivity screen = opened(account);
        assertEquals("工商银行(5673)", screen.cashBank.getText().toString());

        submit(screen, "1000");
        assertTrue(screen.passwordDialog.isShowing());
        // Filling in all six digits submits the password without a separate tap; settle lets the
        // check and the SMS request that follows it finish.
        screen.passwordDialog.passwordInput.setText("135790");
        settle();
        Backend.until(() -> ShadowDialog.getLatestDialog() instanceof VerifyCodeDialog);
        VerifyCodeDialog sms = (VerifyCodeDialog) ShadowDialog.getLatestDialog();
        assertEquals("验证码已发送至138****0001，请输入短信验证码", sms.messageView.getText().toString());
        // The field is blanked so that the later "1500.00" can only come from a fresh load of the
        // costs.
        costs.mExchangeNum.setText("");
        // The code is read from the stub server's record for that phone, so it is the one that was
        // just sent.
        sms.inputView.setText(server.smsCode("13800000001"));
        tap(sms.confirmView);
        settle();

        assertTrue(screen.successDialog.isShowing());
        assertEquals("提现成功", screen.successDialog.message);
        Map<String, Object> record = server.table("vaccountRecord").get(0);
        // The first withdrawal record carries the full 1000 that was requested.
        assertEquals(1000.0, ((Number) ((Map<?, ?>) record.get("VaccountRecord")).get("dealAmount")).doubleValue(), 0);
        assertEquals("4230.4", account.tvAhMoney.getText().toString());      // event 630 reloaded the account
        assertEquals("1500.00", costs.mExchangeNum.getText().toString());    // and the costs
    }

    @Test
    public void theAmountMustBeGivenNotZeroAndWithinTheBalance() throws Exception {
        Wallets.signedIn();
        WithdrawActivity screen = opened(Robolectric.buildActivity(AccountActivity.class).setup().get());
        submit(screen, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // "0.00" is a value, not an empty string, so it reaches the zero check rather than the
        // missing-amount check.
        submit(screen, "0.00");
        assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());
        // The first test leaves 4230.4 after taking 1000, so the balance is 5230.40; 5230.41 is
        // one cent over it.
        submit(screen, "5230.41");
        assertEquals("提现金额大于余额，不允许提现", ShadowToast.getTextOfLatestToast());
        // A refused amount must stop before the pay password is asked for.
        assertFalse(screen.passwordDialog.isShowing());
    }

    @Test
    public void withoutAPayPasswordTheScreenAsksToSetOneAndAWrongOneIsRefused() throws Exception {
        FreightServer server = Wallets.signedIn();
        server.user("driver01").put("faceVerified", true);
        // An empty pay password on the server makes the screen ask the driver to set one instead
        // of showing the password dialog.
        server.user("driver01").put("payPwd", "");
        WithdrawActivity screen = opened(Robolectric.buildActivity(AccountActivity.class).setup().get());
        submit(screen, "100");
        Backend.until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ConfirmDialog ask = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还未设置支付密码，请设置密码。", ask.message);
        // Confirming opens SettingPayPwdActivity; the withdraw screen stays open behind it.
        tap(ask.confirmView);
        Intent set = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingPayPwdActivity.class.getName(), set.getComponent().getClassName());

        server.user("driver01").put("payPwd", "135790");
        // Calling onResume by hand stands for coming back from the settings screen, and it reloads
        // the password state that the server now holds.
        screen.onResume();
        settle();
        submit(screen, "100");
        screen.passwordDialog.passwordInput.setText("111111");
        settle();
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password adds no record: the table still holds only its two rows.
        assertTrue(server.table("vaccountRecord").size() == 2);
    }

    @Test
    public void aFaceCheckTheServerRefusesEndsTheWithdrawalBeforeThePayPassword() throws Exception {
        FreightServer server = Wallets.signedIn();
        // "faceVerified" is left unset, so the server refuses the face check.
        WithdrawActivity screen = opened(Robolectric.buildActivity(AccountActivity.class).setup().get());
        submit(screen, "100");
        Backend.until(() -> screen.faceAlertDialog != null && screen.faceAlertDialog.isShowing());
        assertEquals("人脸认证未通过：未收到活体检测数据", screen.faceAlertDialog.message);
        assertFalse(screen.passwordDialog.isShowing());
        // The refused face check ends the flow before anything is stored under this key.
        assertNull(server.stored(1360132));
    }

    @Test
    public void aWrongSmsCodeKeepsTheWithdrawalPendingAndTheOtherAccountsScreenSendsItsTaxSource() throws Exception {
        FreightServer server = Wallets.signedIn();
        server.user("driver01").put("faceVerified", true);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        settle();
        // Row 1 of the account list belongs to another account; its cash button opens
        // CashOtherActivity rather than the withdraw screen.
        tap(AccountActivityTest.row(account.rvAccount, 1).findViewById(com.my.freight.R.id.tv_cash));
        CashOtherActivity screen = Screens.opened(account, CashOtherActivity.class);
        settle();
        screen.etCashPrice.setText("800");
        tap(screen.btnCash);
        settle();
        screen.payPwdDialog.passwordInput.setText("135790");
        settle();
        // After the password, the request for this screen stored the chosen account's id, 7.
        assertEquals(7, ((Number) server.stored(1360132).get("accountId")).intValue());
        Backend.until(() -> ShadowDialog.getLatestDialog() instanceof VerifyCodeDialog);
        VerifyCodeDialog sms = (VerifyCodeDialog) ShadowDialog.getLatestDialog();
        sms.inputView.setText("000000");
        tap(sms.confirmView);
        settle();
        // With a wrong code, the SMS dialog stays open and no withdrawal record is added.
        assertTrue(sms.isShowing());
        assertEquals(2, server.table("vaccountRecord").size());
        SelfHashMap<String, Object> accounts = Backend.post("carrier/account/accountAmountSource").getMap("data");
        // The regex takes the amount from the second account's entry, so "…amount=1800.0…" gives
        // "1800.0" and then "1800": the 800 was never taken from it.
        assertEquals("1800", accounts.getList("data").get(1).toString().replaceAll(".*amount=([0-9.]+).*", "$1").replace(".0", ""));
    }
}
