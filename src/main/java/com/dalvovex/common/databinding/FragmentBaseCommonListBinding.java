/*
 * Looks up the list layout's two views once and keeps them in final fields. inflate produces the
 * root view and hands it to bind, which finds both children by id and fails at once when either is
 * absent.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;
import com.dalvovex.common.view.refresh.HFSmartRefreshLayout;

/**
 * Typed access to the views of fragment_base_common_list: the refresh layout and the list inside
 * it.
 */
public final class FragmentBaseCommonListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final HFSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInfo;

  public FragmentBaseCommonListBinding(@NonNull View rootView,
      @NonNull HFSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvInfo) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvInfo = rvInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so its LayoutParams still
    // come from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_base_common_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseCommonListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup break out with id still holding the id that was not
    // found, so one error path can name it.
    missingId: {
      id = R.id.refreshLayout;
      HFSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      return new FragmentBaseCommonListBinding(rootView, refreshLayout, rvInfo);
    }
    // For example, a layout without rvInfo fails with a message ending in id/rvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
