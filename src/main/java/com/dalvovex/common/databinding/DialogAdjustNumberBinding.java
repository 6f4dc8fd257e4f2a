/*
 * Binds the dialog_adjust_number layout, a ConstraintLayout with cancel and submit buttons, a
 * close icon, a title and five InputLayout fields. inflate produces the tree and delegates to
 * bind, which looks up each of the nine children by id and throws naming the first absent one.
 * Only when all are present does it build the binding, whose root is returned by getRoot.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;
import com.dalvovex.common.view.InputLayout;

public final class DialogAdjustNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Called by bind after all nine children were found; it receives them with the root in the order
   * they were searched.
   */
  public DialogAdjustNumberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSubmit, @NonNull InputLayout inputContractAmount,
      @NonNull InputLayout inputContractNum, @NonNull InputLayout inputModifyContractAmount,
      @NonNull InputLayout inputMoney, @NonNull InputLayout inputPrice,
      @NonNull ImageView ivCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets inflation produce matching layout params while attachToRoot false
    // defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_adjust_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustNumberBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view being searched, so breaking out reports that view; with
    // btCancel, btSubmit and inputContractAmount present but inputContractNum missing, id ends as
    // R.id.inputContractNum.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.inputContractAmount;
      InputLayout inputContractAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputContractAmount == null) {
        break missingId;
      }

      id = R.id.inputContractNum;
      InputLayout inputContractNum = ViewBindings.findChildViewById(rootView, id);
      if (inputContractNum == null) {
        break missingId;
      }

      // Like every other input here, this field is mandatory; a layout lacking it cannot be bound
      // at all.
      id = R.id.inputModifyContractAmount;
      InputLayout inputModifyContractAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputModifyContractAmount == null) {
        break missingId;
      }

      id = R.id.inputMoney;
      InputLayout inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      id = R.id.inputPrice;
      InputLayout inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine searches succeeded; the root cast requires a ConstraintLayout at the top of the
      // layout and throws ClassCastException otherwise.
      return new DialogAdjustNumberBinding((ConstraintLayout) rootView, btCancel, btSubmit,
          inputContractAmount, inputContractNum, inputModifyContractAmount, inputMoney,
          inputPrice, ivCancel, tvTitle);
    }
    // Only a break reaches this; getResourceName converts the failing id into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
