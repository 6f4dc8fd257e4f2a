/*
 * Binds layout_order_top, a LinearLayout that must contain five text views, and keeps only the
 * root. inflate always ends in bind, which checks the five ids in order and either returns the
 * binding or throws, naming the first one absent.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class LayoutOrderTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five text views are accepted to match the argument list in bind, but only rootView is
   * stored.
   */
  public LayoutOrderTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddrEnd,
      @NonNull TextView tvAddrSend, @NonNull TextView tvInfoEnd, @NonNull TextView tvInfoSend,
      @NonNull TextView tvPlanNumber) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout's own root is returned; a non-null parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.layout_order_top, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTopBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id set to the missing view; for example, if only
    // tv_info_send is absent, the first three checks pass and the error names tv_info_send.
    missingId: {
      id = R.id.tv_addr_end;
      TextView tvAddrEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrEnd == null) {
        break missingId;
      }

      id = R.id.tv_addr_send;
      TextView tvAddrSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrSend == null) {
        break missingId;
      }

      id = R.id.tv_info_end;
      TextView tvInfoEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoEnd == null) {
        break missingId;
      }

      id = R.id.tv_info_send;
      TextView tvInfoSend = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSend == null) {
        break missingId;
      }

      id = R.id.tv_plan_number;
      TextView tvPlanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNumber == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutOrderTopBinding((LinearLayout) rootView, tvAddrEnd, tvAddrSend, tvInfoEnd,
          tvInfoSend, tvPlanNumber);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
