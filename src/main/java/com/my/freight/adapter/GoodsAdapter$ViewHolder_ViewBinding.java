/*
 * Fills the sixteen view fields of a GoodsAdapter.ViewHolder from a goods-list row and clears them
 * on unbind. Each field is found in source by its resource id and checked against the expected
 * class. GoodsAdapter.onBindViewHolder then writes into these views, so every id here must exist
 * in the row layout the holder is built from.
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

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoodsAdapter.ViewHolder target;

  @UiThread
  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    // The holder is kept only so that unbind can reach it later; it is the only state this binding
    // owns.
    this.target = target;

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
    target.tvPricehint2 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint2, "field 'tvPricehint2'", TextView.class);
    target.tvUserTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'tvUserTel'", TextView.class);
    // clComment is the one ConstraintLayout here. GoodsAdapter uses it as the tap target for
    // comments, and tvCommentCount shows the capped comment count.
    target.clComment = Utils.findRequiredViewAsType(source, R.id.clComment, "field 'clComment'", ConstraintLayout.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, rather than clearing an already released
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder no longer references the row's views, and reading any of these fields
    // yields null.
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
    target.tvPricehint2 = null;
    target.tvUserTel = null;
    target.clComment = null;
    target.tvCommentCount = null;
  }
}
