/*
 * Binds the item_goods2 layout: inflate builds the view tree from the layout resource and hands it
 * to bind. bind looks up twenty-four required child views by id and builds the binding from them,
 * or throws if any is absent. The result exposes the RelativeLayout root through getRoot. Callers
 * can either inflate a fresh tree or bind one that is already inflated, such as a recycled list
 * item view.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;

/**
 * Wraps one inflated item_goods2 tree; instances come from bind, which has already confirmed that
 * each required child is present.
 */
public final class ItemGoods2Binding implements ViewBinding {
  /**
   * Outermost view of the layout: the same object bind received, cast to RelativeLayout, and what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * bind calls this only after every lookup has succeeded, so each argument is non-null when it
   * arrives here.
   */
  public ItemGoods2Binding(@NonNull RelativeLayout root, @NonNull TextView circleBlue,
      @NonNull TextView circleRed, @NonNull ConstraintLayout clComment,
      @NonNull LinearLayout llGoodsmsgHome, @NonNull LinearLayout llPriceLayout,
      @NonNull RelativeLayout rlAddressLayout, @NonNull RelativeLayout rlBgtopLayout,
      @NonNull RelativeLayout rlGoodsmanageLayout, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentDesc, @NonNull TextView tvDistance,
      @NonNull TextView tvEndProvince, @NonNull MarqueeText tvGoodsName,
      @NonNull TextView tvGoodtypeName, @NonNull TextView tvGroupName,
      @NonNull MarqueeText tvPathName, @NonNull BoldTextView tvPlanNumber,
      @NonNull TextView tvPriceHint2, @NonNull TextView tvPriceHome,
      @NonNull TextView tvPublicTime, @NonNull TextView tvRobBill,
      @NonNull TextView tvStartProvince, @NonNull BoldTextView tvUserTel,
      @NonNull MarqueeText tvWaitWeight) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params here, and
    // attaching is done by hand below so that bind runs on the layout's own root either way.
    View root = inflater.inflate(R.layout.item_goods2, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoods2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores its id in id before searching, so after a break, id still names the view
    // that failed. Lookups run in this fixed order: if both tv_distance and tv_user_tel were
    // absent, only tv_distance would be reported.
    missingId: {
      id = R.id.circle_blue;
      TextView circleBlue = ViewBindings.findChildViewById(rootView, id);
      if (circleBlue == null) {
        break missingId;
      }

      id = R.id.circle_red;
      TextView circleRed = ViewBindings.findChildViewById(rootView, id);
      if (circleRed == null) {
        break missingId;
      }

      id = R.id.clComment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.ll_goodsmsg_home;
      LinearLayout llGoodsmsgHome = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsmsgHome == null) {
        break missingId;
      }

      id = R.id.ll_price_layout;
      LinearLayout llPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLayout == null) {
        break missingId;
      }

      id = R.id.rl_address_layout;
      RelativeLayout rlAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressLayout == null) {
        break missingId;
      }

      id = R.id.rl_bgtop_layout;
      RelativeLayout rlBgtopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBgtopLayout == null) {
        break missingId;
      }

      id = R.id.rl_goodsmanage_layout;
      RelativeLayout rlGoodsmanageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsmanageLayout == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCommentDesc;
      TextView tvCommentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDesc == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_province;
      TextView tvEndProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvEndProvince == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      // findChildViewById casts to the declared type, so a tv_goods_name view that is not a
      // MarqueeText throws ClassCastException at this assignment rather than yielding null.
      MarqueeText tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goodtype_name;
      TextView tvGoodtypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodtypeName == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_path_name;
      MarqueeText tvPathName = ViewBindings.findChildViewById(rootView, id);
      if (tvPathName == null) {
        break missingId;
      }

      id = R.id.tv_plan_number;
      // Same typed lookup: tv_plan_number must be a BoldTextView or a subclass of it.
      BoldTextView tvPlanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNumber == null) {
        break missingId;
      }

      id = R.id.tv_price_hint2;
      TextView tvPriceHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint2 == null) {
        break missingId;
      }

      id = R.id.tv_price_home;
      TextView tvPriceHome = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHome == null) {
        break missingId;
      }

      id = R.id.tv_public_time;
      TextView tvPublicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTime == null) {
        break missingId;
      }

      id = R.id.tv_rob_bill;
      TextView tvRobBill = ViewBindings.findChildViewById(rootView, id);
      if (tvRobBill == null) {
        break missingId;
      }

      id = R.id.tv_start_province;
      TextView tvStartProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvStartProvince == null) {
        break missingId;
      }

      id = R.id.tv_user_tel;
      BoldTextView tvUserTel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTel == null) {
        break missingId;
      }

      id = R.id.tv_wait_weight;
      MarqueeText tvWaitWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitWeight == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument passed here is
      // non-null.
      return new ItemGoods2Binding((RelativeLayout) rootView, circleBlue, circleRed, clComment,
          llGoodsmsgHome, llPriceLayout, rlAddressLayout, rlBgtopLayout, rlGoodsmanageLayout,
          tvCommentCount, tvCommentDesc, tvDistance, tvEndProvince, tvGoodsName, tvGoodtypeName,
          tvGroupName, tvPathName, tvPlanNumber, tvPriceHint2, tvPriceHome, tvPublicTime,
          tvRobBill, tvStartProvince, tvUserTel, tvWaitWeight);
    }
    // Turns the numeric id into its package:type/entry resource name for the message, for example
    // com.my.freight:id/tv_rob_bill.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id fails here, at bind time, instead of surfacing later as a null view when the
    // binding is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
