/*
 * Binds the item_account_book2 layout, whose root is a RelativeLayout, and keeps only that root as
 * a field. inflate creates the tree and then calls bind, which can also be given a root that was
 * inflated elsewhere. bind checks 12 required children in a fixed order. It passes the root itself
 * in as rootLayout, and it throws a NullPointerException naming the first child it cannot find.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;

public final class ItemAccountBook2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemAccountBook2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSignStatus, @NonNull LinearLayout llCarcoodLayout,
      @NonNull RelativeLayout rlGoodsmanageLayout, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvCarCode, @NonNull TextView tvEditPlan, @NonNull TextView tvFirstCarCode,
      @NonNull TextView tvPathName, @NonNull TextView tvPlanNumber,
      @NonNull BoldTextView tvPriceHint1, @NonNull BoldTextView tvPricePlan,
      @NonNull MarqueeText tvTimeStatus) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBook2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params that fit
    // the parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_account_book2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBook2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is set before each lookup, so when a break leaves the block, id is the id of the child
    // that was not found. The lookups run from iv_sign_status through tv_time_status.
    missingId: {
      id = R.id.iv_sign_status;
      ImageView ivSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSignStatus == null) {
        break missingId;
      }

      id = R.id.ll_carcood_layout;
      LinearLayout llCarcoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCarcoodLayout == null) {
        break missingId;
      }

      id = R.id.rl_goodsmanage_layout;
      RelativeLayout rlGoodsmanageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsmanageLayout == null) {
        break missingId;
      }

      // This cast reuses the root instead of looking it up. It comes after the first three
      // lookups, so a root of the wrong type throws ClassCastException only once those three views
      // are found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_car_code;
      TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      // tv_edit_plan is among the required children, so a layout without it fails to bind with
      // that id in the message.
      id = R.id.tv_edit_plan;
      TextView tvEditPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPlan == null) {
        break missingId;
      }

      id = R.id.tv_first_car_code;
      TextView tvFirstCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCarCode == null) {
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

      id = R.id.tv_price_plan;
      BoldTextView tvPricePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePlan == null) {
        break missingId;
      }

      id = R.id.tv_time_status;
      MarqueeText tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      // Reached only when all 12 lookups succeed. The root appears twice, once as the binding root
      // and once as rootLayout.
      return new ItemAccountBook2Binding((RelativeLayout) rootView, ivSignStatus, llCarcoodLayout,
          rlGoodsmanageLayout, rootLayout, tvCarCode, tvEditPlan, tvFirstCarCode, tvPathName,
          tvPlanNumber, tvPriceHint1, tvPricePlan, tvTimeStatus);
    }
    // The numeric id from the failed step is resolved to its resource name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
