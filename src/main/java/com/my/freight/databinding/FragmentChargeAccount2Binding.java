/*
 * Binds the fragment_charge_account2 layout to a Java object. Each inflate overload builds the
 * view tree from that layout and ends in bind. A caller that already holds an inflated tree can
 * call bind directly. bind searches the tree for fifteen required child views by id and fails fast
 * on the first one that is absent. Only after every lookup succeeds does it build the binding,
 * whose root RelativeLayout is returned by getRoot.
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

public final class FragmentChargeAccount2Binding implements ViewBinding {
  /**
   * Set once in the constructor to the root that bind cast to RelativeLayout; getRoot returns this
   * same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind passes the cast root first and then the children in the order it looked them up. Several
   * parameters share a type, such as TextView and BoldTextView, so a swapped argument would still
   * compile but pair a view with the wrong name.
   */
  public FragmentChargeAccount2Binding(@NonNull RelativeLayout rootView,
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
   * Uses no parent and no attachment, so the root gets no layout parameters derived from a parent
   * container.
   */
  @NonNull
  public static FragmentChargeAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. The parent,
    // when given, still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_charge_account2, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeAccount2Binding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so when a check breaks out, id still names the view
    // that was not found.
    int id;
    // The labeled block is a shared failure exit: any break skips the return and falls through to
    // the exception after the block.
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

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new FragmentChargeAccount2Binding((RelativeLayout) rootView, ivAddBank, llAdd,
          llCarcoodLayout, rlButLayout, rlSalesmanLayout, rvShipper, svChargeLayout,
          tvAccountRecharge, tvAllPrice, tvCarCode, tvDriverName, tvFirstCarCode, tvOrderNum,
          tvPriceHint1, tvSure);
    }
    // Example: if every view except tv_sure is present, id holds R.id.tv_sure and the message ends
    // with its full resource name in package:id/tv_sure form. Only the first missing id in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
