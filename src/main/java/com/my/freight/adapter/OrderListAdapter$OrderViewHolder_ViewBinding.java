/*
 * Connects each view field of OrderListAdapter.OrderViewHolder to a view inside one inflated row,
 * and later disconnects them. The constructor runs once per holder, when ButterKnife.bind in the
 * holder's constructor finds this class by the holder's class name plus "_ViewBinding". It looks
 * up 30 ids and stores each view in the matching holder field. unbind sets the same 30 fields to
 * null and drops the holder reference, so a binding can be cleared only once.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.adapter.OrderListAdapter.OrderViewHolder;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;

import butterknife.internal.Utils;

/**
 * Implements Unbinder, so callers keep this object only to clear the holder's view fields later;
 * all binding happens in the constructor.
 */
public class OrderListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; it stays set from construction until the first unbind, and
     * null afterwards marks the bindings as cleared.
     */
    public OrderViewHolder holder;

    /**
     * Every lookup uses findRequiredViewAsType, which throws an IllegalStateException naming the
     * quoted field if the id is absent from the row or the view cannot be cast to the given class.
     * The row layout must therefore contain all 30 ids with matching view types.
     */
    @UiThread
    public OrderListAdapter$OrderViewHolder_ViewBinding(OrderViewHolder orderViewHolder, View view) {
        this.holder = orderViewHolder;
        orderViewHolder.tvPlanNumber = Utils.findRequiredViewAsType(view, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
        orderViewHolder.tvFirstCarCode = Utils.findRequiredViewAsType(view, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        orderViewHolder.tvCarCode = Utils.findRequiredViewAsType(view, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        orderViewHolder.tvPathName = Utils.findRequiredViewAsType(view, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
        orderViewHolder.tvStatueName = Utils.findRequiredViewAsType(view, R.id.tv_statue_name, "field 'tvStatueName'", TextView.class);
        orderViewHolder.tvStartCity = Utils.findRequiredViewAsType(view, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
        orderViewHolder.tvStartAddress = Utils.findRequiredViewAsType(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        orderViewHolder.ivRightHint = Utils.findRequiredViewAsType(view, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
        orderViewHolder.tvEndCity = Utils.findRequiredViewAsType(view, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
        orderViewHolder.tvEndAddress = Utils.findRequiredViewAsType(view, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        orderViewHolder.rlAddressLayout = Utils.findRequiredViewAsType(view, R.id.rl_address_layout, "field 'rlAddressLayout'", RelativeLayout.class);
        // These three views, and tvPayType below, are bound as MarqueeText, so the layout views
        // with these ids must be that type or a subclass of it, not a plain TextView.
        orderViewHolder.tvMaterialName = Utils.findRequiredViewAsType(view, R.id.tv_material_name, "field 'tvMaterialName'", MarqueeText.class);
        orderViewHolder.tvDispatchOrder = Utils.findRequiredViewAsType(view, R.id.tv_dispatch_order, "field 'tvDispatchOrder'", MarqueeText.class);
        orderViewHolder.tvTimeStatus = Utils.findRequiredViewAsType(view, R.id.tv_time_status, "field 'tvTimeStatus'", MarqueeText.class);
        orderViewHolder.tvPriceHint1 = Utils.findRequiredViewAsType(view, R.id.tv_price_hint1, "field 'tvPriceHint1'", BoldTextView.class);
        orderViewHolder.tvPricePlan = Utils.findRequiredViewAsType(view, R.id.tv_price_plan, "field 'tvPricePlan'", BoldTextView.class);
        orderViewHolder.tvCloseOrder = Utils.findRequiredViewAsType(view, R.id.tv_close_order, "field 'tvCloseOrder'", TextView.class);
        orderViewHolder.tvAccountingOrder = Utils.findRequiredViewAsType(view, R.id.tv_accounting_order, "field 'tvAccountingOrder'", TextView.class);
        orderViewHolder.tvPickupOrder = Utils.findRequiredViewAsType(view, R.id.tv_pickup_order, "field 'tvPickupOrder'", TextView.class);
        orderViewHolder.tvEditLoad = Utils.findRequiredViewAsType(view, R.id.tv_edit_load, "field 'tvEditLoad'", TextView.class);
        // Field names and ids differ here: tvQrCode is read from tv_code_home and tvQrCode2 from
        // tv_code2_home, which is the id the adapter's onClick listens for.
        orderViewHolder.tvQrCode = Utils.findRequiredViewAsType(view, R.id.tv_code_home, "field 'tvQrCode'", TextView.class);
        orderViewHolder.tvQrCode2 = Utils.findRequiredViewAsType(view, R.id.tv_code2_home, "field 'tvQrCode2'", TextView.class);
        orderViewHolder.tvPriceUnit = Utils.findRequiredViewAsType(view, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
        orderViewHolder.tvPayType = Utils.findRequiredViewAsType(view, R.id.tv_pay_type, "field 'tvPayType'", MarqueeText.class);
        orderViewHolder.tvEdit = Utils.findRequiredViewAsType(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // The evaluation ids are camel-case, unlike the snake-case ids above, and must be spelled
        // exactly that way in the layout.
        orderViewHolder.clEvaluateButton = Utils.findRequiredViewAsType(view, R.id.clEvaluateButton, "field 'clEvaluateButton'", ConstraintLayout.class);
        orderViewHolder.tvLookEvaluate = Utils.findRequiredViewAsType(view, R.id.tvLookEvaluate, "field 'tvLookEvaluate'", TextView.class);
        orderViewHolder.clEvaluate = Utils.findRequiredViewAsType(view, R.id.clEvaluate, "field 'clEvaluate'", ConstraintLayout.class);
        orderViewHolder.tvEvaluate = Utils.findRequiredViewAsType(view, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
        orderViewHolder.tvFreePoints = Utils.findRequiredViewAsType(view, R.id.tvFreePoints, "field 'tvFreePoints'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the holder into a local before clearing the field, so the nulling below still
        // reaches the holder after this.holder is set to null.
        OrderViewHolder orderViewHolder = this.holder;
        if (orderViewHolder != null) {
            this.holder = null;
            orderViewHolder.tvPlanNumber = null;
            orderViewHolder.tvFirstCarCode = null;
            orderViewHolder.tvCarCode = null;
            orderViewHolder.tvPathName = null;
            orderViewHolder.tvStatueName = null;
            orderViewHolder.tvStartCity = null;
            orderViewHolder.tvStartAddress = null;
            orderViewHolder.ivRightHint = null;
            orderViewHolder.tvEndCity = null;
            orderViewHolder.tvEndAddress = null;
            orderViewHolder.rlAddressLayout = null;
            orderViewHolder.tvMaterialName = null;
            orderViewHolder.tvDispatchOrder = null;
            orderViewHolder.tvTimeStatus = null;
            orderViewHolder.tvPriceHint1 = null;
            orderViewHolder.tvPricePlan = null;
            orderViewHolder.tvCloseOrder = null;
            orderViewHolder.tvAccountingOrder = null;
            orderViewHolder.tvPickupOrder = null;
            orderViewHolder.tvEditLoad = null;
            orderViewHolder.tvQrCode = null;
            orderViewHolder.tvQrCode2 = null;
            orderViewHolder.tvPriceUnit = null;
            orderViewHolder.tvPayType = null;
            orderViewHolder.tvEdit = null;
            orderViewHolder.clEvaluateButton = null;
            orderViewHolder.tvLookEvaluate = null;
            orderViewHolder.clEvaluate = null;
            orderViewHolder.tvEvaluate = null;
            orderViewHolder.tvFreePoints = null;
            return;
        }
        // Reached only on a second unbind of the same binding, because the first call set holder
        // to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
