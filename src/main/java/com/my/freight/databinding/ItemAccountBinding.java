/*
 * Wraps the item_account layout so callers get its root and its vertical line view as typed
 * fields. Both inflate overloads create the view tree and end in bind, and bind also accepts a
 * root that was inflated elsewhere. bind checks six required children in a fixed order before it
 * builds the binding, and it throws with the resource name of the first child it cannot find.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Never null in a built binding, because bind throws before construction when viewVerticalLine
   * is missing.
   */
  @NonNull
  public final View viewVerticalLine;

  public ItemAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView tvAccountName, @NonNull TextView tvCash,
      @NonNull BoldTextView tvExchangeNum, @NonNull BoldTextView tvExchangeNumUnit,
      @NonNull BoldTextView tvMoney, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type and leaves attaching to the next step, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that failed. If
    // tvAccountName is found but tv_cash is not, id holds R.id.tv_cash and the message reports
    // that view.
    missingId: {
      id = R.id.tvAccountName;
      BoldTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      BoldTextView tvExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNum == null) {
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

      id = R.id.viewVerticalLine;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and that check
      // only runs after all six children are found.
      return new ItemAccountBinding((ConstraintLayout) rootView, tvAccountName, tvCash,
          tvExchangeNum, tvExchangeNumUnit, tvMoney, viewVerticalLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
