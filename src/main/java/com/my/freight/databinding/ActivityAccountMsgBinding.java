/*
 * Inflates the account message layout, whose root is a MySmartRefreshLayout, and checks that ten
 * child views exist below it: seven TextViews, a MyTextView, a BoldTextView and a RecyclerView.
 * inflate produces the tree and passes it to bind. bind looks up each view in a fixed order and
 * either builds the binding or throws, naming the first ID it could not find. getRoot hands back
 * the refresh layout as the content view.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.originView.MyTextView;

public final class ActivityAccountMsgBinding implements ViewBinding {
  @NonNull
  public final MySmartRefreshLayout rootView;

  public ActivityAccountMsgBinding(@NonNull MySmartRefreshLayout rootView,
      @NonNull TextView exchange, @NonNull TextView integral, @NonNull RecyclerView rvAccountMsg,
      @NonNull MySmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAccountNum,
      @NonNull TextView tvBankList, @NonNull MyTextView tvCash,
      @NonNull BoldTextView tvExchangeNum, @NonNull TextView tvLinkTime,
      @NonNull TextView tvSelectfromTime, @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MySmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's own layout_ attributes are
    // not turned into layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added below only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exchange;
      TextView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      // The list is looked up under the ID rlv.
      id = R.id.rlv;
      RecyclerView rvAccountMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountMsg == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not a child, so there is no lookup or null check.
      // The layout must have a MySmartRefreshLayout as its root, or this cast throws
      // ClassCastException.
      MySmartRefreshLayout smartRefreshLayout = (MySmartRefreshLayout) rootView;

      id = R.id.tv_account_num;
      TextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_list;
      TextView tvBankList = ViewBindings.findChildViewById(rootView, id);
      if (tvBankList == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      MyTextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      BoldTextView tvExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_link_time;
      TextView tvLinkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTime == null) {
        break missingId;
      }

      id = R.id.tv_selectfrom_time;
      TextView tvSelectfromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectfromTime == null) {
        break missingId;
      }

      id = R.id.tv_selectto_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      return new ActivityAccountMsgBinding((MySmartRefreshLayout) rootView, exchange, integral,
          rvAccountMsg, smartRefreshLayout, tvAccountNum, tvBankList, tvCash, tvExchangeNum,
          tvLinkTime, tvSelectfromTime, tvSelectTime);
    }
    // getResourceName turns the failing ID into its full resource name for the message; for
    // example, tv_selectto_time when that is the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
