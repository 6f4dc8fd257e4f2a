/*
 * Gives typed access to the views of the order list item layout: inflate turns the layout into a
 * view tree and hands it to bind, which looks up each required child id in a fixed order before it
 * builds the binding. The first id that cannot be found ends the lookups and is reported by its
 * resource name in a NullPointerException, so a binding is never built from a partial tree. The
 * binding keeps the root RelativeLayout and the circle_blue_line view as fields, and getRoot
 * returns the same root that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;

/**
 * Implements ViewBinding so generic code can ask for getRoot; instances come from inflate or bind,
 * and both require every listed child to exist.
 */
public final class AdapterOrderItemBinding implements ViewBinding {
  /**
   * The root of the inflated tree; bind casts the view it receives to RelativeLayout, so this is
   * the same object that was passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view with id circle_blue_line, the only child view kept as a field here.
   */
  @NonNull
  public final View circleBlueLine;

  /**
   * Receives every view that bind located, all non-null by the time bind calls this; only the root
   * and circleBlueLine are assigned to fields, and rootLayout is the root object itself.
   */
  public AdapterOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView circleBlue,
      @NonNull View circleBlueLine, @NonNull TextView circleRed, @NonNull ConstraintLayout clEvaluate,
      @NonNull ConstraintLayout clEvaluateButton, @NonNull ImageView ivRightHint,
      @NonNull LinearLayout llButton, @NonNull ConstraintLayout llButtonLayout,
      @NonNull LinearLayout llCarcoodLayout, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llQrLayout, @NonNull RelativeLayout rlAddressLayout,
      @NonNull RelativeLayout rlGoodsmanageLayout, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvAccountingOrder, @NonNull TextView tvCarCode,
      @NonNull TextView tvCloseOrder, @NonNull TextView tvCode2Home, @NonNull TextView tvCodeHome,
      @NonNull MarqueeText tvDispatchOrder, @NonNull TextView tvEdit,
      @NonNull TextView tvEditLoad, @NonNull TextView tvEndAddress,
      @NonNull BoldTextView tvEndCity, @NonNull TextView tvEvaluate,
      @NonNull TextView tvFirstCarCode, @NonNull TextView tvFreePoints,
      @NonNull TextView tvLookEvaluate, @NonNull MarqueeText tvMaterialName,
      @NonNull TextView tvPathName, @NonNull MarqueeText tvPayType,
      @NonNull TextView tvPickupOrder, @NonNull TextView tvPlanNumber,
      @NonNull BoldTextView tvPriceHint1, @NonNull BoldTextView tvPricePlan,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvStartAddress,
      @NonNull BoldTextView tvStartCity, @NonNull BoldTextView tvStatueName,
      @NonNull MarqueeText tvTimeStatus) {
    this.rootView = rootView;
    // Stored as a plain View, matching the untyped lookup bind performs for this id.
    this.circleBlueLine = circleBlueLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without any further lookup, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to produce layout
    // params from, and the tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached (third argument false) so the parent only supplies layout params;
    // attaching is done separately below so that bind gets the same root either way.
    View root = inflater.inflate(R.layout.adapter_order_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, since a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind validates the tree after the optional addView, so if a required id is missing the
    // exception comes after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only the
    // return inside the block skips that code.
    missingId: {
      id = R.id.circle_blue;
      // Lookups run in this fixed order, so when several ids are missing the first one listed here
      // is the one reported.
      TextView circleBlue = ViewBindings.findChildViewById(rootView, id);
      if (circleBlue == null) {
        break missingId;
      }

      id = R.id.circle_blue_line;
      // circle_blue_line is looked up as a plain View, so a view of any class under that id
      // satisfies it.
      View circleBlueLine = ViewBindings.findChildViewById(rootView, id);
      if (circleBlueLine == null) {
        break missingId;
      }

      id = R.id.circle_red;
      TextView circleRed = ViewBindings.findChildViewById(rootView, id);
      if (circleRed == null) {
        break missingId;
      }

      id = R.id.clEvaluate;
      ConstraintLayout clEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluate == null) {
        break missingId;
      }

      id = R.id.clEvaluateButton;
      ConstraintLayout clEvaluateButton = ViewBindings.findChildViewById(rootView, id);
      if (clEvaluateButton == null) {
        break missingId;
      }

      id = R.id.iv_right_hint;
      ImageView ivRightHint = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHint == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_button_layout;
      ConstraintLayout llButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = R.id.ll_carcood_layout;
      LinearLayout llCarcoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCarcoodLayout == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_qr_layout;
      LinearLayout llQrLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQrLayout == null) {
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

      // rootLayout is the root itself rather than a child lookup; this cast, like the one in the
      // return below, throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_accounting_order;
      TextView tvAccountingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountingOrder == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_close_order;
      TextView tvCloseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseOrder == null) {
        break missingId;
      }

      id = R.id.tv_code2_home;
      TextView tvCode2Home = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2Home == null) {
        break missingId;
      }

      id = R.id.tv_code_home;
      TextView tvCodeHome = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHome == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_order;
      // MarqueeText and BoldTextView views use the same generic lookup; if the view under this id
      // is of another class, the assignment fails with a ClassCastException rather than the
      // missing-view error.
      MarqueeText tvDispatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchOrder == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_load;
      TextView tvEditLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLoad == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      BoldTextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_first_car_code;
      TextView tvFirstCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCarCode == null) {
        break missingId;
      }

      id = R.id.tvFreePoints;
      TextView tvFreePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePoints == null) {
        break missingId;
      }

      id = R.id.tvLookEvaluate;
      TextView tvLookEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvLookEvaluate == null) {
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

      id = R.id.tv_pay_type;
      MarqueeText tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pickup_order;
      TextView tvPickupOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupOrder == null) {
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

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      BoldTextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_statue_name;
      BoldTextView tvStatueName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatueName == null) {
        break missingId;
      }

      id = R.id.tv_time_status;
      MarqueeText tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null and the
      // constructor's annotations hold.
      return new AdapterOrderItemBinding((RelativeLayout) rootView, circleBlue, circleBlueLine,
          circleRed, clEvaluate, clEvaluateButton, ivRightHint, llButton, llButtonLayout,
          llCarcoodLayout, llPayType, llQrLayout, rlAddressLayout, rlGoodsmanageLayout, rootLayout,
          tvAccountingOrder, tvCarCode, tvCloseOrder, tvCode2Home, tvCodeHome, tvDispatchOrder,
          tvEdit, tvEditLoad, tvEndAddress, tvEndCity, tvEvaluate, tvFirstCarCode, tvFreePoints,
          tvLookEvaluate, tvMaterialName, tvPathName, tvPayType, tvPickupOrder, tvPlanNumber,
          tvPriceHint1, tvPricePlan, tvPriceUnit, tvStartAddress, tvStartCity, tvStatueName,
          tvTimeStatus);
    }
    // id still holds the id of the failed lookup; for example, if tv_car_code is absent, the block
    // exits there and getResourceName yields a name ending in id/tv_car_code, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never receive a binding
    // for an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
