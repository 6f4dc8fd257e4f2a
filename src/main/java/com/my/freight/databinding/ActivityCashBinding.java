/*
 * Binds the layout R.layout.activity_cash: inflate builds the tree, and bind resolves twelve child
 * ids, from btn_cash to view_line, beneath a LinearLayout root. The binding stores the root and
 * view_line; the other eleven views must exist for binding to succeed but are reached through
 * getRoot. The first absent id ends binding with a NullPointerException that names its resource,
 * and nothing after it is checked.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public final class ActivityCashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from R.id.view_line, the last lookup in bind, so it is assigned only after all eleven
   * earlier views were found.
   */
  @NonNull
  public final View viewLine;

  public ActivityCashBinding(@NonNull LinearLayout rootView, @NonNull Button btnCash,
      @NonNull TextView cashBank, @NonNull EditText etCashPrice, @NonNull TextView getMoneyStr,
      @NonNull RelativeLayout moneyLayout, @NonNull TextView tvCashAll,
      @NonNull BoldTextView tvCashExchange, @NonNull BoldTextView tvExchangeNumUnit,
      @NonNull BoldTextView tvMoney, @NonNull TextView tvTop, @NonNull TextView unit,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-made layout params;
    // addView below attaches it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failure breaks out with id holding the failed lookup; for example, a layout lacking
    // tvTop passes the first nine checks, the message carries R.id.tvTop's resource name, and unit
    // and view_line go unchecked.
    missingId: {
      id = R.id.btn_cash;
      Button btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.cash_bank;
      TextView cashBank = ViewBindings.findChildViewById(rootView, id);
      if (cashBank == null) {
        break missingId;
      }

      id = R.id.et_cash_price;
      EditText etCashPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCashPrice == null) {
        break missingId;
      }

      id = R.id.getMoneyStr;
      TextView getMoneyStr = ViewBindings.findChildViewById(rootView, id);
      if (getMoneyStr == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      RelativeLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.tv_cash_all;
      TextView tvCashAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAll == null) {
        break missingId;
      }

      id = R.id.tv_cash_exchange;
      // The three BoldTextView lookups cast at assignment, so a view of another class under these
      // ids throws ClassCastException instead of reaching the null check.
      BoldTextView tvCashExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvCashExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num_unit;
      BoldTextView tvExchangeNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      BoldTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, after all twelve lookups
      // succeeded.
      return new ActivityCashBinding((LinearLayout) rootView, btnCash, cashBank, etCashPrice,
          getMoneyStr, moneyLayout, tvCashAll, tvCashExchange, tvExchangeNumUnit, tvMoney, tvTop,
          unit, viewLine);
    }
    // getResourceName gives the package:type/entry name, so the message identifies the view by its
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
