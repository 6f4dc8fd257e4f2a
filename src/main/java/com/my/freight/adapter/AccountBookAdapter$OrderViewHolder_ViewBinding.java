/*
 * Fills the eighteen public view fields of an AccountBookAdapter.OrderViewHolder from a row view
 * by id, and clears them on unbind. Most fields use Utils.findRequiredViewAsType, which checks
 * both that the id exists and that the view has the expected class. The one plain View field uses
 * findRequiredView, which checks only that the id exists. A wrong layout therefore fails when the
 * holder is created. unbind nulls every field and the holder reference, and a second unbind throws
 * IllegalStateException.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;

public class AccountBookAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so later calls can tell the binding is gone.
   */
  public AccountBookAdapter.OrderViewHolder target;

  @UiThread
  public AccountBookAdapter$OrderViewHolder_ViewBinding(AccountBookAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.mTvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'mTvPlanNumber'", TextView.class);
    target.mTvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'mTvFirstCarCode'", TextView.class);
    target.mTvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'mTvCarCode'", TextView.class);
    target.mLlCarcoodLayout = Utils.findRequiredViewAsType(source, R.id.ll_carcood_layout, "field 'mLlCarcoodLayout'", LinearLayout.class);
    target.mCircleBlue = Utils.findRequiredViewAsType(source, R.id.circle_blue, "field 'mCircleBlue'", TextView.class);
    // The field is declared as plain View, so only presence is checked and no class cast is
    // needed.
    target.mCircleBlueLine = Utils.findRequiredView(source, R.id.circle_blue_line, "field 'mCircleBlueLine'");
    // Start and end address views must be BoldTextView, since the adapter writes the load and
    // unload addresses into them.
    target.mTvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'mTvStartCity'", BoldTextView.class);
    target.mCircleRed = Utils.findRequiredViewAsType(source, R.id.circle_red, "field 'mCircleRed'", TextView.class);
    target.mTvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'mTvEndCity'", BoldTextView.class);
    target.mRlAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_address_layout, "field 'mRlAddressLayout'", RelativeLayout.class);
    target.mTvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'mTvPathName'", TextView.class);
    // The goods line must be a MarqueeText in the layout, like the time line below it.
    target.mTvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'mTvMaterialName'", MarqueeText.class);
    target.mTvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'mTvTimeStatus'", MarqueeText.class);
    target.mRlGoodsmanageLayout = Utils.findRequiredViewAsType(source, R.id.rl_goodsmanage_layout, "field 'mRlGoodsmanageLayout'", RelativeLayout.class);
    target.mTvPriceHint1 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint1, "field 'mTvPriceHint1'", BoldTextView.class);
    target.mTvPricePlan = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'mTvPricePlan'", BoldTextView.class);
    // This id is the one AccountBookAdapter.onClick checks when deciding whether a click is a row
    // click.
    target.mRlOrderItem = Utils.findRequiredViewAsType(source, R.id.rl_order_item, "field 'mRlOrderItem'", RelativeLayout.class);
    // The sign-status icon, which the adapter shows or hides from the record's signStatus.
    target.ivSignStatus = Utils.findRequiredViewAsType(source, R.id.iv_sign_status, "field 'ivSignStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBookAdapter.OrderViewHolder target = this.target;
    // A second unbind throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlanNumber = null;
    target.mTvFirstCarCode = null;
    target.mTvCarCode = null;
    target.mLlCarcoodLayout = null;
    target.mCircleBlue = null;
    target.mCircleBlueLine = null;
    target.mTvStartCity = null;
    target.mCircleRed = null;
    target.mTvEndCity = null;
    target.mRlAddressLayout = null;
    target.mTvPathName = null;
    target.mTvMaterialName = null;
    target.mTvTimeStatus = null;
    target.mRlGoodsmanageLayout = null;
    target.mTvPriceHint1 = null;
    target.mTvPricePlan = null;
    target.mRlOrderItem = null;
    target.ivSignStatus = null;
  }
}
