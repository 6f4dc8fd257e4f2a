/*
 * Binds expense_account_layout2, a RelativeLayout-rooted layout holding a MyEditText, an image
 * view and three text views. inflate produces the view tree, and bind checks each required child
 * in turn, throwing a NullPointerException with the resource name of the first one missing. It
 * looks up the et_case_value1, iv_img1, tv_cost_hint1 and tv_cost_unit1 ids also used by
 * expense_account_layout, and adds tv_photo_num.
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

public final class ExpenseAccountLayout2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ExpenseAccountLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText etCaseValue1, @NonNull ImageView ivImg1, @NonNull TextView tvCostHint1,
      @NonNull TextView tvCostUnit1, @NonNull TextView tvPhotoNum) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseAccountLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseAccountLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters that
    // match that parent's type.
    View root = inflater.inflate(R.layout.expense_account_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseAccountLayout2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findChildViewById is generic and takes its type from the assignment. So a view of another
    // class under et_case_value1 would fail here with ClassCastException instead of yielding null.
    missingId: {
      id = R.id.et_case_value1;
      MyEditText etCaseValue1 = ViewBindings.findChildViewById(rootView, id);
      if (etCaseValue1 == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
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

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      return new ExpenseAccountLayout2Binding((RelativeLayout) rootView, etCaseValue1, ivImg1,
          tvCostHint1, tvCostUnit1, tvPhotoNum);
    }
    // The same id variable that guided the lookups names the missing view, which is why it is
    // declared outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
