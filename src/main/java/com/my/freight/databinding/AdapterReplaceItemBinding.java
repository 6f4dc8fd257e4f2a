/*
 * Binds the replace item layout, rooted in a RelativeLayout, to a ViewBinding object. inflate
 * builds the tree without attaching, adds it to the parent when asked, and then calls bind. bind
 * checks nine required child ids in order and throws a NullPointerException naming the first one
 * missing; on success it builds the binding, which keeps only the root for getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public final class AdapterReplaceItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The nine child views are all non-null when bind calls this, but only the root is stored.
   */
  public AdapterReplaceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llButtonPlan, @NonNull LinearLayout llCarcoodLayout,
      @NonNull BoldTextView tvBelongName, @NonNull TextView tvCarCode,
      @NonNull TextView tvCarTime, @NonNull TextView tvCheckAgreement, @NonNull TextView tvDel,
      @NonNull TextView tvFirstCarCode, @NonNull BoldTextView tvUserTel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReplaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the layout's root layout attributes have no parent to take
    // effect in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReplaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; the third argument false keeps attaching under the control
    // of attachToParent below.
    View root = inflater.inflate(R.layout.adapter_replace_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // The tree is validated after it may already have been added to the parent, so a failure here
    // does not undo that addView.
    return bind(root);
  }

  @NonNull
  public static AdapterReplaceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_button_plan;
      LinearLayout llButtonPlan = ViewBindings.findChildViewById(rootView, id);
      if (llButtonPlan == null) {
        break missingId;
      }

      id = R.id.ll_carcood_layout;
      LinearLayout llCarcoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCarcoodLayout == null) {
        break missingId;
      }

      id = R.id.tv_belong_name;
      BoldTextView tvBelongName = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongName == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing: with both
      // tv_car_code and tv_del absent, tv_car_code is reported.
      id = R.id.tv_car_code;
      TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_car_time;
      TextView tvCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tv_check_agreement;
      TextView tvCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAgreement == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_first_car_code;
      TextView tvFirstCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCarCode == null) {
        break missingId;
      }

      id = R.id.tv_user_tel;
      BoldTextView tvUserTel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTel == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AdapterReplaceItemBinding((RelativeLayout) rootView, llButtonPlan, llCarcoodLayout,
          tvBelongName, tvCarCode, tvCarTime, tvCheckAgreement, tvDel, tvFirstCarCode, tvUserTel);
    }
    // id holds the id of the lookup that failed, and getResourceName turns it into a readable name
    // of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
