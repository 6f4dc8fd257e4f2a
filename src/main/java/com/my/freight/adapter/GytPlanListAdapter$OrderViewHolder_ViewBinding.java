/*
 * Connects an OrderViewHolder to the views of one inflated row and later disconnects it. The
 * constructor looks each of the fifteen ids up under the given root view and stores the view in
 * the matching holder field, so the holder is usable as soon as construction returns. unbind drops
 * those references and may be called only once per instance.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.Utils;

public class GytPlanListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  public GytPlanListAdapter.OrderViewHolder target;

  @UiThread
  public GytPlanListAdapter$OrderViewHolder_ViewBinding(
      GytPlanListAdapter.OrderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from source or the view is not of the requested class. A layout that lacks any of these ids
    // therefore cannot produce a holder.
    target.tvPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNum'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_goodtype_name, "field 'tvGoodType'", TextView.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    target.tvStartProvince = Utils.findRequiredViewAsType(source, R.id.tv_start_province, "field 'tvStartProvince'", TextView.class);
    target.tvEndProvince = Utils.findRequiredViewAsType(source, R.id.tv_end_province, "field 'tvEndProvince'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvWaitWeight = Utils.findRequiredViewAsType(source, R.id.tv_wait_weight, "field 'tvWaitWeight'", TextView.class);
    target.tvPublicTime = Utils.findRequiredViewAsType(source, R.id.tv_public_time, "field 'tvPublicTime'", TextView.class);
    target.tvRobBill = Utils.findRequiredViewAsType(source, R.id.tv_rob_bill, "field 'tvRobBill'", TextView.class);
    target.tvPriceHome = Utils.findRequiredViewAsType(source, R.id.tv_price_home, "field 'tvPriceHome'", TextView.class);
    target.tvUserTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'tvUserTel'", TextView.class);
    target.clComment = Utils.findRequiredViewAsType(source, R.id.clComment, "field 'clComment'", ConstraintLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is cleared, so the lines below can still null the
    // holder's views after this binding stops pointing at it.
    GytPlanListAdapter.OrderViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Releasing each view reference lets the row's views be collected even while the holder object
    // itself is still referenced.
    target.tvPlanNum = null;
    target.tvGroupName = null;
    target.tvGoodType = null;
    target.tvPathName = null;
    target.tvStartProvince = null;
    target.tvEndProvince = null;
    target.tvDistance = null;
    target.tvGoodsName = null;
    target.tvWaitWeight = null;
    target.tvPublicTime = null;
    target.tvRobBill = null;
    target.tvPriceHome = null;
    target.tvUserTel = null;
    target.clComment = null;
    target.tvCommentCount = null;
  }
}
