/*
 * Robolectric tests for the waybill tab. open() signs in the seeded driver, applies
 * Waybills.allowed(), themes a bare AppCompatActivity before setup and attaches
 * FaceWayBillFragment. company() chooses a spinner position (0 uses orderList and orderAdapter, 1
 * uses gytOrderList and gytOrderAdapter) and a status tab, then waits for an exact list of waybill
 * codes. Tests that check stored results keep the FreightServer returned by Backend.start() and
 * read its records by key after the UI acts. Started screens are read from the host's shadow, and
 * dialogs through ShadowDialog.
 */
package com.my.freight.fragment;

import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.JsonUtils;
import com.my.freight.R;
import com.my.freight.activity.GytPickUpActivity;
import com.my.freight.activity.OrderDetailActivity;
import com.my.freight.activity.PickUpActivity;
import com.my.freight.activity.ReuploadAcvitity2;
import com.my.freight.activity.TicketListActivity;
import com.my.freight.activity.Waybills;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.view.PasswordInputView;
import com.my.freight.testing.Backend;
import dialog.ConfirmDialog;
import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import okhttp3.Request;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class FaceWayBillFragmentTest {
    /**
     * Kept by open() so each test can read the intents the tab starts from this activity's shadow.
     */
    private AppCompatActivity host;

    /** The waybill tab as the main screen shows it, for the seeded driver. */
    private FaceWayBillFragment open() throws Exception {
        Backend.signIn("13800000001");
        Waybills.allowed();
        org.robolectric.android.controller.ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the controller's activity before setup(), so it is already in place
        // when onCreate inflates the views.
        screen.get().setTheme(R.style.Theme_GxyOwner);
        host = screen.setup().get();
        FaceWayBillFragment tab = new FaceWayBillFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // open() returns only once the position-1 list has data, so a test that needs position 0
        // must call company() to switch.
        until(() -> !tab.gytOrderList.isEmpty());   // the platform of the newest waybill comes first
        return tab;
    }

    /**
     * Reads billCode from each row's nested "Waybill" map in list order. Comparing the result with
     * List.of therefore checks order as well as content.
     */
    private static List<String> codes(List<SelfHashMap<String, Object>> rows) {
        List<String> out = new java.util.ArrayList<>();
        for (SelfHashMap<String, Object> r : rows) out.add(r.getMap("Waybill").getAllString("billCode"));
        return out;
    }

    /** The view of the first row in the list. */
    private static View row(FaceWayBillFragment tab) throws InterruptedException {
        // Waits until the RecyclerView has at least one child, then returns child 0, the first row
        // on screen.
        until(() -> tab.mRecyclerView.getChildCount() > 0);
        return tab.mRecyclerView.getChildAt(0);
    }

    /** Picks the company and the tab, and waits for these waybills to show. */
    private static void company(FaceWayBillFragment tab, int position, int tabIndex, String... shown) throws InterruptedException {
        Backend.settle();   // reloads still on their way (a refresh, the company's reload of the old tab)
        tab.typeSpinner.setItemPosition(position);   // answer before the next, or they land after it
        Backend.settle();
        // The tab index picks the status group; for example, company(tab, 0, 3, ...) selects the
        // fourth tab for position 0.
        tab.tabLayout.getTabAt(tabIndex).select();
        // Both conditions are needed: the list must hold exactly the given codes in that order,
        // and the view must show the matching adapter. The data and the adapter swap can arrive in
        // either order.
        until(() -> codes(position == 0 ? tab.orderList : tab.gytOrderList).equals(List.of(shown))
                && tab.mRecyclerView.getAdapter() == (position == 0 ? tab.orderAdapter : tab.gytOrderAdapter));
    }

    @Test
    public void eachTabListsTheCompanysWaybillsOfItsStatusesAndSearchNarrowsThem() throws Exception {
        FaceWayBillFragment tab = open();
        // Right after open(), the position-1 list holds only its newest waybill, and the phone
        // field shows the signed-in number.
        assertEquals(List.of("GYT20240506001"), codes(tab.gytOrderList));
        assertEquals("13800000001", tab.tvPhone.getText().toString());

        company(tab, 0, 2, "GXY20240505003");                 // 广兴运, 待支付
        // On tab 2 the row's pickup button must carry the re-upload label.
        assertEquals("重新上传", ((TextView) row(tab).findViewById(R.id.tv_pickup_order)).getText().toString());

        company(tab, 0, 3, "GXY20240505004", "GXY20240505006", "GXY20240505007");   // 已完成
        // Search runs on the editor's search action, not on text change, which is why
        // onEditorAction is called after setText.
        tab.searchEditext.getEtSearch().setText("GXY20240505006");
        tab.searchEditext.getEtSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> tab.orderList.size() == 1);
        assertEquals(View.VISIBLE, row(tab).findViewById(R.id.tvLookEvaluate).getVisibility());

        // The search text is cleared first so the reload triggered by the event is not narrowed to
        // one waybill.
        tab.searchEditext.getEtSearch().setText("");
        EventBus.getDefault().post(new EventMessage(605));   // loaded elsewhere: the 待卸货 tab shows
        // The 605 event must both select tab 1 and reload it, so the wait checks the selected tab
        // and the list contents together.
        until(() -> tab.tabLayout.getSelectedTabPosition() == 1 && codes(tab.orderList).equals(List.of("GXY20240505002")));
    }

    @Test
    public void cancellingAWaybillStoresStatusMinusOne() throws Exception {
        FreightServer server = Backend.start();
        FaceWayBillFragment tab = open();
        company(tab, 0, 0, "GXY20240505001");
        // Cancelling goes through a ConfirmDialog; the request is sent only after confirmView is
        // clicked, and the row then leaves the list.
        row(tab).findViewById(R.id.tv_close_order).performClick();
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要取消运单吗？", confirm.messageView.getText().toString());
        confirm.confirmView.performClick();
        until(tab.orderList::isEmpty);
        // The server must show -1 in two places: the listing record under "wb-5001" and the stored
        // waybill with id 1020143.
        assertEquals(-1, ((Map<?, ?>) server.record("wb-5001").get("Waybill")).get("billStatus"));
        assertEquals(-1, ((Map<?, ?>) server.stored(1020143).get("waybill")).get("billStatus"));
    }

    @Test
    public void thePaymentWayChangesToTheOwnerOrToACaptainOfTheFleet() throws Exception {
        FreightServer server = Backend.start();
        FaceWayBillFragment tab = open();
        company(tab, 0, 0, "GXY20240505001");
        // The edit button opens the payment-way dialog. Choosing the owner option and confirming
        // sends the change, whose success toast is awaited before the stored paymentWay is checked
        // against 5.
        row(tab).findViewById(R.id.tv_edit).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.rlOwner).performClick();
        pay.findViewById(R.id.tvConfirm).performClick();
        until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, ((Map<?, ?>) server.record("wb-5001").get("Waybill")).get("paymentWay"));

        // a fleet-dispatched waybill not yet taken offers the captains the driver has signed with
        company(tab, 1, 0, "GYT20240506001");
        // A JSON round trip makes a separate copy, so setting billStatus 0 and dispatchWay 12
        // changes only the map handed to the click listener, not the row in the list.
        SelfHashMap<String, Object> offered = JsonUtils.fromJson(JsonUtils.toJson(tab.gytOrderList.get(0)), SelfHashMap.class);
        offered.getMap("Waybill").put("billStatus", 0);
        offered.getMap("Waybill").put("dispatchWay", 12);
        tab.gytOrderAdapter.clickListener.onPickupClick(offered);
        // Choosing the captain option loads a bottom list. The wait needs that list to exist and
        // hold exactly one captain before its only row is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.rlCarLeader).performClick();
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bottom_list_id) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.bottom_list_id)).getChildCount() == 1);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.bottom_list_id)).getChildAt(0).performClick();
        // The stored paymentWay must become 2, with the chosen captain's id 702 stored as
        // goodsPayeeId.
        until(() -> ((Map<?, ?>) server.record("gwb-6001").get("Waybill")).get("paymentWay").equals(2));
        assertEquals(702, ((Map<?, ?>) server.record("gwb-6001").get("Waybill")).get("goodsPayeeId"));
    }

    @Test
    public void theGasPayCodeShowsItsDynamicCodeOnlyAfterThePayPassword() throws Exception {
        FreightServer server = Backend.start();
        FaceWayBillFragment tab = open();
        company(tab, 0, 1, "GXY20240505002");                                   // 待卸货
        row(tab).findViewById(R.id.tv_code2_home).performClick();
        // The code button opens payPwdDialog showing the waybill number and a masked code.
        until(() -> tab.payPwdDialog.isShowing());
        assertEquals("单号：GXY20240505002", tab.payPwdDialog.hintNameView.getText().toString());
        assertEquals("******", tab.payPwdDialog.payPwdView.getText().toString());

        // The eye button opens the password input dialog. Recording starts after it, so
        // sent.get(0) is the check sent for the first password.
        tab.payPwdDialog.eyesButton.performClick();
        PasswordInputView input = tab.payPwdInputDialog.passwordInput;
        List<Request> sent = Backend.recordRequests();
        input.setText("111111");
        until(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("POST", sent.get(0).method());                            // the password goes in the body, not the URL
        assertNull(sent.get(0).url().query());
        assertEquals("******", tab.payPwdDialog.payPwdView.getText().toString());
        input.setText("135790");
        until(() -> !tab.payPwdInputDialog.isShowing());
        // After the accepted password, the dialog shows the fragment's dynamicCode, which must be
        // exactly six digits.
        assertEquals(tab.dynamicCode, tab.payPwdDialog.payPwdView.getText().toString());
        assertTrue(tab.dynamicCode.matches("\\d{6}"));

        // 广纳集团: a waybill with no gas left shows no maximum, and its own code after the password
        tab.payPwdDialog.dismiss();
        // The server's row for "gwb-6002" is edited directly, setting lngAmount to 400, before
        // company() reloads the list, so the tab reads the changed waybill.
        server.rows("gytWaybill").stream().filter(w -> "gwb-6002".equals(w.get("license")))
                .forEach(w -> ((Map<String, Object>) w.get("Waybill")).put("lngAmount", 400));
        company(tab, 1, 1, "GYT20240506002");                                   // 待卸货
        row(tab).findViewById(R.id.tv_code2_home).performClick();
        until(() -> tab.payPwdDialog.isShowing());
        assertEquals("", tab.payPwdDialog.hintValueView.getText().toString());
        tab.payPwdDialog.eyesButton.performClick();
        // The same PasswordInputView reference from the first waybill is reused, because the
        // fragment keeps one payPwdInputDialog across waybills.
        input.setText("135790");
        until(() -> !tab.payPwdInputDialog.isShowing());
        // For this waybill the revealed code must equal the dynamicCode in the server's record,
        // not a code made by the app.
        assertEquals(((Map<?, ?>) server.record("gwb-6002").get("Waybill")).get("dynamicCode"), tab.payPwdDialog.payPwdView.getText().toString());
    }

    @Test
    public void rowsAndRemindersOpenTheirScreens() throws Exception {
        FaceWayBillFragment tab = open();
        // Right after open(), the first row belongs to position 1, so its pickup button must open
        // GytPickUpActivity.
        row(tab).findViewById(R.id.tv_pickup_order).performClick();          // 广纳集团 待装货
        assertEquals(GytPickUpActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        company(tab, 0, 0, "GXY20240505001");
        row(tab).findViewById(R.id.tv_pickup_order).performClick();
        Intent load = shadowOf(host).getNextStartedActivity();
        assertEquals(PickUpActivity.class.getName(), load.getComponent().getClassName());
        // The getter defaults to 0, so a missing inputType extra fails just like a wrong one.
        assertEquals(1, load.getIntExtra("inputType", 0));
        row(tab).performClick();
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Each status goes into a fresh JSON copy of the first row, and every one must open
        // ReuploadAcvitity2.
        for (int status : new int[]{30, 31, 40, 50, 51, 53}) {               // every 重新上传 button
            SelfHashMap<String, Object> settled = JsonUtils.fromJson(JsonUtils.toJson(tab.orderList.get(0)), SelfHashMap.class);
            settled.getMap("Waybill").put("billStatus", status);
            tab.orderAdapter.clickListener.onPickupClick(settled);
            assertEquals(ReuploadAcvitity2.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }

        // The invoice panel appears only after its count arrives. parseInt throws if the count
        // text is not a number, which also fails the test.
        until(() -> tab.clTicket.getVisibility() == View.VISIBLE);         // waybills waiting for their invoice
        assertTrue(Integer.parseInt(tab.tvTicketNum.getText().toString()) > 0);
        tab.rootView.findViewById(R.id.ivGoTicket).performClick();
        assertEquals(TicketListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
