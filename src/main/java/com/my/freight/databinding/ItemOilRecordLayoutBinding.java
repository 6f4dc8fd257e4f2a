/*
 * Inflates the oil record item layout and binds it, checking that every required child view exists
 * before returning a binding whose getRoot() gives the layout's top ConstraintLayout. Both inflate
 * overloads funnel into bind. bind looks up sixteen child ids in a fixed order and stops at the
 * first one that is absent. That id is then turned into a resource name for the thrown
 * NullPointerException, and a binding is built only when every lookup succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public final class ItemOilRecordLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemOilRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout carNoLayout, @NonNull BoldTextView companyName,
      @NonNull ConstraintLayout content, @NonNull TextView info1, @NonNull TextView info2,
      @NonNull TextView info3, @NonNull TextView info4, @NonNull TextView info5,
      @NonNull TextView info6, @NonNull ConstraintLayout infoLayout,
      @NonNull BoldTextView moneyCost, @NonNull TextView moneyUnit, @NonNull TextView orderNo,
      @NonNull RelativeLayout rlCancel, @NonNull TextView tvCarCode,
      @NonNull TextView tvFirstCarCode) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_ attributes, so the caller
    // gets a detached view whose layout params must be supplied when it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from parent without
    // attaching. Attaching is done separately below, and bind then runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.item_oil_record_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the exception
    // code, with id still holding the lookup that failed.
    missingId: {
      id = R.id.carNoLayout;
      LinearLayout carNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (carNoLayout == null) {
        break missingId;
      }

      id = R.id.companyName;
      BoldTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info3;
      TextView info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info4;
      TextView info4 = ViewBindings.findChildViewById(rootView, id);
      if (info4 == null) {
        break missingId;
      }

      id = R.id.info5;
      TextView info5 = ViewBindings.findChildViewById(rootView, id);
      if (info5 == null) {
        break missingId;
      }

      id = R.id.info6;
      TextView info6 = ViewBindings.findChildViewById(rootView, id);
      if (info6 == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.moneyCost;
      BoldTextView moneyCost = ViewBindings.findChildViewById(rootView, id);
      if (moneyCost == null) {
        break missingId;
      }

      id = R.id.moneyUnit;
      TextView moneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnit == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.rlCancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_first_car_code;
      TextView tvFirstCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCarCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; this is checked
      // only after every child was found.
      return new ItemOilRecordLayoutBinding((ConstraintLayout) rootView, carNoLayout, companyName,
          content, info1, info2, info3, info4, info5, info6, infoLayout, moneyCost, moneyUnit,
          orderNo, rlCancel, tvCarCode, tvFirstCarCode);
    }
    // For example, if info3 is the first absent view, the checks stop there with id equal to
    // R.id.info3, and getResourceName yields its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
