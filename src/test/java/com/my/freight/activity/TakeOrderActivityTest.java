/*
 * Takes freight plans on TakeOrderActivity against the stub server in three cases. A grabbed plan
 * is taken with truck, card, weight and agreement; a scanned plan is refused over the payee's
 * yearly income limit; a self-operated plan is paid to the captain. Each test opens the screen
 * from a host activity through TakeOrderActivity.start and waits for the plan and pick lists to
 * load. It then drives the Orders helpers and reads the waybill the server stored. Plan rows are
 * passed with true and the scanned string with false.
 */
package com.my.freight.activity;

import com.my.freight.testing.Screens;

import static com.my.freight.activity.Orders.confirm;
import static com.my.freight.activity.Orders.pick;
import static com.my.freight.activity.Orders.plan;
import static com.my.freight.activity.Orders.tap;
import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.my.freight.common.util.Constant;
import com.my.freight.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class TakeOrderActivityTest {

    @Test
    public void aGrabbedPlanIsTakenWithTruckOwnCardWeightAndTheAgreement() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Activity host = Waybills.host();
        TakeOrderActivity.start(host, plan(1060511, "plan-2002"), true);
        TakeOrderActivity screen = Screens.opened(host, TakeOrderActivity.class);
        // Picking by index needs the truck and bank lists filled, and the agreement needs
        // contractInfo, so all four are awaited before any input.
        until(() -> screen.planBean != null && screen.contractInfo != null && !screen.truckList.isEmpty() && !screen.bankCards.isEmpty());
        assertEquals("网货抢单", screen.toolbar.tvTitle.getText().toString());
        assertEquals("计划编号：JH20240502002", screen.tvPlanNumber.getText().toString());
        assertEquals("30", screen.etSendWeight.getText().toString());   // the plan's preload

        pick(screen.tcvCarcoodOrder, 1);
        pick(screen.tcvBankSelect, 0);
        screen.etSendWeight.setText("25");
        assertEquals("1550.00", screen.tvOrderPrice.getText().toString());   // 62 × 25
        tap(screen.tvSure);
        // Without the ticked agreement the submit stops on the device with this toast.
        assertEquals("请选择运单协议", ShadowToast.getTextOfLatestToast());
        screen.cbContract.setChecked(true);
        tap(screen.tvSure);
        // Waiting until the success dialog is the latest one showing means the server has taken
        // the waybill before it is read.
        until(() -> ShadowDialog.getLatestDialog() == screen.successDialog && screen.successDialog.isShowing());

        Map<String, Object> waybill = (Map<String, Object>) server.stored(1021122).get("waybill");
        assertEquals("皖A67890", waybill.get("truckCode"));
        assertEquals("25", waybill.get("preloadNums"));
        assertEquals(1, ((Number) waybill.get("paymentWay")).intValue());
        assertEquals(3, ((Number) waybill.get("shippingWriteType")).intValue());   // grabbed
        // Confirming the success dialog is what finishes the screen.
        confirm();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aScannedPlanOverTheIncomeLimitIsRefusedAndTheShipperDialledOrTheLoadingSiteNavigated() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Activity host = Waybills.host();
        TakeOrderActivity.start(host, "QR2003SP-12##调度员刘洋SP-7", false);   // as a GxyPlan- code hands it on
        TakeOrderActivity screen = Screens.opened(host, TakeOrderActivity.class);
        // The scanned plan is awaited without contractInfo or bank cards; only the truck list is
        // needed to pick.
        until(() -> screen.planBean != null && !screen.truckList.isEmpty());
        assertEquals("自营扫码抢单", screen.toolbar.tvTitle.getText().toString());
        assertEquals("立即接单", screen.tvSure.getText().toString());

        pick(screen.tcvCarcoodOrder, 0);
        screen.etSendWeight.setText("300");   // 1800 × 300 = 540000, over the 500000 a year
        tap(screen.tvSure);
        until(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("收款人本年度收入将超过限额"));
        // Refused by the limit, so nothing is stored under the waybill id a successful take would
        // create.
        assertNull(server.stored(1021122));

        tap(screen.tvTel);
        // The dial starts only after the dialog opened by tvTel is confirmed, and it uses
        // ACTION_DIAL, which needs no call permission.
        confirm();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0551-65001234", dial.getDataString());

        // upLat and upLon are static, so these values stay set for later code in the process; both
        // at zero counts as having no location.
        Constant.upLat = Constant.upLon = 0;
        tap(screen.findViewById(com.my.freight.R.id.tv_navigation));
        assertEquals("获取位置失败，请检查授权", ShadowToast.getTextOfLatestToast());
        Constant.upLat = 31.80;
        Constant.upLon = 117.20;
        tap(screen.findViewById(com.my.freight.R.id.tv_navigation));
        assertEquals("高德地图没有安装", ShadowToast.getTextOfLatestToast());
        // With no Amap package the screen shows a toast and falls back to a web route; once
        // com.autonavi.minimap is installed on the shadow package manager, the same tap launches
        // the app's route URI.
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().startsWith("http://daohang.amap.com/"));

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(screen.getPackageManager()).installPackage(amap);
        tap(screen.findViewById(com.my.freight.R.id.tv_navigation));
        assertEquals("高德地图正在启动", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().startsWith("androidamap://route?"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSelfOperatedPlanIsTakenForTheCaptainEvenWithNoCaptainChosen() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Activity host = Waybills.host();
        TakeOrderActivity.start(host, plan(1060511, "plan-2001"), true);
        TakeOrderActivity screen = Screens.opened(host, TakeOrderActivity.class);
        until(() -> screen.planBean != null && !screen.truckList.isEmpty());
        assertEquals("自营抢单", screen.toolbar.tvTitle.getText().toString());

        pick(screen.tcvCarcoodOrder, 0);
        tap(screen.mCbWhoPay);   // 队长 receives the money; no captain is picked
        assertEquals("队长", screen.mCbWhoPay.getText().toString());
        tap(screen.tvSure);
        until(() -> ShadowDialog.getLatestDialog() == screen.successDialog && screen.successDialog.isShowing());
        // With no weight typed and no captain picked, the stored waybill keeps the plan's default
        // weight of 32 and has no goodsPayeeId.
        Map<String, Object> waybill = (Map<String, Object>) server.stored(1021122).get("waybill");
        assertEquals("32", waybill.get("preloadNums"));
        assertNull(waybill.get("goodsPayeeId"));
    }
}
