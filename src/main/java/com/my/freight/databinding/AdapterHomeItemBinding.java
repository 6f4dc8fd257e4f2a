/*
 * Binds the views of the adapter_home_item layout: it inflates the layout, looks up each required
 * child by id, and wraps the root in a binding object. Both inflate overloads end in bind, which
 * checks every required child before any binding is built, so a returned binding always comes from
 * a layout with all of them present. The first child found missing stops the search and raises a
 * NullPointerException naming that view's resource. Only the root RelativeLayout and the
 * view_line1 view are kept as public fields.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;

public final class AdapterHomeItemBinding implements ViewBinding {
  /**
   * Top-level view of the item layout, returned by getRoot so callers can place it in their own
   * hierarchy.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view with id view_line1 that bind found, so callers can reach it without searching the
   * hierarchy again.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Receives every child that bind resolved, in bind's lookup order; bind only calls this once all
   * of them are non-null.
   */
  public AdapterHomeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRightHint,
      @NonNull RelativeLayout llGoodmsgLayout, @NonNull RelativeLayout rlAddressLayout,
      @NonNull RelativeLayout rlBgtopLayout, @NonNull BoldTextView tvEndAddress,
      @NonNull MarqueeText tvGroupName, @NonNull MarqueeText tvMaterialName,
      @NonNull TextView tvPathName, @NonNull TextView tvPlanNumber,
      @NonNull BoldTextView tvPriceHint1, @NonNull BoldTextView tvPriceHint2,
      @NonNull BoldTextView tvPricePlan, @NonNull MarqueeText tvPublicTime,
      @NonNull TextView tvRobBill, @NonNull BoldTextView tvStartAddress,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attaching is
    // left to the next step, so a true attachToParent with a null parent throws once addView is
    // reached.
    View root = inflater.inflate(R.layout.adapter_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required child throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterHomeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is left early on the first null lookup, and id still holds that lookup's
    // id for the code after the block to report. Only a full pass through every lookup reaches the
    // return inside the block.
    missingId: {
      id = R.id.iv_right_hint;
      ImageView ivRightHint = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHint == null) {
        break missingId;
      }

      id = R.id.ll_goodmsg_layout;
      RelativeLayout llGoodmsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGoodmsgLayout == null) {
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

      id = R.id.tv_end_address;
      BoldTextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      MarqueeText tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      MarqueeText tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_path_name;
      TextView tvPathName = ViewBindings.findChildViewById(rootView, id);
      if (tvPathName == null) {
        break missingId;
      }

      id = R.id.tv_plan_number;
      TextView tvPlanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNumber == null) {
        break missingId;
      }

      id = R.id.tv_price_hint1;
      BoldTextView tvPriceHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint1 == null) {
        break missingId;
      }

      id = R.id.tv_price_hint2;
      BoldTextView tvPriceHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint2 == null) {
        break missingId;
      }

      id = R.id.tv_price_plan;
      BoldTextView tvPricePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePlan == null) {
        break missingId;
      }

      id = R.id.tv_public_time;
      MarqueeText tvPublicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTime == null) {
        break missingId;
      }

      id = R.id.tv_rob_bill;
      TextView tvRobBill = ViewBindings.findChildViewById(rootView, id);
      if (tvRobBill == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      BoldTextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given view is not a RelativeLayout, and it runs
      // only after every child lookup has succeeded.
      return new AdapterHomeItemBinding((RelativeLayout) rootView, ivRightHint, llGoodmsgLayout,
          rlAddressLayout, rlBgtopLayout, tvEndAddress, tvGroupName, tvMaterialName, tvPathName,
          tvPlanNumber, tvPriceHint1, tvPriceHint2, tvPricePlan, tvPublicTime, tvRobBill,
          tvStartAddress, viewLine1);
    }
    // Example: if tv_price_hint1 is absent, the search stops there with id set to
    // R.id.tv_price_hint1, and the message is the prefix followed by that id's full resource name.
    // When several views are absent, the first in lookup order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
