/*
 * Exercises the order list, whose tab layout holds one `OrderListFragment` per status. The test
 * picks the in-progress and completed fragments out of the fragment manager, waits for both lists
 * to load, then cancels the only paid order. It checks the refund in the server's order table and
 * the user's points, then follows that order and a self-pickup order into `OrderDetailsActivity`.
 * Each new screen is built from the intent the list started.
 */
package com.dordalio.shop.ui.order;

import static com.dordalio.shop.ShopTesting.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dordalio.shop.ShopTesting;
import com.my.freight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @Test
    public void ordersByStatusAndCancelOneInProgress() throws Exception {
        FreightServer server = ShopTesting.open();
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // Four tabs, one for each order status.
        assertEquals(4, activity.getViewBinding().tabLayout.getTabCount());
        // The tabs are picked by type and then by their order in the fragment manager: index 0 is
        // in progress and index 2 is completed.
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment).collect(Collectors.toList());
        Fragment inProgress = tabs.get(0);
        Fragment done = tabs.get(2);
        // The view ids come from `com.my.freight.R`, where the order item layouts are found.
        RecyclerView list = inProgress.requireView().findViewById(R.id.rvInfo);
        RecyclerView doneList = done.requireView().findViewById(R.id.rvInfo);
        // Both tabs load on their own, so the test waits until each has bound its first row.
        until(() -> list.findViewHolderForAdapterPosition(0) != null && doneList.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus);
        assertEquals("待发货", status.getText().toString());
        TextView doneName = doneList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvGoodsName);
        assertEquals("冬季玻璃水2L", doneName.getText().toString());

        // cancelling a paid order gives its points back
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCancel).performClick();
        // Cancelling asks for confirmation first; only the confirm tap sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // The cancelled order leaves the in-progress tab, so its list empties.
        until(() -> list.getAdapter().getItemCount() == 0);
        Map<String, Object> order = server.table("shopOrder").get(1);
        assertEquals(0, ((Number) order.get("orderStatus")).intValue());
        // Status 0 marks the order as cancelled, and the user's points rise to 2460 as the paid
        // points come back.
        assertEquals(2460, ((Number) server.user("driver01").get("points")).intValue());

        // the cancelled order's details tell what came back
        OrderDetailsActivity.Companion.start(activity, 1702);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        until(() -> "已取消".equals(details.getViewBinding().tvStatus.getText().toString()));
        TextView refund = details.findViewById(R.id.tvRefundProgress);
        // For a cancelled order the refund-progress line reads the same as the status.
        assertEquals("已取消", refund.getText().toString());

        // a self-pickup order opens from its row with the points to pick it up at
        doneList.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailsActivity pickup = Robolectric.buildActivity(OrderDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The pickup list is inflated only once the details load, so the wait first checks that it
        // exists, then that it shows two pickup points.
        until(() -> pickup.findViewById(R.id.rlvZt) != null
                && ((RecyclerView) pickup.findViewById(R.id.rlvZt)).getAdapter().getItemCount() == 2);
        assertEquals("已完成", pickup.getViewBinding().tvStatus.getText().toString());
    }
}
