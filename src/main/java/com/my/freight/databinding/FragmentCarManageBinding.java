/*
 * Inflates a layout rooted in a LinearLayout and checks four required views beneath it: a
 * TextView, a RelativeLayout, a RecyclerView and a MySmartRefreshLayout. Both inflate overloads go
 * through bind, which tries the ids in a fixed order and converts the first unresolved id into a
 * NullPointerException carrying its resource name. On success it returns a new wrapper whose root
 * is available through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;

public final class FragmentCarManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the root and the four children in bind's lookup order.
   */
  public FragmentCarManageBinding(@NonNull LinearLayout rootView, @NonNull TextView ivAddBank,
      @NonNull RelativeLayout llDetail, @NonNull RecyclerView rlvCar,
      @NonNull MySmartRefreshLayout srl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; any attach happens on the next lines, leaving
    // root as the view passed to bind.
    View root = inflater.inflate(R.layout.fragment_car_manage, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The ids are tried in this order, so with several views absent the error names iv_add_bank
      // first.
      id = R.id.iv_add_bank;
      TextView ivAddBank = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBank == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      RelativeLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rlv_car;
      RecyclerView rlvCar = ViewBindings.findChildViewById(rootView, id);
      if (rlvCar == null) {
        break missingId;
      }

      // Unlike the root of the bank-card layout, this refresh layout sits below the root and has
      // to be found by id.
      id = R.id.srl;
      MySmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the view passed in is the root of a
      // different layout.
      return new FragmentCarManageBinding((LinearLayout) rootView, ivAddBank, llDetail, rlvCar,
          srl);
    }
    // Converts the id of the failed lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
