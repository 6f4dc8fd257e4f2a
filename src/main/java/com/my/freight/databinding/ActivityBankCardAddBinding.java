/*
 * Binds the bank-card-add layout: inflate builds the tree from R.layout.activity_bank_card_add,
 * and bind checks seventeen child ids beneath the RelativeLayout root, one after another. The
 * binding is created only when every one of them resolves, yet the object keeps just the root, so
 * callers reach the form's views through getRoot. A missing id stops binding with a
 * NullPointerException that names the first absent view's resource.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.CustomEditText;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.common.view.SelectionEditViewLocal;

public final class ActivityBankCardAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityBankCardAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etBankCardCode, @NonNull EditTextPhone etBankCardTel,
      @NonNull CustomEditText etHavecardnameLayout, @NonNull EditText etPersonnumberLayout,
      @NonNull EditText etResettingVerify, @NonNull ImageView ivScanBankNum,
      @NonNull LinearLayout llAll, @NonNull RelativeLayout rlSmscode,
      @NonNull SelectionEditViewLocal tcvBelongbankFrom, @NonNull TextView tvBankCardCode,
      @NonNull TextView tvBankCardTel, @NonNull TextView tvHavecardnameLayout,
      @NonNull TextView tvPersonnumberName, @NonNull TextView tvResettingPhoneVerify,
      @NonNull TextView tvVerify, @NonNull TextView tvVerifyHint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same inflation with no parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-generated layout params;
    // the explicit addView below is what attaches it.
    View root = inflater.inflate(R.layout.activity_bank_card_add, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order inside the labeled block; the first null breaks out with id
    // still set to that lookup, and none of the later ids are checked.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_bank_card_code;
      EditText etBankCardCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardCode == null) {
        break missingId;
      }

      id = R.id.et_bank_card_tel;
      // The generic lookup returns whatever view carries this id, and the cast happens at this
      // assignment, so a view of another class here throws ClassCastException before the null
      // check runs.
      EditTextPhone etBankCardTel = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardTel == null) {
        break missingId;
      }

      id = R.id.et_havecardname_layout;
      CustomEditText etHavecardnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (etHavecardnameLayout == null) {
        break missingId;
      }

      id = R.id.et_personnumber_layout;
      EditText etPersonnumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPersonnumberLayout == null) {
        break missingId;
      }

      id = R.id.et_resetting_verify;
      EditText etResettingVerify = ViewBindings.findChildViewById(rootView, id);
      if (etResettingVerify == null) {
        break missingId;
      }

      id = R.id.iv_scan_bank_num;
      ImageView ivScanBankNum = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBankNum == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rl_smscode;
      RelativeLayout rlSmscode = ViewBindings.findChildViewById(rootView, id);
      if (rlSmscode == null) {
        break missingId;
      }

      id = R.id.tcv_belongbank_from;
      // The same cast-at-assignment rule applies to this SelectionEditViewLocal lookup.
      SelectionEditViewLocal tcvBelongbankFrom = ViewBindings.findChildViewById(rootView, id);
      if (tcvBelongbankFrom == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_code;
      TextView tvBankCardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardCode == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_tel;
      TextView tvBankCardTel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardTel == null) {
        break missingId;
      }

      id = R.id.tv_havecardname_layout;
      TextView tvHavecardnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvHavecardnameLayout == null) {
        break missingId;
      }

      id = R.id.tv_personnumber_name;
      TextView tvPersonnumberName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonnumberName == null) {
        break missingId;
      }

      id = R.id.tv_resetting_phone_verify;
      TextView tvResettingPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvResettingPhoneVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_hint;
      TextView tvVerifyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyHint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all seventeen lookups have passed.
      return new ActivityBankCardAddBinding((RelativeLayout) rootView, btnAdd, etBankCardCode,
          etBankCardTel, etHavecardnameLayout, etPersonnumberLayout, etResettingVerify,
          ivScanBankNum, llAll, rlSmscode, tcvBelongbankFrom, tvBankCardCode, tvBankCardTel,
          tvHavecardnameLayout, tvPersonnumberName, tvResettingPhoneVerify, tvVerify, tvVerifyHint);
    }
    // Example: if et_resetting_verify is missing, the five lookups before it succeed, id equals
    // R.id.et_resetting_verify, and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
