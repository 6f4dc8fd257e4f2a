/*
 * Binds the fragment_dispatch_mail layout, whose root is a MySmartRefreshLayout. inflate builds
 * the tree and hands it to bind. bind resolves the app bar, toolbar, order list, tab layout and
 * search view by id and passes them with the root to the constructor, which stores them in public
 * final fields. A missing id stops bind with an exception naming that id, so a returned binding
 * has every field set.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SearchLayout;
import com.my.freight.common.widget.CommonToolbar;

public final class FragmentDispatchMailBinding implements ViewBinding {
  @NonNull
  public final MySmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CommonToolbar cbDispatchMail;

  @NonNull
  public final RecyclerView rlvOrder;

  @NonNull
  public final MySmartRefreshLayout smartrefresh;

  @NonNull
  public final TabLayout tlTablayout;

  @NonNull
  public final SearchLayout viewSearch;

  /**
   * Parameter order must match the call in bind; rootView and smartrefresh receive the same
   * object.
   */
  public FragmentDispatchMailBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CommonToolbar cbDispatchMail,
      @NonNull RecyclerView rlvOrder, @NonNull MySmartRefreshLayout smartrefresh,
      @NonNull TabLayout tlTablayout, @NonNull SearchLayout viewSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cbDispatchMail = cbDispatchMail;
    this.rlvOrder = rlvOrder;
    this.smartrefresh = smartrefresh;
    this.tlTablayout = tlTablayout;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, with the parent used only for layout
    // parameters. Attaching is done below, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_dispatch_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchMailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's id in place for the error
    // message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cb_dispatch_mail;
      CommonToolbar cbDispatchMail = ViewBindings.findChildViewById(rootView, id);
      if (cbDispatchMail == null) {
        break missingId;
      }

      id = R.id.rlv_order;
      RecyclerView rlvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlvOrder == null) {
        break missingId;
      }

      // smartrefresh is the root itself, so it is obtained by casting rather than by an id check.
      // A root of another type throws ClassCastException here.
      MySmartRefreshLayout smartrefresh = (MySmartRefreshLayout) rootView;

      id = R.id.tl_tablayout;
      TabLayout tlTablayout = ViewBindings.findChildViewById(rootView, id);
      if (tlTablayout == null) {
        break missingId;
      }

      id = R.id.view_search;
      SearchLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      return new FragmentDispatchMailBinding((MySmartRefreshLayout) rootView, appbar, cbDispatchMail,
          rlvOrder, smartrefresh, tlTablayout, viewSearch);
    }
    // Example: if rlv_order is absent, the lookups stop there with id equal to R.id.rlv_order, and
    // the message ends with package:id/rlv_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
