/*
 * Binds the dialog_adjust_payment layout, a ConstraintLayout with cancel and submit buttons, a
 * close icon, a title and six InputLayout fields. inflate builds the tree and hands its root to
 * bind, which looks up the ten children by id in a fixed order. The first missing child stops
 * binding with a NullPointerException that names its resource; otherwise the binding is built and
 * exposes the root via getRoot.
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

public final class DialogAdjustPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the root and the ten children resolved by bind, in lookup order, each already checked
   * for null.
   */
  public DialogAdjustPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSubmit, @NonNull InputLayout inputBalance,
      @NonNull InputLayout inputContractAmount, @NonNull InputLayout inputContractNum,
      @NonNull InputLayout inputModifyContractBalance, @NonNull InputLayout inputMoney,
      @NonNull InputLayout inputPrice, @NonNull ImageView ivCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the root is added to it afterwards just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_adjust_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its id, and a null result breaks straight out with it; if
    // inputBalance is the first absent view, the two button searches succeed and id ends as
    // R.id.inputBalance.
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

      id = R.id.inputBalance;
      InputLayout inputBalance = ViewBindings.findChildViewById(rootView, id);
      if (inputBalance == null) {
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

      // The balance-modification input is searched between inputContractNum and inputMoney; this
      // order decides which missing view is named when several are absent.
      id = R.id.inputModifyContractBalance;
      InputLayout inputModifyContractBalance = ViewBindings.findChildViewById(rootView, id);
      if (inputModifyContractBalance == null) {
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

      // Reached only when every search returned a view; the cast needs the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new DialogAdjustPaymentBinding((ConstraintLayout) rootView, btCancel, btSubmit,
          inputBalance, inputContractAmount, inputContractNum, inputModifyContractBalance,
          inputMoney, inputPrice, ivCancel, tvTitle);
    }
    // id still holds the failing search's id, and getResourceName expands it to the full name used
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
