/*
 * Binds the fragment_charge_account3 layout. Both inflate overloads route the inflated tree into
 * bind, and bind can also take a tree inflated elsewhere. bind requires fifteen child views,
 * checked one by one in a fixed order. It throws on the first id it cannot find, so a returned
 * binding means the whole set was present. The resulting object gives access to its root
 * RelativeLayout through getRoot.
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

public final class FragmentChargeAccount3Binding implements ViewBinding {
  /**
   * Assigned once from the cast root inside the constructor and returned unchanged by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Argument order mirrors the lookup order in bind. Because many parameters share the TextView or
   * BoldTextView type, the compiler cannot catch two of them being swapped.
   */
  public FragmentChargeAccount3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivAddBank, @NonNull RelativeLayout llAdd,
      @NonNull LinearLayout llCarcoodLayout, @NonNull RelativeLayout rlButLayout,
      @NonNull MyRelativeLayout rlSalesmanLayout, @NonNull RecyclerView rvShipper,
      @NonNull NestedScrollView svChargeLayout, @NonNull BoldTextView tvAccountRecharge,
      @NonNull BoldTextView tvAllPrice, @NonNull TextView tvCarCode, @NonNull TextView tvDriverName,
      @NonNull TextView tvFirstCarCode, @NonNull TextView tvOrderNum,
      @NonNull BoldTextView tvPriceHint1, @NonNull TextView tvSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, which suits callers that add the view themselves
   * later.
   */
  @NonNull
  public static FragmentChargeAccount3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeAccount3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent, and
    // a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_charge_account3, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeAccount3Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on failure, it identifies the view that was not found.
    int id;
    // Any break jumps past the successful return straight to the exception that follows the block.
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

      // Only reachable once all fifteen required views were found. A non-RelativeLayout root fails
      // here with ClassCastException.
      return new FragmentChargeAccount3Binding((RelativeLayout) rootView, ivAddBank, llAdd,
          llCarcoodLayout, rlButLayout, rlSalesmanLayout, rvShipper, svChargeLayout,
          tvAccountRecharge, tvAllPrice, tvCarCode, tvDriverName, tvFirstCarCode, tvOrderNum,
          tvPriceHint1, tvSure);
    }
    // Example: if ll_add is absent, the search stops at that second lookup with id set to
    // R.id.ll_add, and the message names it as package:id/ll_add. Lookups after the first failure
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
