/*
 * Builds a binding for the fragment_face_home layout, whose outermost view is a
 * MySmartRefreshLayout. inflate produces the view tree and hands it to bind, which looks up each
 * required child by id in a fixed order. The first lookup that returns null stops bind and becomes
 * an exception naming that id. The srf argument is the root itself and is taken by casting, not by
 * searching, since the child search does not include the root. After a successful bind, getRoot
 * returns that same refresh layout.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.originView.MyTextView;
import com.youth.banner.Banner;

/**
 * Cannot be built from a partial layout through inflate or bind: either every required child is
 * found or an exception is thrown.
 */
public final class FragmentFaceHomeBinding implements ViewBinding {
  /**
   * Typed as MySmartRefreshLayout because the layout's outermost view is that refresh layout; it
   * is the same object passed to bind.
   */
  @NonNull
  public final MySmartRefreshLayout rootView;

  /**
   * rootView and srf receive the same object when bind builds the instance, since bind takes srf
   * by casting the root.
   */
  public FragmentFaceHomeBinding(@NonNull MySmartRefreshLayout rootView, @NonNull Banner adBanner,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clOil,
      @NonNull ConstraintLayout clTop, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CollapsingToolbarLayout ctblLayout, @NonNull ImageView ivHeadPerson,
      @NonNull ImageView ivMessageHome, @NonNull ImageView ivOilCar,
      @NonNull ImageView ivScanHome, @NonNull RadioButton rbOne, @NonNull RadioButton rbTwo,
      @NonNull RadioGroup rgCheckbox, @NonNull RelativeLayout rlHomeTop,
      @NonNull RecyclerView rlvOil, @NonNull MySmartRefreshLayout srf, @NonNull Toolbar toolbar,
      @NonNull MyTextView tvAccountButton, @NonNull MyTextView tvFill, @NonNull TextView tvLookOil,
      @NonNull TextView tvMessagenumItem, @NonNull MyTextView tvMoreGroup,
      @NonNull MyTextView tvOrderButton, @NonNull MyTextView tvShippingButton,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
  }

  /**
   * Returns the refresh layout directly, so callers can use MySmartRefreshLayout methods without
   * casting.
   */
  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only pairing of these arguments
    // that cannot reach addView with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root here instead of the parent because attaching is left
    // to the step below.
    View root = inflater.inflate(R.layout.fragment_face_home, parent, false);
    // A true flag with a null parent makes parent.addView throw a NullPointerException, so callers
    // that pass true must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceHomeBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, which is what the error path reports.
    int id;
    // Breaking from this label skips the return and falls through to the exception; reaching the
    // return means all lookups succeeded.
    missingId: {
      id = R.id.ad_banner;
      // Banner comes from the com.youth.banner library; like every lookup here it must exist under
      // the root, or bind stops with this id.
      Banner adBanner = ViewBindings.findChildViewById(rootView, R.id.ad_banner);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clOil;
      ConstraintLayout clOil = ViewBindings.findChildViewById(rootView, R.id.clOil);
      if (clOil == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.clTop);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.coordinator_layout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ctbl_layout;
      CollapsingToolbarLayout ctblLayout = ViewBindings.findChildViewById(rootView, R.id.ctbl_layout);
      if (ctblLayout == null) {
        break missingId;
      }

      id = R.id.iv_head_person;
      ImageView ivHeadPerson = ViewBindings.findChildViewById(rootView, R.id.iv_head_person);
      if (ivHeadPerson == null) {
        break missingId;
      }

      id = R.id.iv_message_home;
      ImageView ivMessageHome = ViewBindings.findChildViewById(rootView, R.id.iv_message_home);
      if (ivMessageHome == null) {
        break missingId;
      }

      id = R.id.ivOilCar;
      ImageView ivOilCar = ViewBindings.findChildViewById(rootView, R.id.ivOilCar);
      if (ivOilCar == null) {
        break missingId;
      }

      id = R.id.iv_scan_home;
      ImageView ivScanHome = ViewBindings.findChildViewById(rootView, R.id.iv_scan_home);
      if (ivScanHome == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, R.id.rb_one);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = ViewBindings.findChildViewById(rootView, R.id.rb_two);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.rg_checkbox;
      RadioGroup rgCheckbox = ViewBindings.findChildViewById(rootView, R.id.rg_checkbox);
      if (rgCheckbox == null) {
        break missingId;
      }

      id = R.id.rl_home_top;
      RelativeLayout rlHomeTop = ViewBindings.findChildViewById(rootView, R.id.rl_home_top);
      if (rlHomeTop == null) {
        break missingId;
      }

      id = R.id.rlv_oil;
      RecyclerView rlvOil = ViewBindings.findChildViewById(rootView, R.id.rlv_oil);
      if (rlvOil == null) {
        break missingId;
      }

      // The root is the refresh layout itself, and findChildViewById only searches beneath the
      // view it is given, so srf is taken by casting; a root of another type throws
      // ClassCastException here, before any later lookup runs.
      MySmartRefreshLayout srf = (MySmartRefreshLayout) rootView;

      // No break can occur between the previous lookup and this line, so id is always current
      // whenever a later null check fires.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_button;
      MyTextView tvAccountButton = ViewBindings.findChildViewById(rootView, R.id.tv_account_button);
      if (tvAccountButton == null) {
        break missingId;
      }

      id = R.id.tv_fill;
      MyTextView tvFill = ViewBindings.findChildViewById(rootView, R.id.tv_fill);
      if (tvFill == null) {
        break missingId;
      }

      id = R.id.tvLookOil;
      TextView tvLookOil = ViewBindings.findChildViewById(rootView, R.id.tvLookOil);
      if (tvLookOil == null) {
        break missingId;
      }

      id = R.id.tv_messagenum_item;
      TextView tvMessagenumItem = ViewBindings.findChildViewById(rootView, R.id.tv_messagenum_item);
      if (tvMessagenumItem == null) {
        break missingId;
      }

      id = R.id.tv_more_group;
      MyTextView tvMoreGroup = ViewBindings.findChildViewById(rootView, R.id.tv_more_group);
      if (tvMoreGroup == null) {
        break missingId;
      }

      id = R.id.tv_order_button;
      MyTextView tvOrderButton = ViewBindings.findChildViewById(rootView, R.id.tv_order_button);
      if (tvOrderButton == null) {
        break missingId;
      }

      id = R.id.tv_shipping_button;
      MyTextView tvShippingButton = ViewBindings.findChildViewById(rootView, R.id.tv_shipping_button);
      if (tvShippingButton == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Both the first argument and srf come from the same rootView, so the binding's root and its
      // srf are one view.
      return new FragmentFaceHomeBinding((MySmartRefreshLayout) rootView, adBanner, appbar, clOil,
          clTop, coordinatorLayout, ctblLayout, ivHeadPerson, ivMessageHome, ivOilCar, ivScanHome,
          rbOne, rbTwo, rgCheckbox, rlHomeTop, rlvOil, srf, toolbar, tvAccountButton, tvFill,
          tvLookOil, tvMessagenumItem, tvMoreGroup, tvOrderButton, tvShippingButton, tvTopTitle);
    }
    // Example: a layout lacking tv_fill but containing every earlier view produces a message
    // ending in id/tv_fill; views after it in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
