/*
 * Drives the cost screens against the stub wallet server. The tests cover the balances and cost
 * list of the first company, repair costs split by verified state, payouts, editing a repair cost,
 * booking a waybill's loading costs with an invoice photo, and refusing to book without a waybill.
 * Each test signs in through Wallets.signedIn and builds CostActivity or ChargeAccountActivity2.
 * It calls settle after every tap that loads, so assertions see the finished lists and the
 * server's stored records.
 */
package com.my.freight.activity;

import com.my.freight.testing.Screens;

import static com.my.freight.activity.AccountActivityTest.row;
import static com.my.freight.activity.AccountActivityTest.text;
import static com.my.freight.activity.Wallets.settle;
import static com.my.freight.activity.Wallets.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.my.freight.R;
import com.my.freight.fragment.chargeAccount.car.ChargeAccountFragment1;
import stubserver.FreightServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CostActivityTest {

    @Test
    public void theCostsShowTheFirstCompanysBalancesItsBillsRepairsAndPayouts() throws Exception {
        Wallets.signedIn();
        CostActivity screen = Robolectric.buildActivity(CostActivity.class).setup().get();
        settle();
        // These balances come from the first company, which is the one chosen when the screen
        // opens.
        assertEquals("1500.00", screen.mExchangeNum.getText().toString());
        assertEquals("待核销金额420.00", screen.mWaitNum2.getText().toString());
        assertEquals("运单编号：GXY20240505001", text(row(screen.mRecyclerView, 0), R.id.tv_plan_number));
        tap(row(screen.mRecyclerView, 0));
        Intent bill = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChargeAccountActivity2.class.getName(), bill.getComponent().getClassName());
        // A waybill row opens the booking screen with switchType 0; using -1 as the default shows
        // the extra was really set.
        assertEquals(0, bill.getIntExtra("switchType", -1));
        Screens.choose(screen.tcvSelectGroup, "全部");                     // every company's costs
        settle();
        assertEquals("运单编号：GXY20240505001", text(row(screen.mRecyclerView, 0), R.id.tv_plan_number));

        // Tab 1 lists repair costs, and unverified rows show their edit button.
        screen.tabLayout.getTabAt(1).select();
        settle();
        assertEquals("费用类型：轮胎更换", text(row(screen.mRecyclerView, 0), R.id.tv_path_name));
        assertEquals(View.VISIBLE, row(screen.mRecyclerView, 0).findViewById(R.id.tv_edit_plan).getVisibility());
        // Checking the box switches to verified costs, whose rows hide the edit button.
        screen.mCheckBox.setChecked(true);                                 // 已核销
        settle();
        assertEquals("费用类型：机油保养", text(row(screen.mRecyclerView, 0), R.id.tv_path_name));
        assertEquals(View.GONE, row(screen.mRecyclerView, 0).findViewById(R.id.tv_edit_plan).getVisibility());

        tap(screen.findViewById(R.id.tv_charge));
        WaterAccountActivity payouts = Screens.opened(screen, WaterAccountActivity.class);
        settle();
        // The payouts screen lists two entries from the stub.
        assertEquals(2, payouts.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aRepairCostIsEditedUnderItsEditFormAndTheCostsReload() throws Exception {
        FreightServer server = Wallets.signedIn();
        CostActivity screen = Robolectric.buildActivity(CostActivity.class).setup().get();
        settle();
        screen.tabLayout.getTabAt(1).select();
        settle();
        tap(row(screen.mRecyclerView, 0).findViewById(R.id.tv_edit_plan));
        CreatCarCostActivity edit = Screens.opened(screen, CreatCarCostActivity.class);
        settle();
        // The form opens with the stored total. Typing a labour fee recomputes it at once,
        // formatted to two decimals, with no settle.
        assertEquals("1400", edit.tvAllPrice.getText().toString());
        Screens.type(edit.rvManhourFeeNumber.getValueView(), "300");
        assertEquals("1500.00", edit.tvAllPrice.getText().toString());
        tap(edit.tvSure);
        settle();
        Map<?, ?> saved = (Map<?, ?>) server.stored(1020353).get("truckCost");
        assertEquals("1500.00", saved.get("costAmount"));
        assertEquals(31, ((Number) saved.get("typeId")).intValue());
        // After the save, the cost list reloads and the row shows the new total.
        assertEquals("1500.00", text(row(screen.mRecyclerView, 0), R.id.tv_price_plan));   // event 630
    }

    @Test
    public void aWaybillsLoadingCostIsBookedWithItsInvoicePhoto() throws Exception {
        FreightServer server = Wallets.signedIn();
        CostActivity costs = Robolectric.buildActivity(CostActivity.class).setup().get();
        settle();
        tap(row(costs.mRecyclerView, 0));
        ChargeAccountActivity2 book = Screens.opened(costs, ChargeAccountActivity2.class);
        settle();
        ChargeAccountFragment1 page = (ChargeAccountFragment1) book.chargeFragment;
        assertEquals("运单编号：GXY20240505001", page.tvOrderNum.getText().toString());
        Screens.type(page.eavView1.getEditView(), "120");
        Screens.type(page.eavView2.getEditView(), "80.5");
        // The total sums the two amounts, so 120 and 80.5 give 200.50, while the stored amounts
        // keep the text as typed.
        assertEquals("200.50", page.mTvAllPrice.getText().toString());
        tap(page.eavView1.imageView);
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic));
        // The invoice photo is picked through the take-picture option and uploaded, so the saved
        // bill holds a link under the server's files path.
        Waybills.pickPicture(book, "invoice.jpg");
        settle();
        tap(page.tvSure);
        settle();
        assertEquals("保存成功", page.successDialog.message);             // the server's word
        Map<?, ?> bill = (Map<?, ?>) server.stored(1490231).get("truckCostBill");
        assertEquals("120", bill.get("loadAmount"));
        assertEquals("80.5", bill.get("unloadAmount"));
        assertTrue(String.valueOf(bill.get("loadAmountInvoice")).startsWith(server.url() + "/files/"));
    }

    @Test
    public void bookkeepingWithoutAWaybillRefusesToSubmit() throws Exception {
        Wallets.signedIn();
        // Built with no intent extras, the booking screen has no waybill, so submitting is refused
        // with a toast.
        ChargeAccountActivity2 book = Robolectric.buildActivity(ChargeAccountActivity2.class).setup().get();
        settle();
        tap(((ChargeAccountFragment1) book.chargeFragment).tvSure);
        assertEquals("数据加载有误，请返回重试", ShadowToast.getTextOfLatestToast());
    }
}
