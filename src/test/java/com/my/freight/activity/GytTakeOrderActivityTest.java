/*
 * Tests taking a plan. The screen is launched either with plan JSON and true, for a plan grabbed
 * in the hall, or with a scanned code and false. The first test waits for the plan, the contract
 * and the truck, payee and bank card lists. It picks a truck and the captain as payee, types a
 * weight and ticks the contract box. The waybill is stored before the confirm dialog shows, and
 * confirming finishes the screen. The second test removes the driver's contract, so a scanned plan
 * first shows the contract dialog, whose confirm opens PdfViewActivity.
 */
package com.my.freight.activity;

import com.my.freight.testing.Screens;

import static com.my.freight.activity.Orders.confirm;
import static com.my.freight.activity.Orders.pick;
import static com.my.freight.activity.Orders.plan;
import static com.my.freight.activity.Orders.tap;
import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.my.freight.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class GytTakeOrderActivityTest {

    @Test
    public void aGrabbedPlanIsTakenWithTheCaptainAsPayee() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Activity host = Waybills.host();
        GytTakeOrderActivity.launch(host, plan(3020511, "gplan-3001"), true);
        GytTakeOrderActivity screen = Screens.opened(host, GytTakeOrderActivity.class);
        // Waits for all five loads, because the pickers below choose index 0 from these lists.
        until(() -> screen.planData != null && screen.contractInfo != null && !screen.truckList.isEmpty()
                && !screen.payeeList.isEmpty() && !screen.bankCardList.isEmpty());
        assertEquals("计划编号：GP20240502001", screen.tvPlanNumber.getText().toString());
        assertEquals("待配：500.00", screen.tvAllWeight.getText().toString());

        pick(screen.tcvCarcoodOrder, 0);
        screen.mCbWhoPay.setChecked(true);   // the fleet captain collects the freight
        pick(screen.tcvCapTureSelect, 0);
        Screens.type(screen.etSendWeight, "20");
        assertEquals("2400.00", screen.tvOrderPrice.getText().toString());   // 120 × 20
        screen.cbContract.setChecked(true);
        tap(screen.tvSure);
        // The waybill is sent before the confirm dialog appears: the checks below read the stored
        // waybill while the dialog is open, and only confirm() finishes the screen.
        until(() -> ShadowDialog.getLatestDialog() == screen.orderConfirmDialog && screen.orderConfirmDialog.isShowing());

        Map<String, Object> waybill = (Map<String, Object>) server.stored(3051021).get("waybill");
        assertEquals("皖A12345", waybill.get("truckCode"));
        // With the captain box checked the payment way is 2, and goodsPayeeId is the first payee
        // picked.
        assertEquals(2, ((Number) waybill.get("paymentWay")).intValue());
        assertEquals(702, ((Number) waybill.get("goodsPayeeId")).intValue());   // 李强's account
        assertEquals(2, ((Number) waybill.get("dispatchWay")).intValue());      // grabbed
        confirm();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aScannedPlanAsksForTheUnsignedContractFirst() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        // Without a stored contract, the contract dialog shows as soon as the plan loads.
        server.user("driver01").remove("contract");
        Activity host = Waybills.host();
        GytTakeOrderActivity.launch(host, "QR3002SP-12##调度员SP-7", false);   // as a GytPlan- code hands it on
        GytTakeOrderActivity screen = Screens.opened(host, GytTakeOrderActivity.class);
        until(() -> screen.contractDialog.isShowing() && screen.planData != null);
        assertEquals("计划编号：GP20240503002", screen.tvPlanNumber.getText().toString());
        assertEquals("立即接单", screen.tvSure.getText().toString());

        tap(screen.contractDialog.findViewById(com.my.freight.R.id.tvConfirm));
        Intent contract = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), contract.getComponent().getClassName());
        // The PDF screen gets input type 2 and a local path ending in the carrier's contract file.
        assertEquals(2, contract.getIntExtra("inputtype", 0));
        assertTrue(contract.getStringExtra("localPath").endsWith("/files/contract/carrier-1001.pdf"));
    }
}
