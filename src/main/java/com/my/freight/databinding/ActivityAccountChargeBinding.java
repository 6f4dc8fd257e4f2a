/*
 * Inflates the account charge layout and wraps its RelativeLayout root, after checking that a
 * TabLayout and a NoScrollViewPager exist under it. Callers go through inflate, which hands the
 * new tree to bind. bind finds each required child by ID and then builds the binding, and getRoot
 * returns the root for use as content.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.NoScrollViewPager;

public final class ActivityAccountChargeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityAccountChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull NoScrollViewPager vpCarrydetail) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The add happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountChargeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed: if tab_layout is
    // found but vp_carrydetail is not, the message names vp_carrydetail.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_carrydetail;
      NoScrollViewPager vpCarrydetail = ViewBindings.findChildViewById(rootView, id);
      if (vpCarrydetail == null) {
        break missingId;
      }

      return new ActivityAccountChargeBinding((RelativeLayout) rootView, tabLayout, vpCarrydetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
