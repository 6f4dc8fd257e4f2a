/*
 * Exercises fuel payment at a scanned station against the stub server. A scan result is pushed
 * through ScanResultParser from a bare host activity, and the intent it starts opens the payment
 * screen. The test then checks the screen's text, the pay dialog and the server's tables. The
 * device location must be set before each scan, because the distance shown and the 2 km refusal
 * come from it. Each payment is recorded in oilConsume and debited from the driver's fuel balance.
 */
package com.my.freight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.my.freight.R;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Device;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.freight.ScanResultParser;
import com.huawei.hms.ml.scan.HmsScan;
import dialog.ConfirmDialog;
import dialog.PayPwdDialog;
import stubserver.FreightServer;

/** Paying for fuel at a station whose GytOil- code the driver scanned. */
@RunWith(RobolectricTestRunner.class)
public class ScanToAddOilActivity2Test {

    private FreightServer server;

    @Before
    public void signIn() throws Exception {
        server = Backend.start();
        Backend.signIn("13800000001");
    }

    /** The scan result GytOil-S61Q7 (station 61) handed to ScanResultParser as the main screen does. */
    private ScanToAddOilActivity2 scanStation61() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // The parser starts the payment screen rather than returning it, so the screen's intent is
        // taken from the host's started activities and then built separately.
        ScanResultParser.parseScanResult(main, 2223, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("GytOil-S61Q7", HmsScan.QRCODE_SCAN_TYPE)));
        Intent intent = shadowOf(main).getNextStartedActivity();
        ScanToAddOilActivity2 screen = Robolectric.buildActivity(ScanToAddOilActivity2.class, intent).setup().get();
        Device.settle();
        return screen;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void pay(ScanToAddOilActivity2 screen, String amount, String password) throws Exception {
        screen.mEtPayAmount.setText(amount);
        screen.findViewById(R.id.tv_sure).performClick();
        Device.settle();
        PayPwdDialog dialog = (PayPwdDialog) ShadowDialog.getLatestDialog();
        assertEquals(amount, dialog.amountView.getText().toString());
        // pay presses no confirm button after the password, and callers assert the outcome as soon
        // as it returns, so entering the text and settling must be enough to send the payment.
        dialog.passwordInput.setText(password);
        Device.settle();
    }

    @Test
    public void paysFromTheFuelAccountAtTheStationAndShowsTheReceipt() throws Exception {
        Device.locate(31.8665, 117.3555);
        ScanToAddOilActivity2 screen = scanStation61();
        assertEquals("中石化合肥东加气站", text(screen, R.id.tv_shopName));
        assertEquals("距您：0.07km", text(screen, R.id.tv_distance));
        assertEquals("¥ 820.5", text(screen, R.id.tv_balance_num));
        assertEquals("液化天然气（LNG）", text(screen, R.id.tv_select_goods));

        pay(screen, "130", "135790");
        // 20.000 kg for 130 puts the LNG price at 6.5 a kilogram; the balance falls from 820.5 to
        // 690.5, and the receipt shows that after-balance with two decimals.
        assertEquals("20.000公斤", text(screen, R.id.tv_count_num));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> paid = (Map<String, Object>) server.table("oilConsume").get(0).get("ShopConsume");
        assertEquals(130.0, ((Number) paid.get("payAmount")).doubleValue(), 0);
        assertEquals(20.0, ((Number) paid.get("goodsNum")).doubleValue(), 0);
        assertEquals(690.5, ((Number) ((Map<?, ?>) server.user("driver01").get("userAccount")).get("lngAmount")).doubleValue(), 0);
        assertTrue(screen.isFinishing());

        // Paying closes the screen and starts the receipt with type 2; the test builds the receipt
        // from that intent itself to check its fields.
        Intent receipt = shadowOf(screen).getNextStartedActivity();
        assertEquals(2, receipt.getIntExtra("type", 0));
        OilRecordDetailsActivity details = Robolectric.buildActivity(OilRecordDetailsActivity.class, receipt).setup().get();
        assertEquals("中石化合肥东加气站", details.companyName.getText().toString());
        assertEquals("-130.00", details.payMoney.getText().toString());
        assertEquals("20.000", details.value4.getText().toString());
        // The plate is split over a leading view and a view for the rest, so the two are joined
        // before comparing with the stored truckNum.
        assertEquals(paid.get("truckNum"), details.tvFirstCarCode.getText().toString() + details.tvCarCode.getText());
        assertEquals("￥690.50", details.amountAfterValue.getText().toString());
    }

    @Test
    public void refusesFartherThan2kmAndAWrongPayPassword() throws Exception {
        Device.locate(31.90, 117.356);   // 3.7 km north of the station
        ScanToAddOilActivity2 screen = scanStation61();
        // At 3.67 km the screen warns as soon as it opens; the same dialog object is reused for
        // the refusal after the sure button, so tip still points at it.
        ConfirmDialog tip = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("距离加油站3.67公里，请您再次核实加油站！", tip.messageView.getText().toString());
        tip.cancelView.performClick();
        screen.mEtPayAmount.setText("130");
        screen.findViewById(R.id.tv_sure).performClick();
        assertEquals("距离加油站3.67公里，请联系加油员进行付款！", tip.messageView.getText().toString());
        assertTrue(tip.isShowing());
        tip.confirmView.performClick();   // "返回" closes the screen
        assertTrue(screen.isFinishing());

        Device.locate(31.8665, 117.3555);
        screen = scanStation61();
        // At 6.5 a kilogram, 76 buys 11.692 kg of LNG; diesel's 10.000 litres for the same 76 puts
        // it at 7.6 a litre, which shows the count is redone when the goods change.
        screen.mEtPayAmount.setText("76");                       // 11.692公斤 of LNG; picking diesel recomputes it
        screen.findViewById(R.id.tv_select_goods).performClick();
        Device.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "0#柴油");
        assertEquals("10.000升", text(screen, R.id.tv_count_num));
        // The row count is taken before paying so the rejected password can be shown to add no
        // consumption row.
        int bills = server.table("oilConsume").size();
        pay(screen, "130", "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(bills, server.table("oilConsume").size());
        assertFalse(screen.isFinishing());

        // the Baidu app gets BD-09 points as (lat, lng): Tiananmen's GCJ-02 point, about 50 m off before
        double[] bd = screen.toBaiduCoords(39.90923, 116.397428);
        // A tolerance of 2e-5 degrees is a couple of metres, far below the offset between the two
        // systems.
        assertEquals(39.915573, bd[0], 2e-5);
        assertEquals(116.403801, bd[1], 2e-5);
    }
}
