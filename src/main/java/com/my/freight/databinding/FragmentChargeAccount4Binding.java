/*
 * Binds the fragment_charge_account4 layout and keeps direct references to its views. Inflation
 * from either inflate overload flows into bind, which looks up fifteen child views by id in a
 * fixed order. It throws on the first id that is absent. When every lookup succeeds, bind passes
 * the cast root and the children to the constructor, which stores each in a public final field.
 * Callers then read the views through those fields, and through getRoot for the RelativeLayout
 * root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.view.MyRelativeLayout;

public final class FragmentChargeAccount4Binding implements ViewBinding {
  /**
   * Same object as the layout root after the cast in bind; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field and each child field below it are assigned exactly once in the constructor. When
   * built through bind, none is null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView ivAddBank;

  @NonNull
  public final RelativeLayout llAdd;

  @NonNull
  public final LinearLayout llCarcoodLayout;

  @NonNull
  public final RelativeLayout rlButLayout;

  @NonNull
  public final MyRelativeLayout rlSalesmanLayout;

  @NonNull
  public final RecyclerView rvShipper;

  @NonNull
  public final NestedScrollView svChargeLayout;

  @NonNull
  public final BoldTextView tvAccountRecharge;

  @NonNull
  public final BoldTextView tvAllPrice;

  @NonNull
  public final TextView tvCarCode;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvFirstCarCode;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final BoldTextView tvPriceHint1;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameters are positional and must line up with the call in bind. Many share TextView or
   * BoldTextView, so a swap compiles yet binds a field to the wrong view.
   */
  public FragmentChargeAccount4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivAddBank, @NonNull RelativeLayout llAdd,
      @NonNull LinearLayout llCarcoodLayout, @NonNull RelativeLayout rlButLayout,
      @NonNull MyRelativeLayout rlSalesmanLayout, @NonNull RecyclerView rvShipper,
      @NonNull NestedScrollView svChargeLayout, @NonNull BoldTextView tvAccountRecharge,
      @NonNull BoldTextView tvAllPrice, @NonNull TextView tvCarCode, @NonNull TextView tvDriverName,
      @NonNull TextView tvFirstCarCode, @NonNull TextView tvOrderNum,
      @NonNull BoldTextView tvPriceHint1, @NonNull TextView tvSure) {
    // Each argument is copied into the field of the same name, so every field points at the view
    // that bind found for the matching id.
    this.rootView = rootView;
    this.ivAddBank = ivAddBank;
    this.llAdd = llAdd;
    this.llCarcoodLayout = llCarcoodLayout;
    this.rlButLayout = rlButLayout;
    this.rlSalesmanLayout = rlSalesmanLayout;
    this.rvShipper = rvShipper;
    this.svChargeLayout = svChargeLayout;
    this.tvAccountRecharge = tvAccountRecharge;
    this.tvAllPrice = tvAllPrice;
    this.tvCarCode = tvCarCode;
    this.tvDriverName = tvDriverName;
    this.tvFirstCarCode = tvFirstCarCode;
    this.tvOrderNum = tvOrderNum;
    this.tvPriceHint1 = tvPriceHint1;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static FragmentChargeAccount4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeAccount4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root instead of the parent, while a given parent
    // still shapes the layout parameters. Attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_charge_account4, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeAccount4Binding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it holds the id of the view that was missing.
    int id;
    // Acts as one failure exit: a break from any check skips the constructor call and reaches the
    // exception.
    missingId: {
      id = R.id.iv_add_bank;
      TextView ivAddBank = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBank == null) {
        break missingId;
      }

      id = R.id.ll_add;
      RelativeLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_carcood_layout;
      LinearLayout llCarcoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCarcoodLayout == null) {
        break missingId;
      }

      id = R.id.rl_but_layout;
      RelativeLayout rlButLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlButLayout == null) {
        break missingId;
      }

      id = R.id.rl_salesman_layout;
      MyRelativeLayout rlSalesmanLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesmanLayout == null) {
        break missingId;
      }

      id = R.id.rv_shipper;
      RecyclerView rvShipper = ViewBindings.findChildViewById(rootView, id);
      if (rvShipper == null) {
        break missingId;
      }

      id = R.id.sv_charge_layout;
      NestedScrollView svChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (svChargeLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_recharge;
      BoldTextView tvAccountRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRecharge == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      BoldTextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_first_car_code;
      TextView tvFirstCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCarCode == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_price_hint1;
      BoldTextView tvPriceHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint1 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Runs only after all fifteen views were found. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new FragmentChargeAccount4Binding((RelativeLayout) rootView, ivAddBank, llAdd,
          llCarcoodLayout, rlButLayout, rlSalesmanLayout, rvShipper, svChargeLayout,
          tvAccountRecharge, tvAllPrice, tvCarCode, tvDriverName, tvFirstCarCode, tvOrderNum,
          tvPriceHint1, tvSure);
    }
    // Example: if tv_price_hint1 is absent, the fourteenth lookup fails with id equal to
    // R.id.tv_price_hint1. getResourceName turns that id into package:id/tv_price_hint1 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
