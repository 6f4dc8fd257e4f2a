/*
 * Binds the item_account_layout tree, whose root is a ConstraintLayout, and exposes only that
 * root. inflate builds the views and delegates to bind. bind looks up nine required children in a
 * fixed order and throws with the resource name of the first one missing. The root itself is
 * passed as both rootView and root.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public final class ItemAccountLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView companyName, @NonNull TextView info1, @NonNull TextView info2,
      @NonNull TextView info3, @NonNull ConstraintLayout infoLayout, @NonNull ImageView ivHb,
      @NonNull BoldTextView moneyCost, @NonNull TextView moneyUnit, @NonNull TextView orderNo,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToRoot false gives the root layout params suited to the
    // parent without adding it. addView below does the adding, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each lookup records its id first, so the block exits with id set to the child that failed.
    // For example, when info1 exists but info2 does not, the message names info2.
    missingId: {
      id = R.id.companyName;
      BoldTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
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

      // infoLayout is looked up as a ConstraintLayout, so a child with this id of another view
      // type fails at this assignment.
      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivHb;
      ImageView ivHb = ViewBindings.findChildViewById(rootView, id);
      if (ivHb == null) {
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

      // The root is used as the root argument without a lookup. The cast comes after all nine
      // checks, so a root of the wrong type surfaces only once every child was found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemAccountLayoutBinding((ConstraintLayout) rootView, companyName, info1, info2,
          info3, infoLayout, ivHb, moneyCost, moneyUnit, orderNo, root);
    }
    // Only reached through a break, with id holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
