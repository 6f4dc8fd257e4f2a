/*
 * Inflates the cost screen's layout and checks that each required child view is present before
 * returning a binding whose root is a refresh layout. Both inflate overloads end in bind, which
 * can also be called directly on a view inflated elsewhere. bind looks the ids up in a fixed order
 * and stops at the first one that is absent, reporting it by resource name in a
 * NullPointerException. The root itself must be a MySmartRefreshLayout, because bind casts it to
 * that type.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.tableview.SelectionView;

public final class ActivityCostBinding implements ViewBinding {
  @NonNull
  public final MySmartRefreshLayout rootView;

  public ActivityCostBinding(@NonNull MySmartRefreshLayout rootView, @NonNull CheckBox cbCostSwich,
      @NonNull RecyclerView rv, @NonNull MySmartRefreshLayout srl, @NonNull TabLayout tb,
      @NonNull SelectionView tcvSelectGroup, @NonNull TextView tvAccountNum,
      @NonNull TextView tvCharge, @NonNull BoldTextView tvExchangeNum, @NonNull BoldTextView tvMoney,
      @NonNull BoldTextView tvSureNum3, @NonNull BoldTextView tvWaitNum2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the layout is inflated without any parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. With true, the inflater would return
    // the parent rather than the inflated layout, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_cost, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cb_cost_swich;
      CheckBox cbCostSwich = ViewBindings.findChildViewById(rootView, id);
      if (cbCostSwich == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The refresh layout is the root view itself rather than a looked-up child, so there is no
      // id check for it. A root of any other type throws ClassCastException here.
      MySmartRefreshLayout srl = (MySmartRefreshLayout) rootView;

      id = R.id.tb;
      TabLayout tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tcv_select_group;
      SelectionView tcvSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (tcvSelectGroup == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      BoldTextView tvExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      BoldTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sure_num3;
      BoldTextView tvSureNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSureNum3 == null) {
        break missingId;
      }

      id = R.id.tv_wait_num2;
      BoldTextView tvWaitNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitNum2 == null) {
        break missingId;
      }

      return new ActivityCostBinding((MySmartRefreshLayout) rootView, cbCostSwich, rv, srl, tb,
          tcvSelectGroup, tvAccountNum, tvCharge, tvExchangeNum, tvMoney, tvSureNum3, tvWaitNum2);
    }
    // This is reached only through a break, so id still holds the lookup that returned null. For
    // example, an absent tab layout leaves id at R.id.tb, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
