/*
 * Looks up every view of one order row by id and stores it in the matching public field of an
 * OrderViewHolder, then clears those fields again on unbind. The constructor does all lookups in
 * one pass when the holder binds itself to its row view. unbind may be called at most once
 * afterwards, since it drops the holder reference and throws on a second call. The fields filled
 * in the constructor and cleared in unbind are the same set, so a view added to the holder must be
 * added in both places.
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
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;

import butterknife.internal.Utils;

public class GytOrderListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  public GytOrderListAdapter.OrderViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which fails with an exception naming the field in the
   * quoted text when the row layout lacks the id or holds a view of another class. A layout change
   * therefore fails when the row is created rather than as a null later. Runs on the UI thread.
   */
  @UiThread
  public GytOrderListAdapter$OrderViewHolder_ViewBinding(GytOrderListAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    target.tvStatueName = Utils.findRequiredViewAsType(source, R.id.tv_statue_name, "field 'tvStatueName'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.ivRightHint = Utils.findRequiredViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.rlAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_address_layout, "field 'rlAddressLayout'", RelativeLayout.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", MarqueeText.class);
    target.tvDispatchOrder = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_order, "field 'tvDispatchOrder'", MarqueeText.class);
    target.tvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'tvTimeStatus'", MarqueeText.class);
    target.tvPriceHint1 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint1, "field 'tvPriceHint1'", BoldTextView.class);
    target.tvPricePlan = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'tvPricePlan'", BoldTextView.class);
    target.tvCloseOrder = Utils.findRequiredViewAsType(source, R.id.tv_close_order, "field 'tvCloseOrder'", TextView.class);
    target.tvAccountingOrder = Utils.findRequiredViewAsType(source, R.id.tv_accounting_order, "field 'tvAccountingOrder'", TextView.class);
    target.tvPickupOrder = Utils.findRequiredViewAsType(source, R.id.tv_pickup_order, "field 'tvPickupOrder'", TextView.class);
    target.tvEditLoad = Utils.findRequiredViewAsType(source, R.id.tv_edit_load, "field 'tvEditLoad'", TextView.class);
    // tvQrCode and tvQrCode2 are found under the tv_code_home and tv_code2_home ids, the same ids
    // the adapter's click switch uses to route their taps.
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_code_home, "field 'tvQrCode'", TextView.class);
    target.tvQrCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code2_home, "field 'tvQrCode2'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", MarqueeText.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.clEvaluateButton = Utils.findRequiredViewAsType(source, R.id.clEvaluateButton, "field 'clEvaluateButton'", ConstraintLayout.class);
    target.tvLookEvaluate = Utils.findRequiredViewAsType(source, R.id.tvLookEvaluate, "field 'tvLookEvaluate'", TextView.class);
    target.clEvaluate = Utils.findRequiredViewAsType(source, R.id.clEvaluate, "field 'clEvaluate'", ConstraintLayout.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    target.tvFreePoints = Utils.findRequiredViewAsType(source, R.id.tvFreePoints, "field 'tvFreePoints'", TextView.class);
  }

  /**
   * Reads and clears target before touching the views, so a second call sees null and throws
   * instead of running again. The view fields are then set to null so the holder no longer refers
   * to the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    GytOrderListAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanNumber = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvPathName = null;
    target.tvStatueName = null;
    target.tvStartCity = null;
    target.tvStartAddress = null;
    target.ivRightHint = null;
    target.tvEndCity = null;
    target.tvEndAddress = null;
    target.rlAddressLayout = null;
    target.tvMaterialName = null;
    target.tvDispatchOrder = null;
    target.tvTimeStatus = null;
    target.tvPriceHint1 = null;
    target.tvPricePlan = null;
    target.tvCloseOrder = null;
    target.tvAccountingOrder = null;
    target.tvPickupOrder = null;
    target.tvEditLoad = null;
    target.tvQrCode = null;
    target.tvQrCode2 = null;
    target.tvPayType = null;
    target.tvEdit = null;
    target.clEvaluateButton = null;
    target.tvLookEvaluate = null;
    target.clEvaluate = null;
    target.tvEvaluate = null;
    target.tvFreePoints = null;
  }
}
