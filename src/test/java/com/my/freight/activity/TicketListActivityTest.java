/*
 * Checks the invoice screen against a stub backend after signing in the seeded driver. The pager
 * holds two WaitTicketFragment pages: position 0 lists waybills awaiting an invoice, and position
 * 1 holds the record tabs. The tests tick rows or select all, read the summary text that counts
 * waybills and invoices, submit, and check the server's tables and the pages the screen moves to.
 * One test calls countInvoices directly on a detached fragment to show how selected waybills are
 * grouped into invoices.
 */
package com.my.freight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.codec.JsonUtils;
import app.dialog.MakeTicketDialog;

import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.view.SwitchSearchLayout;
import com.my.freight.fragment.WaitTicketFragment;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Screens;
import com.my.freight.testing.Ui;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.FreightServer;

/** Invoices: the waybills awaiting one, selecting them, submitting, and the record tabs. */
@RunWith(RobolectricTestRunner.class)
public class TicketListActivityTest {

    /**
     * Set by open(); page() reads through it, so open() must run before any page lookup.
     */
    private TicketListActivity activity;

    /**
     * ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, so this finds the
     * page at that position; it returns null until the pager has created that page.
     */
    private WaitTicketFragment page(int position) {
        return (WaitTicketFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private TicketListActivity open() throws Exception {
        // Signing in comes before the activity is built, so the screen's first requests go out as
        // the seeded driver.
        Backend.signIn("13800000001");
        activity = Robolectric.buildActivity(TicketListActivity.class).setup().get();
        return activity;
    }

    @Test
    public void selectAllAndSubmitMakesInvoicesAndOpensTheRecordTab() throws Exception {
        // The server handle is kept so the test can read the invoice table after submitting.
        FreightServer server = Backend.start();
        open();
        WaitTicketFragment wait = page(0);
        // The list loads asynchronously; ticking select-all before both rows arrive would count
        // fewer waybills.
        Ui.until("the waybills awaiting an invoice", () -> wait.getTicketList().size() == 2);

        ((CheckBox) wait.getView().findViewById(R.id.cbAll)).performClick();
        assertEquals("共2个运单，生成2个开票信息", ((TextView) wait.getView().findViewById(R.id.tvTicketNum)).getText().toString());
        // Submitting both makes the screen switch to the record tab and show a MakeTicketDialog,
        // which the next lines wait for and look up.
        wait.getView().findViewById(R.id.tvMakeTicket).performClick();

        ViewPager2 pager = activity.findViewById(R.id.vp);
        Ui.until("the record tab", () -> pager.getCurrentItem() == 1);
        // Other dialogs may also be showing, so the dialog is picked by type rather than as the
        // latest one.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MakeTicketDialog).findFirst().get();
        assertTrue(((TextView) dialog.findViewById(R.id.tvTicketDetailNum)).getText().toString().contains("共2个运单"));
        // The submission must have written its invoices to the stub server before the record tab
        // is checked.
        assertEquals(4, server.table("invoice").size());
        // the record tab's first page: invoices being made (form 6260411), the seeded one and the two new
        Ui.until("the invoices being made", () -> page(1) != null && page(1).getTicketList().size() == 3);
    }

    @Test
    public void aReloadDropsTheSelectionThenSelectingAWaybillOfTheOtherPlatformAndUntickingSelectAll() throws Exception {
        open();
        WaitTicketFragment wait = page(0);
        Ui.until("the first platform's list", () -> wait.getTicketList().size() == 2);
        RecyclerView list = wait.getView().findViewById(R.id.rlv);
        TextView count = wait.getView().findViewById(R.id.tvTicketNum);
        // Screens.row finds the list row showing that bill code; clicking it ticks one waybill.
        Screens.row(list, wait.getTicketList().get(0).getMap("Waybill").getAllString("billCode")).performClick();
        assertEquals("共1个运单，生成1个开票信息", count.getText().toString());
        // the list loads again from its first page: the waybill ticked before is no longer counted
        ((SwitchSearchLayout) wait.getView().findViewById(R.id.etSearch)).getMySpinner().setItemPosition(1);
        // Both platforms' lists hold two rows, so waiting on the size alone would pass at once on
        // the old list; the "GYT" prefix proves the second platform's rows have arrived.
        Ui.until("the second platform's list", () -> wait.getTicketList().size() == 2
                && wait.getTicketList().get(0).getMap("Waybill").getAllString("billCode").startsWith("GYT"));
        assertEquals("共0个运单，生成0个开票信息", count.getText().toString());

        Screens.row(list, wait.getTicketList().get(0).getMap("Waybill").getAllString("billCode")).performClick();
        assertEquals("共1个运单，生成1个开票信息", count.getText().toString());
        CheckBox all = wait.getView().findViewById(R.id.cbAll);
        // The first tap selects every row and the second clears them all, the one ticked by hand
        // included, so the count falls to 0 and the row's isCheck flag is false.
        all.performClick();
        all.performClick();
        assertEquals("共0个运单，生成0个开票信息", count.getText().toString());
        assertFalse(wait.getTicketList().get(0).getBoolean("isCheck"));
        wait.getView().findViewById(R.id.tvMakeTicket).performClick();
        // With nothing selected, submitting shows this toast and does not start an invoice.
        assertEquals("请选择运单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneInvoiceForEachTaxSourceGoodsRouteAndTruck() {
        WaitTicketFragment wait = new WaitTicketFragment();
        String same = "{'Waybill':{'taxSourceName':'安徽','goodName':'煤','loadAddress':'淮南','unloadAddress':'合肥','truckCode':'皖A1'}}";
        wait.selectedList.add(JsonUtils.fromJson(same, SelfHashMap.class));
        wait.selectedList.add(JsonUtils.fromJson(same, SelfHashMap.class));
        // The two identical waybills share every grouping field, so they make one invoice.
        assertEquals(1, wait.countInvoices());
        wait.selectedList.add(JsonUtils.fromJson(same.replace("皖A1", "皖A2"), SelfHashMap.class));
        // The third differs only in truck, which starts a second group: 2 invoices.
        assertEquals(2, wait.countInvoices());
        // the second platform names the goods and the loading place otherwise
        wait.isFirstPlatform = false;
        wait.selectedList.clear();
        String other = same.replace("goodName", "goodsName").replace("loadAddress", "loadingAddress");
        wait.selectedList.add(JsonUtils.fromJson(other, SelfHashMap.class));
        wait.selectedList.add(JsonUtils.fromJson(other.replace("煤", "焦炭"), SelfHashMap.class));
        // The expected 2 holds only if the goods are read under "goodsName", since under
        // "goodName" both rows would have no goods value and fall into one group.
        assertEquals(2, wait.countInvoices());
    }

    @Test
    public void theRecordTabsLoadTheirFormsAndOpenTheInvoice() throws Exception {
        open();
        // Moves straight to the record tab without submitting anything.
        activity.showRecordTab();
        Ui.until("the record tab", () -> page(1) != null && page(1).getTicketList().size() == 1);
        WaitTicketFragment records = page(1);
        // The first record page shows the single seeded invoice being made.
        String code = records.getTicketList().get(0).getMap("DriverInvoice").getAllString("invoiceCode");
        assertEquals("FP2024051290001", code);
        // each tab loads its own form: 已完成 the invoiced ones (6260711)
        TabLayout tabs = records.getView().findViewById(R.id.tabLayout);
        assertEquals("已完成", tabs.getTabAt(2).getText().toString());
        // Lets pending timed work on the main looper run before the tab switch, so the switch
        // triggers its own load.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        tabs.selectTab(tabs.getTabAt(2));
        // The earlier page also had one row, so the invoice code is checked too, to make sure the
        // invoiced form has replaced it.
        Ui.until("the invoiced tab", () -> records.getTicketList().size() == 1
                && records.getTicketList().get(0).getMap("DriverInvoice").getAllString("invoiceCode").equals("FP2024042090002"));
        RecyclerView list = records.getView().findViewById(R.id.rlv);
        Screens.row(list, "").performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // Tapping the row opens TicketDetailActivity with that invoice's code as the "invoiceCode"
        // extra.
        assertEquals(TicketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("FP2024042090002", detail.getStringExtra("invoiceCode"));
    }
}
