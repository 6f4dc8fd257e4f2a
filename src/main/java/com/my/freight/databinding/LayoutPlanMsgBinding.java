/*
 * Gives typed access to the ten views of layout_plan_msg, each looked up once below the header's
 * root. bind takes the root of an included copy and inflate makes a standalone one; both paths end
 * in bind. bind checks the ids in a fixed order and throws for the first one absent.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.MarqueeText;

/**
 * Binding for layout_plan_msg, the waybill header (number, plate, route, times) that
 * activity_order_pickup and activity_reupload2 include as ll_top_layout.
 */
public final class LayoutPlanMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightHint;

  @NonNull
  public final TextView tvCarCode;

  /**
   * Typed as MarqueeText, as is tvTimeStatus, so the layout must use that class at both ids.
   */
  @NonNull
  public final MarqueeText tvDispatchOrder;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvFirstCarCode;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final MarqueeText tvTimeStatus;

  /**
   * Public, so code already holding the views can build the binding directly; only bind checks
   * them against the layout.
   */
  public LayoutPlanMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightHint,
      @NonNull TextView tvCarCode,
      @NonNull MarqueeText tvDispatchOrder,
      @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndCity,
      @NonNull TextView tvFirstCarCode,
      @NonNull TextView tvOrderNum,
      @NonNull TextView tvStartAddress,
      @NonNull TextView tvStartCity,
      @NonNull MarqueeText tvTimeStatus) {
    this.rootView = rootView;
    this.ivRightHint = ivRightHint;
    this.tvCarCode = tvCarCode;
    this.tvDispatchOrder = tvDispatchOrder;
    this.tvEndAddress = tvEndAddress;
    this.tvEndCity = tvEndCity;
    this.tvFirstCarCode = tvFirstCarCode;
    this.tvOrderNum = tvOrderNum;
    this.tvStartAddress = tvStartAddress;
    this.tvStartCity = tvStartCity;
    this.tvTimeStatus = tvTimeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself when asked, so bind always receives the
    // header's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_plan_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanMsgBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break skips the return and reaches the exception, with id still holding
    // the id that failed.
    missingId: {
      // Layout ids are snake_case and map to camelCase fields, e.g. iv_right_hint to ivRightHint.
      id = R.id.iv_right_hint;
      ImageView ivRightHint = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHint == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_order;
      // The generic lookup is cast to MarqueeText on assignment, so a plain TextView at this id
      // throws ClassCastException here rather than giving null.
      MarqueeText tvDispatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchOrder == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_first_car_code;
      TextView tvFirstCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCarCode == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_time_status;
      MarqueeText tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view; the root must be a LinearLayout for
      // the cast.
      return new LayoutPlanMsgBinding((LinearLayout) rootView, ivRightHint, tvCarCode, tvDispatchOrder, tvEndAddress, tvEndCity, tvFirstCarCode, tvOrderNum, tvStartAddress, tvStartCity, tvTimeStatus);
    }
    // The id's resource name makes the message say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
