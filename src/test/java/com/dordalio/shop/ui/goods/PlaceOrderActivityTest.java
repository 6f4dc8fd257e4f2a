/*
 * Runs the shop's order flows end to end under Robolectric against a FreightServer that
 * `ShopTesting.open()` starts fresh for each test. Robolectric never starts the next screen by
 * itself, so each test takes the intent a screen started and builds the next activity from it:
 * goods details, then place order, then order details. The first test picks a spec and quantity,
 * places the order and pays for it, checking the rows the server stored. The second test adds an
 * address through the address-book dialog and its result screen, then makes it the default and
 * deletes the old one. `until` polls each asynchronous load before the test reads it.
 */
package com.dordalio.shop.ui.goods;

import static com.dordalio.shop.ShopTesting.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.common.view.InputLayout;
import com.dordalio.shop.R;
import com.dordalio.shop.common.dialog.AddressBookBottomDialog;
import com.dordalio.shop.common.dialog.GoodsDetailsImgDialog;
import com.dordalio.shop.ShopTesting;
import com.dordalio.shop.databinding.ActivityGoodsDetailsBinding;
import com.dordalio.shop.databinding.ActivityOrderDetailsBinding;
import com.dordalio.shop.databinding.ActivityPlaceOrderBinding;
import com.dordalio.shop.databinding.ActivityReceiveAddressBinding;
import com.dordalio.shop.ui.order.OrderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderActivityTest {

    /**
     * Moves the main looper's clock on by one second, so the next tap on a control just tapped is
     * not dropped by its short repeat-tap window. Call it before any tap that follows an earlier
     * tap on the same control.
     */
    private static void waitOutTapGuard() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void seeGoodsOrderItToTheDefaultAddressAndPay() throws Exception {
        FreightServer server = ShopTesting.open();
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("goodsId", 1405)).setup().get();
        ActivityGoodsDetailsBinding d = details.getViewBinding();
        // The goods name arrives from the server, so the test waits for it. The checks after it
        // then see a loaded page: picture 1 of 2, the per-person limit and one detail image.
        until(() -> "竹纤维凉席".equals(d.tvGoodsName.getText().toString()));
        assertEquals("1/2", d.tvIndicator.getText().toString());
        assertEquals("每人2件", d.tvNum.getText().toString());
        assertEquals(1, d.llGoodsDetailImg.getChildCount());
        // a tap on the banner shows its pictures full screen
        ViewGroup pages = (ViewGroup) d.banner.getChildAt(0);
        // Banner pages are added only after the pictures load, so `getChildAt(0)` would be null
        // before this wait ends.
        until(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoodsDetailsImgDialog);
        // The dialog is dismissed so that later `getLatestDialog()` calls see the dialogs opened
        // after it.
        ShadowDialog.getLatestDialog().dismiss();

        d.tvTakeOrder.performClick();
        PlaceOrderActivity order = Robolectric.buildActivity(PlaceOrderActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        ActivityPlaceOrderBinding p = order.getViewBinding();
        InputLayout address = order.findViewById(R.id.tvAddress);
        // The default address is fetched after setup; ordering before it arrives would send no
        // address.
        until(() -> "长江西路88号".equals(address.getContent()));
        // With no spec chosen, the tap only shows a toast and places no order.
        p.tvTakeOrder.performClick();
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());

        p.inputSpecification.performClick();
        RecyclerView specs = ShadowDialog.getLatestDialog().findViewById(R.id.rlv);
        until(() -> specs.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the second spec row, and choosing it fills the spec field with that row's
        // name.
        specs.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("升级款", p.inputSpecification.getContent());
        p.etNum.setText("2");
        // The bottom total follows the quantity: with 2 entered it reads 1200.
        assertEquals("1200", p.tvBottomPoints.getText().toString());

        // The tap on the same button a moment ago opened its repeat-tap window.
        waitOutTapGuard();
        p.tvTakeOrder.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // The table held two rows before, so size 3 means the new order was stored, and `get(0)`
        // reads it as the first row.
        until(() -> server.table("shopOrder").size() == 3);
        Map<String, Object> stored = server.table("shopOrder").get(0);
        assertEquals("升级款", stored.get("specName"));
        assertEquals(2, ((Number) stored.get("goodsNum")).intValue());
        assertEquals("安徽省合肥市蜀山区长江西路88号", stored.get("deliveryAddress"));
        assertEquals("张伟", stored.get("consignee"));

        // the new order opens to be paid
        until(order::isFinishing);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        OrderDetailsActivity shown = Robolectric.buildActivity(OrderDetailsActivity.class, next).setup().get();
        ActivityOrderDetailsBinding o = shown.getViewBinding();
        until(() -> "待支付".equals(o.tvStatus.getText().toString()));
        o.tvGoPay.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.tvConfirm).performClick();
        until(() -> "待发货".equals(o.tvStatus.getText().toString()));
        // Paying takes the order's points, which leaves the user with 60.
        assertEquals(60, ((Number) server.user("driver01").get("points")).intValue());
    }

    @Test
    public void addressBookAddWithTheRegionPickerMakeDefaultAndDelete() throws Exception {
        FreightServer server = ShopTesting.open();
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("goodsId", 1402)).setup().get();
        // Any non-empty name means the details loaded, and only then does the order button carry a
        // goods to the next screen.
        until(() -> details.getViewBinding().tvGoodsName.getText().length() > 0);
        details.getViewBinding().tvTakeOrder.performClick();
        PlaceOrderActivity order = Robolectric.buildActivity(PlaceOrderActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        order.findViewById(R.id.llAddressBook).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAddAddress).performClick();

        // The address screen is opened for a result, so its intent comes from the for-result queue
        // rather than `getNextStartedActivity`.
        ReceiveAddressActivity add = Robolectric.buildActivity(ReceiveAddressActivity.class,
                shadowOf(order).getNextStartedActivityForResult().intent).setup().get();
        ActivityReceiveAddressBinding a = add.getViewBinding();
        // No region has been chosen yet, so saving is refused with a toast.
        a.tvSave.performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        a.inputSelectAddress.performClick();
        // The region picker is added to the decor view as an extra child, so a count above one
        // means it is showing.
        until(() -> ((ViewGroup) add.getWindow().getDecorView()).getChildCount() > 1);
        ViewGroup decor = (ViewGroup) add.getWindow().getDecorView();
        // The path runs from the picker, the decor's last child, down two first children to its
        // top bar. The bar's last child accepts the current choice, which with nothing scrolled is
        // the first region.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) decor.getChildAt(decor.getChildCount() - 1)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        assertEquals("北京市北京市东城区", a.inputSelectAddress.getContent());
        a.inputAddress.setContent("东直门外大街1号");
        // Saving was tapped already, at the empty-region check.
        waitOutTapGuard();
        a.tvSave.performClick();
        // Two rows now: the new address, read first, and the one that was there before.
        until(() -> server.table("shopAddress").size() == 2);
        Map<String, Object> stored = server.table("shopAddress").get(0);
        assertEquals("北京市北京市东城区", stored.get("administrativeRegion"));
        assertEquals("东直门外大街1号", stored.get("address"));
        // The address screen reports `RESULT_OK`, which the order screen needs in order to refresh
        // its book.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // back in the address book: the new address made the default, the old one deleted
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitOutTapGuard();
        order.findViewById(R.id.llAddressBook).performClick();
        // The type check skips any dialog still left from earlier; only a showing address book
        // will do.
        until(() -> ShadowDialog.getLatestDialog() instanceof AddressBookBottomDialog && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView book = ShadowDialog.getLatestDialog().findViewById(R.id.rlv);
        until(() -> book.findViewHolderForAdapterPosition(1) != null);
        // Row 0 is the new address, and its `tvNormal` control asks the server to make it the
        // default.
        book.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNormal).performClick();
        // The server stores the default as 1, and the old row drops to 0.
        until(() -> Integer.valueOf(1).equals(server.table("shopAddress").get(0).get("acquiesce")));
        assertEquals(0, ((Number) server.table("shopAddress").get(1).get("acquiesce")).intValue());
        waitOutTapGuard();
        order.findViewById(R.id.llAddressBook).performClick();
        // The list found earlier is waited on again, which holds only while the same dialog
        // instance is shown again.
        until(() -> book.findViewHolderForAdapterPosition(1) != null && ShadowDialog.getLatestDialog().isShowing());
        // Row 1 is the old address; deleting it leaves one row, the new one.
        book.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvDeleteAddress).performClick();
        until(() -> server.table("shopAddress").size() == 1);
        assertEquals("东直门外大街1号", server.table("shopAddress").get(0).get("address"));
    }
}
