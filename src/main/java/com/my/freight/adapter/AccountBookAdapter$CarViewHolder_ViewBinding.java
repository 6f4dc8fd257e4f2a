/*
 * Fills the twelve public view fields of an AccountBookAdapter.CarViewHolder from a row view by
 * id, and clears them on unbind. Each lookup goes through Utils.findRequiredViewAsType, so a
 * missing id or a view of another class fails when the holder is created. It does not wait until
 * the adapter later sets text or visibility. unbind nulls the same fields and the holder
 * reference; a second call throws IllegalStateException.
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

public class AccountBookAdapter$CarViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which marks the binding as already cleared.
   */
  public AccountBookAdapter.CarViewHolder target;

  @UiThread
  public AccountBookAdapter$CarViewHolder_ViewBinding(AccountBookAdapter.CarViewHolder target,
      View source) {
    this.target = target;

    target.mTvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'mTvPlanNumber'", TextView.class);
    target.mTvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'mTvFirstCarCode'", TextView.class);
    target.mTvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'mTvCarCode'", TextView.class);
    target.mLlCarcoodLayout = Utils.findRequiredViewAsType(source, R.id.ll_carcood_layout, "field 'mLlCarcoodLayout'", LinearLayout.class);
    target.mTvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'mTvPathName'", TextView.class);
    // The layout must use MarqueeText here; a plain TextView would fail the type check.
    target.mTvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'mTvTimeStatus'", MarqueeText.class);
    target.mRlGoodsmanageLayout = Utils.findRequiredViewAsType(source, R.id.rl_goodsmanage_layout, "field 'mRlGoodsmanageLayout'", RelativeLayout.class);
    target.mTvPriceHint1 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint1, "field 'mTvPriceHint1'", BoldTextView.class);
    target.mTvPricePlan = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'mTvPricePlan'", BoldTextView.class);
    // This is the id AccountBookAdapter.onClick compares against when forwarding a row click.
    target.mRlOrderItem = Utils.findRequiredViewAsType(source, R.id.rl_order_item, "field 'mRlOrderItem'", RelativeLayout.class);
    // Only the car holder has this edit button; the adapter hangs its edit-click listener and
    // record tag on it.
    target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    target.ivSignStatus = Utils.findRequiredViewAsType(source, R.id.iv_sign_status, "field 'ivSignStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBookAdapter.CarViewHolder target = this.target;
    // Rejects a repeated unbind rather than nulling an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlanNumber = null;
    target.mTvFirstCarCode = null;
    target.mTvCarCode = null;
    target.mLlCarcoodLayout = null;
    target.mTvPathName = null;
    target.mTvTimeStatus = null;
    target.mRlGoodsmanageLayout = null;
    target.mTvPriceHint1 = null;
    target.mTvPricePlan = null;
    target.mRlOrderItem = null;
    target.tvEditPlan = null;
    target.ivSignStatus = null;
  }
}
