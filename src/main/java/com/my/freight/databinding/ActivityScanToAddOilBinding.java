/*
 * Gives typed access to the views of the activity_scan_to_add_oil layout, whose top-level view is
 * a CoordinatorLayout holding an app bar, a collapsing toolbar, a radio group and form views. Both
 * inflate overloads inflate that layout without attaching it, optionally add it to a parent, and
 * then pass the root to bind. bind resolves each required descendant by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The main coordinator layout is
 * not looked up: it is the root itself. On success, every field is final and set once by the
 * constructor.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.platekeyview.PlateEditText;

/**
 * Implementing ViewBinding lets code that only knows that interface reach the top-level
 * CoordinatorLayout through getRoot.
 */
public final class ActivityScanToAddOilBinding implements ViewBinding {
  /**
   * The rootView passed to bind, cast to CoordinatorLayout; it is the same object as clMainLayout.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the root view itself, not a child, so it and root always refer to one object when built
   * by bind.
   */
  @NonNull
  public final CoordinatorLayout clMainLayout;

  @NonNull
  public final CollapsingToolbarLayout ctblLayout;

  @NonNull
  public final TextView dingweidian;

  @NonNull
  public final PlateEditText etCarCood;

  @NonNull
  public final MyEditText etDescOrder;

  @NonNull
  public final MyEditText etPayAmount;

  @NonNull
  public final ImageView ivBannerOil;

  @NonNull
  public final LinearLayout llAmountLayout;

  /**
   * rbOne, rbTwo and rgCheckbox are each found by their own id. bind does not relate them to each
   * other, so their grouping comes only from the layout.
   */
  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup rgCheckbox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalanceHint;

  @NonNull
  public final BoldTextView tvBalanceNum;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCountNum;

  @NonNull
  public final TextView tvDescHint;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final BoldTextView tvNamePerson;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final TextView tvSelectQiang;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final BoldTextView tvShopName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final MarqueeText tvTelephonePerson;

  public ActivityScanToAddOilBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout clMainLayout,
      @NonNull CollapsingToolbarLayout ctblLayout, @NonNull TextView dingweidian,
      @NonNull PlateEditText etCarCood, @NonNull MyEditText etDescOrder,
      @NonNull MyEditText etPayAmount, @NonNull ImageView ivBannerOil,
      @NonNull LinearLayout llAmountLayout, @NonNull RadioButton rbOne, @NonNull RadioButton rbTwo,
      @NonNull RadioGroup rgCheckbox, @NonNull Toolbar toolbar, @NonNull TextView tvBalanceHint,
      @NonNull BoldTextView tvBalanceNum, @NonNull TextView tvCallPhone,
      @NonNull TextView tvCountNum, @NonNull TextView tvDescHint, @NonNull TextView tvDistance,
      @NonNull BoldTextView tvNamePerson, @NonNull TextView tvNavigation,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvSelectGoods,
      @NonNull TextView tvSelectQiang, @NonNull TextView tvShopAddress,
      @NonNull BoldTextView tvShopName, @NonNull TextView tvSure,
      @NonNull MarqueeText tvTelephonePerson) {
    this.root = root;
    this.appbar = appbar;
    this.clMainLayout = clMainLayout;
    this.ctblLayout = ctblLayout;
    this.dingweidian = dingweidian;
    this.etCarCood = etCarCood;
    this.etDescOrder = etDescOrder;
    this.etPayAmount = etPayAmount;
    this.ivBannerOil = ivBannerOil;
    this.llAmountLayout = llAmountLayout;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rgCheckbox = rgCheckbox;
    this.toolbar = toolbar;
    this.tvBalanceHint = tvBalanceHint;
    this.tvBalanceNum = tvBalanceNum;
    this.tvCallPhone = tvCallPhone;
    this.tvCountNum = tvCountNum;
    this.tvDescHint = tvDescHint;
    this.tvDistance = tvDistance;
    this.tvNamePerson = tvNamePerson;
    this.tvNavigation = tvNavigation;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSelectGoods = tvSelectGoods;
    this.tvSelectQiang = tvSelectQiang;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvSure = tvSure;
    this.tvTelephonePerson = tvTelephonePerson;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityScanToAddOilBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no container layout params and stays detached
    // until the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanToAddOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because with true LayoutInflater would return the parent, and
    // bind needs the layout's own root. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_scan_to_add_oil, parent, false);
    if (attachToParent) {
      // Attaching is done manually and only when attachToParent is true; that case needs a
      // non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanToAddOilBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block with id set to the id that failed. The return
    // at the block's end is the only way out when everything is found.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null when no descendant of the root has this id. A view of
      // another class under the id fails the assignment with ClassCastException instead.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only the root's children and
      // below, so a lookup by the root's own id would return null and wrongly report it as
      // missing. A root that is not a CoordinatorLayout fails this cast with ClassCastException.
      CoordinatorLayout clMainLayout = (CoordinatorLayout) rootView;

      id = R.id.ctbl_layout;
      CollapsingToolbarLayout ctblLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctblLayout == null) {
        break missingId;
      }

      id = R.id.dingweidian;
      TextView dingweidian = ViewBindings.findChildViewById(rootView, id);
      if (dingweidian == null) {
        break missingId;
      }

      id = R.id.et_car_cood;
      PlateEditText etCarCood = ViewBindings.findChildViewById(rootView, id);
      if (etCarCood == null) {
        break missingId;
      }

      id = R.id.et_desc_order;
      MyEditText etDescOrder = ViewBindings.findChildViewById(rootView, id);
      if (etDescOrder == null) {
        break missingId;
      }

      id = R.id.et_pay_amount;
      MyEditText etPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.iv_banner_oil;
      ImageView ivBannerOil = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerOil == null) {
        break missingId;
      }

      id = R.id.ll_amount_layout;
      LinearLayout llAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAmountLayout == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.rg_checkbox;
      RadioGroup rgCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rgCheckbox == null) {
        break missingId;
      }

      // Typed as the androidx.appcompat Toolbar, so the layout must use that class under this id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance_hint;
      TextView tvBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHint == null) {
        break missingId;
      }

      id = R.id.tv_balance_num;
      BoldTextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_count_num;
      TextView tvCountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNum == null) {
        break missingId;
      }

      id = R.id.tv_desc_hint;
      TextView tvDescHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescHint == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name_person;
      BoldTextView tvNamePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePerson == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_select_goods;
      TextView tvSelectGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGoods == null) {
        break missingId;
      }

      id = R.id.tv_select_qiang;
      TextView tvSelectQiang = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectQiang == null) {
        break missingId;
      }

      id = R.id.tv_shopAddress;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      BoldTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_telephone_person;
      MarqueeText tvTelephonePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephonePerson == null) {
        break missingId;
      }

      // The same rootView is passed both as root and as clMainLayout, after every child lookup has
      // succeeded.
      return new ActivityScanToAddOilBinding((CoordinatorLayout) rootView, appbar, clMainLayout,
          ctblLayout, dingweidian, etCarCood, etDescOrder, etPayAmount, ivBannerOil, llAmountLayout,
          rbOne, rbTwo, rgCheckbox, toolbar, tvBalanceHint, tvBalanceNum, tvCallPhone, tvCountNum,
          tvDescHint, tvDistance, tvNamePerson, tvNavigation, tvPriceUnit, tvSelectGoods,
          tvSelectQiang, tvShopAddress, tvShopName, tvSure, tvTelephonePerson);
    }
    // Converts the failing numeric id to its resource name. For example, if toolbar is absent, the
    // message names it in the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
