/*
 * Tests the fuel bills screen. It has a recharge tab and a consumption tab, each a paged list of
 * ten rows that can be searched. EventMessage 630 refreshes the list, and tapping a row opens its
 * receipt. The fuel account id must be set before the activity opens. shown() lays the list out
 * tall enough that every loaded row is read.
 */
package com.my.freight.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.R;
import com.my.freight.common.util.Constant;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.codec.JsonUtils;
import event.EventMessage;
import stubserver.FreightServer;

/** The fuel bills (opened from the mine tab's menu): recharges and consumption, search, paging, receipts. */
@RunWith(RobolectricTestRunner.class)
public class OilRecordActivityTest {

    /**
     * Lays the list out 1080 wide and 100000 high so every row is bound as a child, then reads
     * each row's order number; a shorter layout would return only the rows that fit.
     */
    private static List<String> shown(OilRecordActivity screen) {
        List<String> names = new ArrayList<>();
        RecyclerView list = screen.mRecyclerView;
        list.measure(1080, 100000);
        list.layout(0, 0, 1080, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.orderNo)).getText().toString());
        }
        return names;
    }

    @Test
    public void rechargesPageByPageThenConsumptionSearchedAndItsReceipt() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        // the fuel account that MainActivity stores from the user info
        Constant.mPreManager.setAccountId(Backend.post("login/loadUserInfo").getMap("data").getInteger("accountId"));
        List<Map<String, Object>> recharges = server.rows("oilRecharge");
        // Ten copies of the second recharge with new ids make twelve rows: the first page shows
        // ten and load-more brings the other two.
        for (int i = 0; i < 10; i++) {
            recharges.add(JsonUtils.fromJson(JsonUtils.toJson(recharges.get(1)).replace("rc-2", "rc-x" + i), Map.class));
        }
        OilRecordActivity screen = Robolectric.buildActivity(OilRecordActivity.class, new Intent()).setup().get();
        Device.settle();
        assertEquals(10, shown(screen).size());
        assertEquals("卡号：LNG3001", shown(screen).get(0));
        screen.mRefreshLayout.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Device.settle();
        assertEquals(12, shown(screen).size());
        screen.etSearch.setText("预付");                       // a search after paging lists only its hit
        screen.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Device.settle();
        assertEquals(1, shown(screen).size());
        // The field is emptied before the tab switch, and the consumption tab then lists both
        // bills.
        screen.etSearch.setText("");

        screen.tabLayout.getTabAt(1).select();
        Device.settle();
        assertEquals(List.of("消费单号：XF20240510001", "消费单号：XF20240503002"), shown(screen));
        screen.etSearch.setText("淮南");
        screen.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Device.settle();
        assertEquals(List.of("消费单号：XF20240503002"), shown(screen));

        // a bill paid elsewhere (event 630) refreshes the list
        server.rows("oilConsume").add(0, JsonUtils.fromJson(JsonUtils.toJson(server.rows("oilConsume").get(0)).replace("XF20240510001", "XF20240601003").replace("oc-1", "oc-3"), Map.class));
        EventBus.getDefault().post(new EventMessage(630));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Device.settle();
        assertEquals(List.of("消费单号：XF20240601003", "消费单号：XF20240510001", "消费单号：XF20240503002"), shown(screen));

        // Tapping the third row starts the details screen with type 1, and that same intent is
        // used to build OilRecordDetailsActivity.
        screen.mRecyclerView.getChildAt(2).performClick();
        Intent receipt = shadowOf(screen).getNextStartedActivity();
        assertEquals(1, receipt.getIntExtra("type", 0));
        OilRecordDetailsActivity details = Robolectric.buildActivity(OilRecordDetailsActivity.class, receipt).setup().get();
        assertEquals("中石油淮南西加气站", details.companyName.getText().toString());
        assertEquals("-300.00", details.payMoney.getText().toString());
        assertEquals("￥1100.50", details.amountAfterValue.getText().toString());
    }
}
