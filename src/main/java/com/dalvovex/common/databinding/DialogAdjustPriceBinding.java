/*
 * Binds the dialog_adjust_price layout to typed references. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up nine required child IDs in a fixed order
 * and builds the binding only if every one is found. A tree built elsewhere can go straight to
 * bind and gets the same checks.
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

public final class DialogAdjustPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogAdjustPriceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btOnceAdjust,
      @NonNull Button btPlanAdjust, @NonNull InputLayout inputContractNum,
      @NonNull InputLayout inputEffectiveTime, @NonNull InputLayout inputExecutionUnitPrice,
      @NonNull InputLayout inputMaterielName, @NonNull InputLayout inputModifySinglePrice,
      @NonNull ImageView ivCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdjustPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's top element are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdjustPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent; a non-null
    // parent still supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_adjust_price, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdjustPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    // Each step writes its ID to id before the lookup, so a break leaves id holding the first
    // required view that was absent.
    missingId: {
      id = R.id.btOnceAdjust;
      Button btOnceAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btOnceAdjust == null) {
        break missingId;
      }

      id = R.id.btPlanAdjust;
      Button btPlanAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btPlanAdjust == null) {
        break missingId;
      }

      id = R.id.inputContractNum;
      InputLayout inputContractNum = ViewBindings.findChildViewById(rootView, id);
      if (inputContractNum == null) {
        break missingId;
      }

      id = R.id.inputEffectiveTime;
      InputLayout inputEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (inputEffectiveTime == null) {
        break missingId;
      }

      id = R.id.inputExecutionUnitPrice;
      InputLayout inputExecutionUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputExecutionUnitPrice == null) {
        break missingId;
      }

      id = R.id.inputMaterielName;
      InputLayout inputMaterielName = ViewBindings.findChildViewById(rootView, id);
      if (inputMaterielName == null) {
        break missingId;
      }

      id = R.id.inputModifySinglePrice;
      InputLayout inputModifySinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (inputModifySinglePrice == null) {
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

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new DialogAdjustPriceBinding((ConstraintLayout) rootView, btOnceAdjust, btPlanAdjust,
          inputContractNum, inputEffectiveTime, inputExecutionUnitPrice, inputMaterielName,
          inputModifySinglePrice, ivCancel, tvTitle);
    }
    // getResourceName expands the numeric ID to its package:type/entry form, so the message names
    // the missing view, for example the tvTitle entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
