/*
 * Binds expense_account_layout under a RelativeLayout root. inflate builds the tree, and bind
 * verifies six children before returning the binding: a MyEditText, two image views, a nested
 * RelativeLayout and two text views. Its lookups include iv_del1 and rl_photo1_layout, which
 * expense_account_layout2's binding does not check, and omit tv_photo_num.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.originView.MyEditText;

public final class ExpenseAccountLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ExpenseAccountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText etCaseValue1, @NonNull ImageView ivDel1, @NonNull ImageView ivImg1,
      @NonNull RelativeLayout rlPhoto1Layout, @NonNull TextView tvCostHint1,
      @NonNull TextView tvCostUnit1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout parameters, so
    // the caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expense_account_layout, parent, false);
    // attachToParent should be true only when parent is non-null. The view is appended after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseAccountLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // rl_photo1_layout is a RelativeLayout distinct from the root RelativeLayout. It is found by
    // searching beneath the root rather than by matching the root.
    missingId: {
      id = R.id.et_case_value1;
      MyEditText etCaseValue1 = ViewBindings.findChildViewById(rootView, id);
      if (etCaseValue1 == null) {
        break missingId;
      }

      id = R.id.iv_del1;
      ImageView ivDel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDel1 == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.rl_photo1_layout;
      RelativeLayout rlPhoto1Layout = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto1Layout == null) {
        break missingId;
      }

      id = R.id.tv_cost_hint1;
      TextView tvCostHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCostHint1 == null) {
        break missingId;
      }

      id = R.id.tv_cost_unit1;
      TextView tvCostUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCostUnit1 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ExpenseAccountLayoutBinding((RelativeLayout) rootView, etCaseValue1, ivDel1,
          ivImg1, rlPhoto1Layout, tvCostHint1, tvCostUnit1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
