/*
 * A single Robolectric test drives the home tab inside a bare AppCompatActivity. It signs in the
 * seeded driver, grants photo and fine-location permissions, attaches FaceHomeFragment, then waits
 * with until() for the goods list, the fuel panel and the in-transit waybill. It then clicks
 * through the transit reminder, a goods row, the plan tab, a pull-down refresh, a badge event, the
 * "more" link and the scanner, reading each started Intent from the host's shadow. Order matters:
 * getNextStartedActivity consumes intents one at a time, and Backend.settle() runs before the tab
 * switch and the refresh so late answers cannot overwrite newer data.
 */
package com.my.freight.fragment;

import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.my.freight.R;
import com.my.freight.activity.GoodsSourceActivity;
import com.my.freight.activity.GytTakeOrderActivity;
import com.my.freight.activity.TakeOrderActivity;
import com.my.freight.activity.comment.AllCommentActivity;
import com.my.freight.activity.map.MapActivity;
import com.my.freight.adapter.GytPlanListAdapter;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Screens;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The home tab: goods and plans, the waybill in transit, the shipper's phone, the badge, scan and more. */
@RunWith(RobolectricTestRunner.class)
public class FaceHomeFragmentTest {

    @Test
    public void goodsPlansTheWaybillInTransitAndTheButtons() throws Exception {
        Backend.signIn("13800000001");
        Screens.grantPhotoPermissions();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FaceHomeFragment page = new FaceHomeFragment();
        // commitNow attaches the fragment synchronously, so its views exist when mRecyclerView is
        // read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.mRecyclerView;
        // The wait covers three separate answers: three list rows, the visible fuel panel and the
        // loaded waybill label. The adapter is null-checked first because it is set only when data
        // arrives.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && page.clOil.getVisibility() == View.VISIBLE
                && page.tvWaybillCode.getText().toString().startsWith("在途运单"));

        // the waybill in transit: its reminder opens the route map
        assertEquals("在途运单：GXY20240505002", page.tvWaybillCode.getText().toString());
        // The latest dialog here is the transit reminder; its confirm must start MapActivity with
        // the waybill in the "oil_waybill" extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        Intent map = shadowOf(host).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertTrue(map.getStringExtra("oil_waybill").contains("GXY20240505002"));

        // a goods row: grab it, call its shipper after the confirm
        list.measure(1080, 1920);
        // RecyclerView has no children until it is measured and laid out. Forcing a 1080×1920 pass
        // creates the row views, so getChildAt(0) is the first goods row.
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // The grab button must start TakeOrderActivity with isgrab set. Because the getter
        // defaults to false, a missing extra also fails the check.
        Screens.tap(row.findViewById(R.id.tv_rob_bill));
        Intent grab = shadowOf(host).getNextStartedActivity();
        assertEquals(TakeOrderActivity.class.getName(), grab.getComponent().getClassName());
        assertTrue(grab.getBooleanExtra("isgrab", false));
        // Tapping the phone opens a confirm dialog. The dial intent, carrying a tel: URI, is
        // started only after tvConfirm is clicked.
        Screens.tap(row.findViewById(R.id.tv_user_tel));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals("tel:0551-65001234", shadowOf(host).getNextStartedActivity().getDataString());

        // plans, and a plan's reviews (once every goods load that check(rb_one) started has answered:
        // a late one would put the goods back in the list)
        Backend.settle();
        // Checking rb_two makes the fragment swap in GytPlanListAdapter. The wait tests both the
        // adapter type and its two items, because an old goods answer could leave the wrong
        // adapter or count.
        page.rGCheckBox.check(R.id.rb_two);
        until(() -> list.getAdapter() instanceof GytPlanListAdapter && list.getAdapter().getItemCount() == 2);
        // The adapter changed, so the list is laid out again to create plan rows before children
        // are read.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // A plan's review area must open AllCommentActivity with that plan's code in "order_code";
        // its grab button opens GytTakeOrderActivity instead.
        Screens.tap(list.getChildAt(0).findViewById(R.id.clComment));
        Intent reviews = shadowOf(host).getNextStartedActivity();
        assertEquals(AllCommentActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals("GP20240502001", reviews.getStringExtra("order_code"));
        Screens.tap(list.getChildAt(0).findViewById(R.id.tv_rob_bill));
        assertEquals(GytTakeOrderActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // a pull-down brings the server's banners in place of the two built-in pictures
        assertTrue(page.bannerList.get(0).getAd_image_path() instanceof Integer);
        // The banners first hold built-in drawable ids (Integer); server banners replace them with
        // String paths, which is what the wait below detects.
        Backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the list's header settles first
        // autoRefresh returns false if the layout does not start a refresh, so asserting it
        // catches a refresh that never began.
        assertTrue(page.mRefreshLayout.autoRefresh());
        until(() -> page.bannerList.get(0).getAd_image_path() instanceof String);
        assertTrue(String.valueOf(page.bannerList.get(1).getAd_image_path()).endsWith("/files/seed/banner-2.jpg"));

        // the unread badge, "more", and the scanner
        EventBus.getDefault().post(new EventMessage(611, 3));
        // The event carrying 611 and 3 must set the badge text to "3" without any looper idling,
        // so the subscriber runs during post().
        assertEquals("3", page.mTvNum.getText().toString());
        Screens.tap(page.tvMoreGroup);
        assertEquals(GoodsSourceActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(page.ivScanHome);
        // The scanner is started for a result, so it is read with getNextStartedActivityForResult,
        // and its request code must be 2223.
        ShadowActivity.IntentForResult scan = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ScanKitActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(2223, scan.requestCode);
    }
}
