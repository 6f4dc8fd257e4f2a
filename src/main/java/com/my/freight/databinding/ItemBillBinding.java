/*
 * Binds the R.layout.item_bill row, whose root RelativeLayout also serves as the rlTop argument.
 * bind looks up five children in order, stops at the first missing id and reports it by resource
 * name. When every lookup succeeds it builds the binding, which keeps only the root for getRoot.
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
import com.my.freight.common.view.MarqueeText;

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemBillBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBillType,
      @NonNull RelativeLayout rlTop, @NonNull MarqueeText tvBillOrderCode,
      @NonNull TextView tvBillPrice, @NonNull TextView tvBillTime, @NonNull TextView tvBillType) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching happens below, and only
    // when requested.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // The block is left with id set to the first required view that is missing.
    int id;
    // For example, with tv_bill_price absent, id leaves the block as R.id.tv_bill_price and the
    // time and type lookups are skipped.
    missingId: {
      id = R.id.iv_bill_type;
      ImageView ivBillType = ViewBindings.findChildViewById(rootView, id);
      if (ivBillType == null) {
        break missingId;
      }

      // rlTop is not searched for: the root itself is cast to RelativeLayout, so it can never
      // trigger a missing-id break. A root of another type throws ClassCastException here, before
      // the remaining lookups run.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      id = R.id.tv_bill_order_code;
      MarqueeText tvBillOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBillOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_bill_price;
      TextView tvBillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPrice == null) {
        break missingId;
      }

      id = R.id.tv_bill_time;
      TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      return new ItemBillBinding((RelativeLayout) rootView, ivBillType, rlTop, tvBillOrderCode,
          tvBillPrice, tvBillTime, tvBillType);
    }
    // Converts the failing id to its resource name for the exception message; an id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
