/*
 * Binds the view_new_plan_contract layout, whose root is a LinearLayout, and exposes the root and
 * the viewBuleLine view. bind requires a CheckLayout, thirteen InputLayout fields and the line
 * view to exist. It checks them in alphabetical ID order and throws on the first one absent. The
 * inflate methods inflate the layout and delegate to bind, so a binding obtained either way has
 * passed the same checks.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;
import com.dalvovex.common.view.CheckLayout;
import com.dalvovex.common.view.InputLayout;

public final class ViewNewPlanContractBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast requires the inflated root to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View blueLine;

  /**
   * Takes all fifteen children in lookup order; only the root and viewBuleLine are kept, and the
   * other fourteen are only checked for presence by bind.
   */
  public ViewNewPlanContractBinding(@NonNull LinearLayout rootView,
      @NonNull CheckLayout checkTax, @NonNull InputLayout inputCargoName,
      @NonNull InputLayout inputContractNum, @NonNull InputLayout inputContractQuantity,
      @NonNull InputLayout inputDeductType, @NonNull InputLayout inputIncreaseQuantity,
      @NonNull InputLayout inputLossQuantity, @NonNull InputLayout inputPricePerTon,
      @NonNull InputLayout inputSendPrice, @NonNull InputLayout inputSendType,
      @NonNull InputLayout inputSettleType, @NonNull InputLayout inputSignatureType,
      @NonNull InputLayout inputUnitPriceOfLostTon, @NonNull InputLayout inputWeighingType,
      @NonNull View viewBuleLine) {
    this.rootView = rootView;
    this.blueLine = viewBuleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewPlanContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewPlanContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only shapes layout parameters; attaching is
    // done separately below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_new_plan_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewPlanContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its ID before searching, so breaking out leaves id on the first absent
      // child; if checkTax is found but inputCargoName is not, the error names inputCargoName and
      // the remaining thirteen lookups are skipped.
      id = R.id.checkTax;
      // The assignment checks the found view against CheckLayout, so a different view type under
      // this ID throws ClassCastException instead of the missing-ID error.
      CheckLayout checkTax = ViewBindings.findChildViewById(rootView, id);
      if (checkTax == null) {
        break missingId;
      }

      id = R.id.inputCargoName;
      InputLayout inputCargoName = ViewBindings.findChildViewById(rootView, id);
      if (inputCargoName == null) {
        break missingId;
      }

      id = R.id.inputContractNum;
      InputLayout inputContractNum = ViewBindings.findChildViewById(rootView, id);
      if (inputContractNum == null) {
        break missingId;
      }

      id = R.id.inputContractQuantity;
      InputLayout inputContractQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputContractQuantity == null) {
        break missingId;
      }

      id = R.id.inputDeductType;
      InputLayout inputDeductType = ViewBindings.findChildViewById(rootView, id);
      if (inputDeductType == null) {
        break missingId;
      }

      id = R.id.inputIncreaseQuantity;
      InputLayout inputIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.inputLossQuantity;
      InputLayout inputLossQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputLossQuantity == null) {
        break missingId;
      }

      id = R.id.inputPricePerTon;
      InputLayout inputPricePerTon = ViewBindings.findChildViewById(rootView, id);
      if (inputPricePerTon == null) {
        break missingId;
      }

      id = R.id.inputSendPrice;
      InputLayout inputSendPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputSendPrice == null) {
        break missingId;
      }

      id = R.id.inputSendType;
      InputLayout inputSendType = ViewBindings.findChildViewById(rootView, id);
      if (inputSendType == null) {
        break missingId;
      }

      id = R.id.inputSettleType;
      InputLayout inputSettleType = ViewBindings.findChildViewById(rootView, id);
      if (inputSettleType == null) {
        break missingId;
      }

      id = R.id.inputSignatureType;
      InputLayout inputSignatureType = ViewBindings.findChildViewById(rootView, id);
      if (inputSignatureType == null) {
        break missingId;
      }

      id = R.id.inputUnitPriceOfLostTon;
      InputLayout inputUnitPriceOfLostTon = ViewBindings.findChildViewById(rootView, id);
      if (inputUnitPriceOfLostTon == null) {
        break missingId;
      }

      id = R.id.inputWeighingType;
      InputLayout inputWeighingType = ViewBindings.findChildViewById(rootView, id);
      if (inputWeighingType == null) {
        break missingId;
      }

      id = R.id.viewBuleLine;
      View viewBuleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBuleLine == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a complete tree with another
      // root type fails here with ClassCastException.
      return new ViewNewPlanContractBinding((LinearLayout) rootView, checkTax, inputCargoName,
          inputContractNum, inputContractQuantity, inputDeductType, inputIncreaseQuantity,
          inputLossQuantity, inputPricePerTon, inputSendPrice, inputSendType, inputSettleType,
          inputSignatureType, inputUnitPriceOfLostTon, inputWeighingType, viewBuleLine);
    }
    // Only reached by a break; getResourceName maps the numeric ID to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
