/*
 * Checks the contract list against the stub server. Each contract row shows its signing status, a
 * signed contract opens the PDF viewer read-only, and an unsigned payee contract opens it for
 * signing with the payee's carrier id. status reads a row's status text, and rows are found by
 * their titles.
 */
package com.my.freight.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.R;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Screens;
import com.my.freight.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Contracts: the carrier's and the payee contracts, each opening the viewer in its mode. */
@RunWith(RobolectricTestRunner.class)
public class ContractListActivityTest {

    private static String status(View row) {
        return ((TextView) row.findViewById(R.id.contractStatus)).getText().toString();
    }

    @Test
    public void eachContractShowsItsStatusAndOpensTheViewerInItsMode() throws Exception {
        Backend.signIn("13800000001");
        ContractListActivity activity = Robolectric.buildActivity(ContractListActivity.class).setup().get();
        RecyclerView list = activity.mRecyclerView;
        // The list loads asynchronously, and the label names what was awaited if the wait fails.
        Ui.until("the three contracts", () -> activity.contractAdapter.getData().size() == 3);
        assertEquals("签署完成", status(Screens.row(list, "货物运输服务协议")));
        assertEquals("签署完成", status(Screens.row(list, "车队长代收协议（李强）")));   // signed by both
        View unsigned = Screens.row(list, "车队长代收协议（王建国）");
        assertEquals("待签署", status(unsigned));

        Screens.row(list, "货物运输服务协议").performClick();
        Intent signed = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), signed.getComponent().getClassName());
        // Viewer mode 4 is the read-only one: the viewer built from this intent hides its sign
        // button.
        assertEquals(4, signed.getIntExtra("inputtype", 0));
        // The path points at the carrier's contract file on the stub server.
        assertEquals(true, signed.getStringExtra("localPath").endsWith("/files/contract/carrier-1001.pdf"));
        assertEquals(View.GONE, Robolectric.buildActivity(PdfViewActivity.class, signed).setup().get().tvSign.getVisibility());   // read-only: no 签署

        unsigned.performClick();
        Intent toSign = shadowOf(activity).getNextStartedActivity();
        // The unsigned contract opens the viewer in mode 3, with the carrier id of the payee it
        // belongs to.
        assertEquals(3, toSign.getIntExtra("inputtype", 0));
        assertEquals(1004, toSign.getIntExtra("payeeCarrierId", 0));
    }
}
