/*
 * Walks a driver through binding a truck to a logistics company and removing a binding, against
 * the stub server started by Backend.start. The list screen is built first, and each step waits
 * with until for the asynchronous loads. The server's binding table and records then confirm what
 * was sent.
 */
package com.my.freight.activity;

import static com.my.freight.testing.Screens.choose;
import static com.my.freight.testing.Screens.opened;
import static com.my.freight.testing.Screens.row;
import static com.my.freight.testing.Screens.tap;
import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.my.freight.R;
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class BindingActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void driverBindsATruckToALogisticsCompanyThenUnbindsIt() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        BindingActivity list = Robolectric.buildActivity(BindingActivity.class).setup().get();
        // The list starts with the two bindings the stub server holds.
        until(() -> list.bindingItems.size() == 2);

        tap(list.findViewById(R.id.ll_add_layout));
        CreatBindActivity add = opened(list, CreatBindActivity.class);
        // Confirming before a company is chosen is refused with a toast, and nothing is sent.
        tap(add.findViewById(R.id.tv_sure));
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        // The truck choices load asynchronously, so choose would find no entry if it ran before
        // them.
        until(() -> !((SelectionEditViewLocal) add.findViewById(R.id.tcv_select_car)).checkBeans.isEmpty());
        choose(add.findViewById(R.id.tcv_select_group), "合肥顺达物流有限公司");
        choose(add.findViewById(R.id.tcv_select_car), "皖A67890");
        Backend.settle();   // the carrier record that the binding sends has loaded too
        tap(add.findViewById(R.id.tv_sure));
        until(add::isFinishing);
        // The first saved binding's CarrierInfo holds the truck and group ids of the two choices.
        Map<String, Object> info = (Map<String, Object>) server.table("binding").get(0).get("CarrierInfo");
        assertEquals(802, ((Number) info.get("truckId")).intValue());
        assertEquals(11, ((Number) info.get("groupId")).intValue());

        until(() -> list.bindingItems.size() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the pull-down header settles before the next refresh
        // The row is found by the plate text it shows and removed after the dialog's confirm;
        // afterwards the stub's record is gone.
        tap(row(list.mRecyclerView, "A12345").findViewById(R.id.tv_del));
        list.deleteDialog.confirmView.performClick();
        until(() -> list.bindingItems.size() == 2);
        assertEquals(null, server.record("bind-951"));
    }
}
