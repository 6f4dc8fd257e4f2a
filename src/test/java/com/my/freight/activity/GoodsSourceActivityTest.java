/*
 * Tests the goods hall. Opened from a host through GoodsSourceActivity.start, the screen loads
 * three goods rows and narrows them to one on a keyword search. The keyword survives loading more
 * and is cleared on refresh. Choosing the spinner's second item swaps in the plan adapter. A plan
 * row's grab button opens the take-order screen and its comment area opens the reviews screen,
 * both for the same plan.
 */
package com.my.freight.activity;

import com.my.freight.testing.Screens;

import static com.my.freight.activity.Orders.tap;
import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.R;
import com.my.freight.activity.comment.AllCommentActivity;
import com.my.freight.adapter.GytPlanListAdapter;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.codec.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class GoodsSourceActivityTest {

    /**
     * Runs pending main-looper work so the RecyclerView has laid out its rows before the first
     * row's route text is read.
     */
    private static String firstRouteOf(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_path_name)).getText().toString();
    }

    @Test
    public void theHallListsGoodsSearchesKeepsTheSearchOnMoreAndSwitchesToPlans() throws Exception {
        Backend.signIn("13800000001");
        Activity host = Waybills.host();
        GoodsSourceActivity.start(host);
        GoodsSourceActivity screen = Screens.opened(host, GoodsSourceActivity.class);
        RecyclerView list = screen.mRecyclerView;
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        screen.searchEditext.getEtSearch().setText("滁州");
        // The search fires on the editor's search action, as a keyboard's search key would send
        // it.
        screen.searchEditext.getEtSearch().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("线路 | 滁州—南京", firstRouteOf(list));
        // the next page keeps the search; pulling to refresh clears it
        screen.mRefreshLayout.autoLoadMore();
        // Load-more and refresh run on delayed main-looper work, so the looper is advanced two
        // seconds before polling for the result.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        until(() -> !screen.mRefreshLayout.isLoading());
        assertEquals("滁州", screen.searchEditext.getEtSearch().getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        screen.mRefreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        until(() -> list.getAdapter().getItemCount() == 3);
        // After the refresh the list is back to three rows and the search field is empty.
        assertEquals("", screen.searchEditext.getEtSearch().getText().toString());

        // plans, chosen in the spinner; a plan's grab and its reviews
        screen.searchEditext.getMySpinner().setItemPosition(1);
        // Picking item 1 switches the list to GytPlanListAdapter, which shows the two plans.
        until(() -> list.getAdapter() instanceof GytPlanListAdapter && list.getAdapter().getItemCount() == 2);
        View row = list.getChildAt(0);
        tap(row.findViewById(R.id.tv_rob_bill));
        Intent grab = shadowOf(screen).getNextStartedActivity();
        assertEquals(GytTakeOrderActivity.class.getName(), grab.getComponent().getClassName());
        assertTrue(grab.getBooleanExtra("isgrab", false));
        // The grab intent carries the plan as JSON under planhashmap; it is parsed back so its
        // order code can be matched against the reviews intent.
        SelfHashMap<String, Object> plan = JsonUtils.fromJson(grab.getStringExtra("planhashmap"), SelfHashMap.class);
        tap(row.findViewById(R.id.clComment));
        Intent reviews = shadowOf(screen).getNextStartedActivity();
        assertEquals(AllCommentActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(plan.getMap("OrderPlan").getAllString("orderCode"), reviews.getStringExtra("order_code"));
    }
}
