/*
 * Wraps the inflated view_contract_settle_account_info layout so callers reach its views through a
 * typed object instead of repeated id lookups. Both inflate overloads end in bind, which resolves
 * every required child by id in a fixed order and only then calls the constructor. The first id
 * that cannot be found stops the lookup with a NullPointerException that names it. getRoot returns
 * the same root view that bind received.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dalvovex.common.R;
import com.dalvovex.common.view.CheckLayout;
import com.dalvovex.common.view.InputLayout;

public final class ViewContractSettleAccountInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConsecutiveScrollerLayout; getRoot returns this same
   * instance.
   */
  @NonNull
  public final ConsecutiveScrollerLayout rootView;

  /**
   * Resolved from R.id.viewBuleLine, the last id bind checks, so it is set only after every other
   * required view has been found.
   */
  @NonNull
  public final View viewBuleLine;

  public ViewContractSettleAccountInfoBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull CheckLayout checkSample, @NonNull CheckLayout checkTax,
      @NonNull ConstraintLayout clTitle, @NonNull InputLayout inputAssayScheme,
      @NonNull InputLayout inputBillingInformation, @NonNull InputLayout inputCarrier,
      @NonNull InputLayout inputDateOfSigning, @NonNull InputLayout inputEffectiveDate,
      @NonNull InputLayout inputLostTonnage, @NonNull InputLayout inputMarketingPurpose,
      @NonNull InputLayout inputPayType, @NonNull InputLayout inputPricePerTon,
      @NonNull InputLayout inputSettlementBasis, @NonNull InputLayout inputTaxRate,
      @NonNull InputLayout inputTonnageIncrease, @NonNull InputLayout inputTransportationLoss,
      @NonNull InputLayout inputUnitPriceOfLostTon, @NonNull TextView tvContractSettleAcountDesc,
      @NonNull View viewBuleLine) {
    this.rootView = rootView;
    this.viewBuleLine = viewBuleLine;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractSettleAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContractSettleAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while leaving attachment to the step below, so root is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.view_contract_settle_account_info, parent, false);
    // attachToParent true requires a non-null parent; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContractSettleAccountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break, id still holds the view that
    // failed, and the check order decides which id is reported when several views are missing.
    missingId: {
      id = R.id.checkSample;
      CheckLayout checkSample = ViewBindings.findChildViewById(rootView, id);
      if (checkSample == null) {
        break missingId;
      }

      // Example: if checkSample is found but checkTax is not, id equals R.id.checkTax at the break
      // and the message names checkTax, even if inputCarrier is also absent.
      id = R.id.checkTax;
      CheckLayout checkTax = ViewBindings.findChildViewById(rootView, id);
      if (checkTax == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.inputAssayScheme;
      InputLayout inputAssayScheme = ViewBindings.findChildViewById(rootView, id);
      if (inputAssayScheme == null) {
        break missingId;
      }

      id = R.id.inputBillingInformation;
      InputLayout inputBillingInformation = ViewBindings.findChildViewById(rootView, id);
      if (inputBillingInformation == null) {
        break missingId;
      }

      id = R.id.inputCarrier;
      InputLayout inputCarrier = ViewBindings.findChildViewById(rootView, id);
      if (inputCarrier == null) {
        break missingId;
      }

      id = R.id.inputDateOfSigning;
      InputLayout inputDateOfSigning = ViewBindings.findChildViewById(rootView, id);
      if (inputDateOfSigning == null) {
        break missingId;
      }

      id = R.id.inputEffectiveDate;
      InputLayout inputEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (inputEffectiveDate == null) {
        break missingId;
      }

      id = R.id.inputLostTonnage;
      InputLayout inputLostTonnage = ViewBindings.findChildViewById(rootView, id);
      if (inputLostTonnage == null) {
        break missingId;
      }

      id = R.id.inputMarketingPurpose;
      InputLayout inputMarketingPurpose = ViewBindings.findChildViewById(rootView, id);
      if (inputMarketingPurpose == null) {
        break missingId;
      }

      id = R.id.inputPayType;
      InputLayout inputPayType = ViewBindings.findChildViewById(rootView, id);
      if (inputPayType == null) {
        break missingId;
      }

      id = R.id.inputPricePerTon;
      InputLayout inputPricePerTon = ViewBindings.findChildViewById(rootView, id);
      if (inputPricePerTon == null) {
        break missingId;
      }

      id = R.id.inputSettlementBasis;
      InputLayout inputSettlementBasis = ViewBindings.findChildViewById(rootView, id);
      if (inputSettlementBasis == null) {
        break missingId;
      }

      id = R.id.inputTaxRate;
      InputLayout inputTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (inputTaxRate == null) {
        break missingId;
      }

      id = R.id.inputTonnageIncrease;
      InputLayout inputTonnageIncrease = ViewBindings.findChildViewById(rootView, id);
      if (inputTonnageIncrease == null) {
        break missingId;
      }

      id = R.id.inputTransportationLoss;
      InputLayout inputTransportationLoss = ViewBindings.findChildViewById(rootView, id);
      if (inputTransportationLoss == null) {
        break missingId;
      }

      id = R.id.inputUnitPriceOfLostTon;
      InputLayout inputUnitPriceOfLostTon = ViewBindings.findChildViewById(rootView, id);
      if (inputUnitPriceOfLostTon == null) {
        break missingId;
      }

      id = R.id.tvContractSettleAcountDesc;
      TextView tvContractSettleAcountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractSettleAcountDesc == null) {
        break missingId;
      }

      id = R.id.viewBuleLine;
      View viewBuleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBuleLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException when
      // the root is not a ConsecutiveScrollerLayout.
      return new ViewContractSettleAccountInfoBinding((ConsecutiveScrollerLayout) rootView,
          checkSample, checkTax, clTitle, inputAssayScheme, inputBillingInformation, inputCarrier,
          inputDateOfSigning, inputEffectiveDate, inputLostTonnage, inputMarketingPurpose,
          inputPayType, inputPricePerTon, inputSettlementBasis, inputTaxRate, inputTonnageIncrease,
          inputTransportationLoss, inputUnitPriceOfLostTon, tvContractSettleAcountDesc,
          viewBuleLine);
    }
    // Turns the numeric id into its resource name, in package:id/entry form, so the message shows
    // the layout's id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
