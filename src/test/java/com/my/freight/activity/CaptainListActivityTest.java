/*
 * Exercises the fleet list screen for drivers and captains against the stub server: searching,
 * leaving and joining fleets, mailing a waybill report, browsing fleet waybills by status and
 * source, and a captain adding a driver from a scanned QR code. search types into the search box
 * and fires the keyboard's search action, since the list only filters on that action. Each step
 * taps a view and then waits with until for the reload, and the server's payee and mail tables
 * show what the screens sent.
 */
package com.my.freight.activity;

import static com.my.freight.testing.Screens.choose;
import static com.my.freight.testing.Screens.opened;
import static com.my.freight.testing.Screens.row;
import static com.my.freight.testing.Screens.tap;
import static com.my.freight.testing.Screens.type;
import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.my.freight.R;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class CaptainListActivityTest {

    /**
     * Typing alone does not filter: the editor action with IME_ACTION_SEARCH starts the search,
     * and an empty text brings back the full list.
     */
    private static void search(CaptainListActivity screen, String text) {
        type(screen.searchEditext.getEtSearch(), text);
        screen.searchEditext.getEtSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void driverLeavesAFleetJoinsItAgainAndMailsAWaybillReport() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        CaptainListActivity screen = Robolectric.buildActivity(CaptainListActivity.class).setup().get();
        screen.tabLayout.getTabAt(1).select();   // 我加入的车队
        // Two fleets show before any search, which is the count the empty search must restore.
        until(() -> screen.dataList.size() == 2);
        search(screen, "李强");   // a captain by name, then by phone
        until(() -> screen.dataList.size() == 1 && row(screen.mRecyclerView, "李强") != null);
        search(screen, "13800000004");
        until(() -> row(screen.mRecyclerView, "王建国") != null && screen.dataList.size() == 1);
        search(screen, "");
        until(() -> screen.dataList.size() == 2);

        // Leaving a fleet needs the dialog's confirm, after which the stub's payee record for it
        // is gone.
        tap(row(screen.mRecyclerView, "王建国").findViewById(R.id.tv_del));
        screen.confirmDialog.confirmView.performClick();
        until(() -> screen.dataList.size() == 1);
        assertNull(server.record("payee-962"));

        // the menu's 加入车队: the captain by name and phone, one of the driver's trucks
        tap(screen.toolbar.getImgRight());
        ((ViewGroup) screen.spinner.popupWindow.getContentView()).getChildAt(1).performClick();
        // Child 1 of the toolbar spinner's popup opens the join screen, which is checked here by
        // the activity it starts.
        BindCaptainActivity join = opened(screen, BindCaptainActivity.class);
        // The driver's trucks load asynchronously, and choose needs them before it can pick a
        // plate.
        until(() -> !join.tcvCapCodeCaptain.checkBeans.isEmpty());
        type(join.mTvNameCaptain.getValueView(), "王建国");
        type(join.mTvTelCaptain.getValueView(), "13800000004");
        choose(join.tcvCapCodeCaptain, "皖A12345");
        tap(join.tvSure);
        until(() -> join.confirmDialog.isShowing());
        assertEquals("绑定成功", join.confirmDialog.title);
        // The saved payee record pairs the captain's carrier id with the chosen truck's plate.
        Map<String, Object> payee = server.table("payee").get(0);
        assertEquals(1004, ((Number) ((Map<String, Object>) payee.get("Carrier2")).get("carrierId")).intValue());
        assertEquals("皖A12345", ((Map<String, Object>) payee.get("PayeeContract")).get("truckPlateNum"));

        // the waybill report: at most a month, then sent to the address typed
        tap(screen.toolbar.getTvRightTwo());
        // the start date opens the date picker in the dialog's place; cancelled, the dialog is back
        tap(screen.mailDialog.startDateView);
        // Tapping the start date hides the mail dialog's root view while the date picker shows in
        // its place.
        assertFalse(screen.mailDialog.rootView.isShown());
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The picker is the last child of the window's decor view, and the cancel text is the
        // first child of its first child. Any change in the picker's layout breaks this path.
        ViewGroup picker = (ViewGroup) ((ViewGroup) decor.getChildAt(decor.getChildCount() - 1)).getChildAt(0);
        TextView cancel = (TextView) ((ViewGroup) picker.getChildAt(0)).getChildAt(0);
        assertEquals("取消", cancel.getText().toString());
        assertTrue(cancel.isShown());
        tap(cancel);
        assertTrue(screen.mailDialog.rootView.isShown());
        // The dates are set directly. From the first of April to the end of May is over a month,
        // so it is refused with a toast before anything is sent.
        screen.mailDialog.startDateView.setText("2024-04-01");
        screen.mailDialog.endDateView.setText("2024-05-31");
        type(screen.mailDialog.emailView, "fleet@example.com");
        screen.mailDialog.rootView.findViewById(R.id.tv_sure).performClick();
        assertEquals("下载数据不能大于1个月", ShadowToast.getTextOfLatestToast());
        // Moving the start to the tenth of May brings the range within a month, so the report is
        // sent and the dialog closes.
        screen.mailDialog.startDateView.setText("2024-05-10");
        screen.mailDialog.rootView.findViewById(R.id.tv_sure).performClick();
        until(() -> !screen.mailDialog.dialog.isShowing());
        Map<String, Object> mail = server.table("mail").get(0);
        assertEquals("fleet@example.com", mail.get("mailUrl"));
        // The start date is sent with midnight appended as the time of day.
        assertEquals("2024-05-10 00:00:00", mail.get("startTime"));
        // The stub counts four waybills in the range that was sent.
        assertEquals(4, ((Number) mail.get("waybills")).intValue());
    }

    @Test
    public void fleetWaybillsByStatusFromEitherSource() throws Exception {
        Backend.signIn("13800000001");
        CaptainListActivity screen = Robolectric.buildActivity(CaptainListActivity.class).setup().get();
        tap(screen.toolbar.getImgRight());
        ((ViewGroup) screen.spinner.popupWindow.getContentView()).getChildAt(3).performClick();   // 车队运单
        // Child 3 of the menu opens the fleet waybills, whose first tab holds one waybill.
        CaptureOrderListActivity bills = opened(screen, CaptureOrderListActivity.class);
        until(() -> bills.orderList.size() == 1);   // 待装货 of the platform's waybills
        bills.tabLayout.getTabAt(3).select();   // 已完成: settled, paid and closed
        until(() -> bills.orderList.size() == 3);
        // The tab's custom view shows its waybill count, which matches the three rows listed.
        TextView count = bills.tabLayout.getTabAt(3).getCustomView().findViewById(R.id.count);
        assertEquals("3", count.getText().toString());

        // Spinner position 1 loads the other source into its own list, gytOrderList, and swaps the
        // recycler view's adapter to match.
        bills.searchEditext.getMySpinner().setItemPosition(1);   // the other source
        until(() -> bills.gytOrderList.size() == 3);
        assertEquals(bills.gytOrderListAdapter, bills.mRecyclerView.getAdapter());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void captainAddsADriverFromTheDriversQrCode() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000002");   // captain01 李强, who manages 张伟
        // Photo and location permissions are granted before the screen is built, so the scan path
        // does not stop at a permission request.
        Screens.grantPhotoPermissions();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CaptainListActivity screen = Robolectric.buildActivity(CaptainListActivity.class).setup().get();
        // The captain's default tab lists the fleet the captain manages, which holds one driver.
        until(() -> screen.dataList.size() == 1);   // 我管理的车队
        // Removing the only managed driver empties the list before the QR scan adds him back.
        tap(row(screen.mRecyclerView, "张伟").findViewById(R.id.tv_del));
        screen.confirmDialog.confirmView.performClick();
        until(() -> screen.dataList.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the pull-down header settles

        // 扫驾驶员: the driver's QR names him; his trucks are looked up, one is picked, the binding saved
        tap(screen.toolbar.getImgRight());
        ((ViewGroup) screen.spinner.popupWindow.getContentView()).getChildAt(0).performClick();
        // The scanned text is a prefix and a JSON object naming the driver and his phone. The bind
        // screen opens from it with the name filled in.
        Waybills.scan(screen, "Per_{\"N\":\"张伟\",\"T\":\"13800000001\"}");
        CaptainBindDriverActivity add = opened(screen, CaptainBindDriverActivity.class);
        // Both the driver's trucks and contractData must load before a plate can be chosen and
        // confirmed.
        until(() -> !add.tcvCapCodeCaptain.checkBeans.isEmpty() && add.contractData != null);
        assertEquals("张伟", add.mTvNameCaptain.getValueView().getText().toString());
        choose(add.tcvCapCodeCaptain, "皖A67890");
        tap(add.tvSure);
        until(() -> add.confirmDialog.isShowing());
        Map<String, Object> payee = server.table("payee").get(0);
        assertEquals(1002, ((Number) ((Map<String, Object>) payee.get("Carrier2")).get("carrierId")).intValue());
        assertEquals("皖A67890", ((Map<String, Object>) payee.get("PayeeContract")).get("truckPlateNum"));
        // After the binding, the list reloads to show the one driver again.
        until(() -> screen.dataList.size() == 1);
    }
}
