/*
 * Binds the item_account_book1 layout, which has a RelativeLayout root, and exposes that root and
 * the circle_blue_line view as fields. inflate creates the tree and passes it to bind. bind then
 * looks up 17 required children one by one, in the order they are written. The root itself also
 * fills the rootLayout argument, with no lookup. Any child that cannot be found stops binding with
 * a NullPointerException that carries the child's resource name, so a built binding always has
 * every listed view present.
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

public final class ItemAccountBook1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind always supplies this value from a successful lookup, so it is never null in a built
   * binding.
   */
  @NonNull
  public final View circleBlueLine;

  public ItemAccountBook1Binding(@NonNull RelativeLayout rootView, @NonNull TextView circleBlue,
      @NonNull View circleBlueLine, @NonNull TextView circleRed, @NonNull ImageView ivSignStatus,
      @NonNull LinearLayout llCarcoodLayout, @NonNull RelativeLayout rlAddressLayout,
      @NonNull RelativeLayout rlGoodsmanageLayout, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvCarCode, @NonNull BoldTextView tvEndCity,
      @NonNull TextView tvFirstCarCode, @NonNull MarqueeText tvMaterialName,
      @NonNull TextView tvPathName, @NonNull TextView tvPlanNumber,
      @NonNull BoldTextView tvPriceHint1, @NonNull BoldTextView tvPricePlan,
      @NonNull BoldTextView tvStartCity, @NonNull MarqueeText tvTimeStatus) {
    this.rootView = rootView;
    this.circleBlueLine = circleBlueLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBook1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBook1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. It is attached by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_account_book1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBook1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The order of the lookups decides which id is reported. If both circle_red and tv_end_city
    // are missing, circle_red is checked first and the break leaves id set to R.id.circle_red.
    missingId: {
      id = R.id.circle_blue;
      TextView circleBlue = ViewBindings.findChildViewById(rootView, id);
      if (circleBlue == null) {
        break missingId;
      }

      id = R.id.circle_blue_line;
      View circleBlueLine = ViewBindings.findChildViewById(rootView, id);
      if (circleBlueLine == null) {
        break missingId;
      }

      id = R.id.circle_red;
      TextView circleRed = ViewBindings.findChildViewById(rootView, id);
      if (circleRed == null) {
        break missingId;
      }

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

      id = R.id.rl_address_layout;
      RelativeLayout rlAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressLayout == null) {
        break missingId;
      }

      id = R.id.rl_goodsmanage_layout;
      RelativeLayout rlGoodsmanageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsmanageLayout == null) {
        break missingId;
      }

      // rootLayout is the root view itself, not a lookup. This cast runs before tv_car_code and
      // the later lookups, so a root that is not a RelativeLayout throws ClassCastException before
      // those children are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_car_code;
      TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      BoldTextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_first_car_code;
      TextView tvFirstCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCarCode == null) {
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

      id = R.id.tv_price_plan;
      BoldTextView tvPricePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePlan == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      BoldTextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_time_status;
      MarqueeText tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      // At this point all 17 lookups have returned views, which meets the constructor's non-null
      // parameters.
      return new ItemAccountBook1Binding((RelativeLayout) rootView, circleBlue, circleBlueLine,
          circleRed, ivSignStatus, llCarcoodLayout, rlAddressLayout, rlGoodsmanageLayout,
          rootLayout, tvCarCode, tvEndCity, tvFirstCarCode, tvMaterialName, tvPathName,
          tvPlanNumber, tvPriceHint1, tvPricePlan, tvStartCity, tvTimeStatus);
    }
    // Only reached through a break, so id still holds the failing lookup's id when it is converted
    // to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
