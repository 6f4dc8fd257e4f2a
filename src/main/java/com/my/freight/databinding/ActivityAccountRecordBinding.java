/*
 * Inflates the account record layout under a MySmartRefreshLayout root and checks for an
 * ImageView, two RecyclerViews and a TabLayout beneath it. bind walks the IDs in order, stops at
 * the first one missing and throws with its resource name. Otherwise it builds the binding, whose
 * getRoot returns the refresh layout.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;

public final class ActivityAccountRecordBinding implements ViewBinding {
  @NonNull
  public final MySmartRefreshLayout rootView;

  public ActivityAccountRecordBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull ImageView ivFilter, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvAccount, @NonNull MySmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater does not add the view. The explicit addView below
    // does that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // Two lists are required, this one under rlv and the next under rvAccount, and either one
      // missing ends the lookup.
      id = R.id.rlv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvAccount;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      // The refresh layout is the root, so it needs no lookup. A root of any other type throws
      // ClassCastException here.
      MySmartRefreshLayout smartRefreshLayout = (MySmartRefreshLayout) rootView;

      // The TabLayout is looked up under the ID tb.
      id = R.id.tb;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityAccountRecordBinding((MySmartRefreshLayout) rootView, ivFilter,
          recyclerView, rvAccount, smartRefreshLayout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
