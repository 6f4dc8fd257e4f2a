/*
 * Follows an invoice from its detail screen. The detail loads by invoiceCode, its links open the
 * waybill list, the guide and the uploader, and its contract image is saved to the pictures
 * folder. The upload test picks an invoice picture through a gallery result and submits. It then
 * finds the invoice's row in the server's invoice table to check its status and stored file URL.
 * Loading is asynchronous, so each check first waits with Backend.until for a view, list or dialog
 * to fill.
 */
package com.my.freight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.my.freight.R;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Screens;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.FreightServer;

/** An invoice: its detail, its waybills, the guide, the contract image, and uploading the invoice. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailActivityTest {

    private static TicketDetailActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketDetailActivity.class).putExtra("invoiceCode", code);
        // setup takes the activity through create, start and resume, which begins the detail load;
        // callers must wait for it.
        return Robolectric.buildActivity(TicketDetailActivity.class, intent).setup().get();
    }

    @Test
    public void theDetailOpensItsWaybillsTheGuideAndSavesTheContractImage() throws Exception {
        Backend.signIn("13800000001");
        TicketDetailActivity detail = open("FP2024051290001");
        TextView unload = detail.findViewById(R.id.tvUnloadAddress);
        // The unload address stays empty until the detail arrives, so its length shows that
        // loading is done.
        Backend.until(() -> unload.getText().length() > 0);
        assertEquals("江苏省南京市栖霞区龙潭港", unload.getText().toString());
        assertEquals("开票中", detail.toolbar.tvTitle.getText().toString());

        detail.findViewById(R.id.tvWaybillNum).performClick();
        Intent waybills = shadowOf(detail).getNextStartedActivity();
        TicketWaybillListActivity list = Robolectric.buildActivity(TicketWaybillListActivity.class, waybills).setup().get();
        // The list is built from the intent the detail started, so it loads that invoice's
        // waybills, of which one is expected.
        Backend.until(() -> list.waybillAdapter.getData().size() == 1);
        assertEquals("GXY20240505006", list.waybillAdapter.getData().get(0).getAllString("billCode"));

        // The banner's first child is its ViewPager, and clicking its first page opens the guide.
        ViewPager pages = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        pages.getChildAt(0).performClick();
        assertEquals(TicketGuideActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        detail.findViewById(R.id.tvDownloadPic).performClick();
        Backend.until(() -> "下载成功,请在相册查看".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file is expected, so the pictures folder must hold nothing else at this
        // point in the test.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    @Test
    public void anInvoiceBeingMadeIsUploadedFromItsDetail() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        TicketDetailActivity detail = open("FP2024051290001");
        // Waiting on the title makes sure the detail has loaded before its upload link is tapped.
        Backend.until(() -> detail.toolbar.tvTitle.getText().toString().equals("开票中"));
        detail.findViewById(R.id.tvTicketDetail).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(UploadTicketActivity.class.getName(), open.getComponent().getClassName());

        Screens.grantPhotoPermissions();
        UploadTicketActivity upload = Robolectric.buildActivity(UploadTicketActivity.class, open).setup().get();
        upload.findViewById(R.id.tvUpload).performClick();
        // Uploading with no picture chosen is refused with a toast.
        assertEquals("请选择发票图片", ShadowToast.getTextOfLatestToast());
        upload.findViewById(R.id.ivTicketBg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic).performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Screens.picture("invoice.jpg"))));
        upload.findViewById(R.id.tvUpload).performClick();
        // The dialog is matched by its simple class name, UploadTicketDialog, and the test waits
        // until it is showing.
        Backend.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("UploadTicketDialog"));
        // Rows are maps keyed DriverInvoice, so the invoice is picked by its code rather than by
        // position.
        Map<String, Object> invoice = (Map<String, Object>) server.table("invoice").stream()
                .filter(i -> "FP2024051290001".equals(((Map<String, Object>) i.get("DriverInvoice")).get("invoiceCode")))
                .findFirst().get().get("DriverInvoice");
        assertEquals(2, ((Number) invoice.get("invoiceStatus")).intValue());
        assertTrue(String.valueOf(invoice.get("opeaterUrl")).contains("/files/"));
    }
}
