package com.my.freight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.dialog.MakeTicketDialog;

import com.my.freight.R;
import com.my.freight.fragment.WaitTicketFragment;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Ui;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.FreightServer;

/** Invoices: the waybills awaiting one, select all, submit, then the record tab. */
@RunWith(RobolectricTestRunner.class)
public class TicketListActivityTest {

    @Test
    public void selectAllAndSubmitMakesInvoicesAndOpensTheRecordTab() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        TicketListActivity activity = Robolectric.buildActivity(TicketListActivity.class).setup().get();
        WaitTicketFragment wait = (WaitTicketFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        Ui.until("the waybills awaiting an invoice", () -> wait.getTicketList().size() == 2);

        ((CheckBox) wait.getView().findViewById(R.id.cbAll)).performClick();
        assertEquals("共2个运单，生成2个开票信息", ((TextView) wait.getView().findViewById(R.id.tvTicketNum)).getText().toString());
        wait.getView().findViewById(R.id.tvMakeTicket).performClick();

        ViewPager2 pager = activity.findViewById(R.id.vp);
        Ui.until("the record tab", () -> pager.getCurrentItem() == 1);
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MakeTicketDialog).findFirst().get();
        assertTrue(((TextView) dialog.findViewById(R.id.tvTicketDetailNum)).getText().toString().contains("共2个运单"));
        List<Map<String, Object>> invoices = server.table("invoice");
        assertEquals(4, invoices.size());
        // the record tab's first page: invoices being made (form 6260411), the seeded one and the two new
        Ui.until("the invoices being made", () -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null
                && ((WaitTicketFragment) activity.getSupportFragmentManager().findFragmentByTag("f1")).getTicketList().size() == 3);
    }
}
