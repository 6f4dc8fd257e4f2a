/*
 * Drives the car-owner record screens against the stub server: adding a record with an uploaded
 * purchase invoice, then deleting it. The list is built first and AddCarActivity is opened from
 * it. The list reloads only after the add screen's result is handed back to it.
 */
package com.my.freight.activity;

import static com.my.freight.testing.Screens.opened;
import static com.my.freight.testing.Screens.pickPicture;
import static com.my.freight.testing.Screens.row;
import static com.my.freight.testing.Screens.tap;
import static com.my.freight.testing.Screens.type;
import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.my.freight.R;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class CarCertificationActivityTest {

    @Test
    public void ownerAddsThenDeletesACarOwnerRecord() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Screens.grantPhotoPermissions();
        CarCertificationActivity list = Robolectric.buildActivity(CarCertificationActivity.class).setup().get();
        until(() -> list.certificationAdapter.getData().size() == 1);

        tap(list.rlAdd);
        AddCarActivity add = opened(list, AddCarActivity.class);
        // Submitting with no invoice photo is refused before anything else is checked.
        tap(add.tv_sure);
        assertEquals("请上传发票", ShadowToast.getTextOfLatestToast());
        pickPicture(add, add.pv_vehicle_front, "invoice.jpg");
        // The picked picture is uploaded asynchronously, and carPurchaseInvoice fills once the
        // upload returns.
        until(() -> !add.carPurchaseInvoice.isEmpty());
        type(add.et_car_cood, "皖B54321");
        type(add.et_id_card.getValueView(), "110101199003078515");
        tap(add.tv_sure);
        until(add::isFinishing);
        Map<String, Object> owner = server.table("carOwner").get(0);
        assertEquals("皖B54321", owner.get("truckCode"));
        // The invoice is saved as a link under the stub server's files path.
        assertTrue(((String) owner.get("carPurchaseInvoice")).startsWith(server.url() + "/files/"));

        // Robolectric does not deliver the finished screen's result by itself, so RESULT_OK is
        // handed to the list, which then reloads to two records.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        until(() -> list.certificationAdapter.getData().size() == 2);
        tap(row(list.mRecyclerView, "B54321").findViewById(R.id.tv_del));
        // The latest dialog's confirm does the delete, and the owner table is back to its single
        // record.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        until(() -> list.certificationAdapter.getData().size() == 1);
        assertEquals(1, server.table("carOwner").size());
    }
}
