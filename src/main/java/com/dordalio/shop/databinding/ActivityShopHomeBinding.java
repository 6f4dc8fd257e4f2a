/*
 * Wraps an inflated activity_shop_home layout and exposes its root plus the banner, loading views,
 * refresh layout, goods list and three text views. bind needs twelve child lookups to succeed, in
 * the order written, before it builds the object. The first missing ID ends the lookups and is
 * reported by name in a NullPointerException. The toolbar is not looked up: it is the root itself,
 * so any code that changes one of the two fields changes the same view.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalvovex.common.view.ToolbarLayout;
import com.dalvovex.common.view.refresh.HFSmartRefreshLayout;
import com.youth.banner.Banner;
import com.dordalio.shop.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot.
 */
public final class ActivityShopHomeBinding implements ViewBinding {
  @NonNull
  public final ToolbarLayout rootView;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final ConstraintLayout clLoad;

  @NonNull
  public final HFSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvAllShop;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvPoint;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View viewLoad;

  public ActivityShopHomeBinding(@NonNull ToolbarLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull Banner bannerHome, @NonNull ConstraintLayout clAllGoods,
      @NonNull ConstraintLayout clLoad, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivPointBg, @NonNull HFSmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGoods, @NonNull ToolbarLayout toolbar, @NonNull TextView tvAllShop,
      @NonNull TextView tvMyOrder, @NonNull TextView tvPoint, @NonNull View viewLoad) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.clLoad = clLoad;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.toolbar = toolbar;
    this.tvAllShop = tvAllShop;
    this.tvMyOrder = tvMyOrder;
    this.tvPoint = tvPoint;
    this.viewLoad = viewLoad;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and the root is attached here instead, so a parent can
    // supply layout params without being attached; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_shop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the shared error path below, with id holding the ID that was
    // just tried.
    missingId: {
      id = R.id.appBarLayout;
      // Typed assignments cast the found view, so a view with the right ID but the wrong class
      // throws ClassCastException rather than taking the missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerHome;
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.clAllGoods;
      ConstraintLayout clAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (clAllGoods == null) {
        break missingId;
      }

      id = R.id.clLoad;
      ConstraintLayout clLoad = ViewBindings.findChildViewById(rootView, id);
      if (clLoad == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivPointBg;
      ImageView ivPointBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPointBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      HFSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // This cast does not change id and sits outside the null checks, so a root that is not a
      // ToolbarLayout throws ClassCastException, not the missing-view exception.
      ToolbarLayout toolbar = (ToolbarLayout) rootView;

      id = R.id.tvAllShop;
      TextView tvAllShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAllShop == null) {
        break missingId;
      }

      id = R.id.tvMyOrder;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.viewLoad;
      View viewLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewLoad == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all stored fields are non-null.
      return new ActivityShopHomeBinding((ToolbarLayout) rootView, appBarLayout, bannerHome,
          clAllGoods, clLoad, collapsingToolbar, ivPointBg, refreshLayout, rvGoods, toolbar,
          tvAllShop, tvMyOrder, tvPoint, viewLoad);
    }
    // For example, if appBarLayout is found but bannerHome is not, id is R.id.bannerHome here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
