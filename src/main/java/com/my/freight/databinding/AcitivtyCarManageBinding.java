/*
 * Binds the views of the acitivty_car_manage layout, which has a tab strip and a view pager under
 * a LinearLayout root. inflate builds the tree without attaching it, adds it to the parent only on
 * request and then calls bind. bind requires tab_layout and then vp_carrydetail, and throws naming
 * the first one missing.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.NoScrollViewPager;

public final class AcitivtyCarManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AcitivtyCarManageBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull NoScrollViewPager vpCarrydetail) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivtyCarManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the XML root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivtyCarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.acitivty_car_manage, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivtyCarManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // tab_layout is checked first, so if both views are missing the error names tab_layout.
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

      // The cast relies on the layout root being a LinearLayout.
      return new AcitivtyCarManageBinding((LinearLayout) rootView, tabLayout, vpCarrydetail);
    }
    // The full resource name, in package:type/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
