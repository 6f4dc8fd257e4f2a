/*
 * Binds the dialog_adjust_inventory layout: a ConstraintLayout holding cancel and modify buttons,
 * a close icon, a title and six InputLayout fields. inflate creates the view tree and passes its
 * root to bind, which requires all ten of those children to be found by id before it constructs
 * the binding. A miss throws a NullPointerException carrying the missing id's resource name. The
 * finished binding exposes the dialog's root view through getRoot.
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

public final class DialogAdjustInventoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the ten children that bind resolved, each already known to be non-null, together with
   * the root.
   */
  public DialogAdjustInventoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btModify, @NonNull InputLayout inputContractNum,
      @NonNull InputLayout inputContractRemainingNum, @NonNull InputLayout inputModifyQuota,
      @NonNull InputLayout inputPlanNum, @NonNull InputLayout inputPlanRemaining,
      @NonNull InputLayout inputShippedTraffic, @NonNull ImageView ivCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the dialog root becomes its child just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_adjust_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustInventoryBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one exit: id is reassigned before each search, so if inputModifyQuota
    // alone is absent, the first four searches succeed and the block breaks with id equal to
    // R.id.inputModifyQuota, leaving later views unsearched.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btModify;
      Button btModify = ViewBindings.findChildViewById(rootView, id);
      if (btModify == null) {
        break missingId;
      }

      // The six InputLayout fields are searched in the same order as the constructor's parameters,
      // which fixes which missing field is reported first.
      id = R.id.inputContractNum;
      InputLayout inputContractNum = ViewBindings.findChildViewById(rootView, id);
      if (inputContractNum == null) {
        break missingId;
      }

      id = R.id.inputContractRemainingNum;
      InputLayout inputContractRemainingNum = ViewBindings.findChildViewById(rootView, id);
      if (inputContractRemainingNum == null) {
        break missingId;
      }

      id = R.id.inputModifyQuota;
      InputLayout inputModifyQuota = ViewBindings.findChildViewById(rootView, id);
      if (inputModifyQuota == null) {
        break missingId;
      }

      id = R.id.inputPlanNum;
      InputLayout inputPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (inputPlanNum == null) {
        break missingId;
      }

      id = R.id.inputPlanRemaining;
      InputLayout inputPlanRemaining = ViewBindings.findChildViewById(rootView, id);
      if (inputPlanRemaining == null) {
        break missingId;
      }

      id = R.id.inputShippedTraffic;
      InputLayout inputShippedTraffic = ViewBindings.findChildViewById(rootView, id);
      if (inputShippedTraffic == null) {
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

      // Reached only when every lookup returned a view; the root cast requires a ConstraintLayout
      // and otherwise throws ClassCastException.
      return new DialogAdjustInventoryBinding((ConstraintLayout) rootView, btCancel, btModify,
          inputContractNum, inputContractRemainingNum, inputModifyQuota, inputPlanNum,
          inputPlanRemaining, inputShippedTraffic, ivCancel, tvTitle);
    }
    // The last id assigned is the missing one; getResourceName gives its full name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
