/*
 * Gives typed access to the layout_creat_order tree, whose root is a LinearLayout. inflate builds
 * the tree from the layout resource, optionally adds it to a parent, and always passes it to bind.
 * bind looks up each required descendant by id in a fixed order. The first absent one ends the
 * search with a NullPointerException naming that id; when all are present, bind constructs the
 * binding. The constructor keeps only the root as a field, so the binding itself exposes only the
 * root.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.tableview.SelectionView;

/**
 * Implements ViewBinding; getRoot returns the LinearLayout that bind was given.
 */
public final class LayoutCreatOrderBinding implements ViewBinding {
  /**
   * The only field; bind casts the view it receives to LinearLayout before passing it here.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes views bind has already null-checked; every argument besides rootView is accepted but not
   * assigned.
   */
  public LayoutCreatOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbContract,
      @NonNull CheckBox cbWhoPayType, @NonNull MyEditText etBoxnumTable,
      @NonNull MyEditText etDescOrder, @NonNull MyEditText etSendWeight,
      @NonNull LinearLayout llBankLayout, @NonNull RelativeLayout rlBoxnumTable,
      @NonNull LinearLayout rlContractLayout, @NonNull RelativeLayout rlInsuranceLayout,
      @NonNull RelativeLayout rlSendStatusLayout, @NonNull SelectionView tcvBankSelect,
      @NonNull SelectionView tcvCaptureSelect, @NonNull SelectionView tcvCarcoodOrder,
      @NonNull TextView tvAddrEnd, @NonNull TextView tvAddrSend,
      @NonNull BoldTextView tvAdvancePayment, @NonNull MarqueeText tvAllWeight,
      @NonNull TextView tvDesc, @NonNull BoldTextView tvGoodsName,
      @NonNull BoldTextView tvGroupName, @NonNull TextView tvInfoEnd,
      @NonNull BoldTextView tvInfoPrice, @NonNull TextView tvInfoSend,
      @NonNull BoldTextView tvInsurancePrice,
      @NonNull BoldTextView tvLineName, @NonNull TextView tvMyDistance,
      @NonNull TextView tvNavigation, @NonNull TextView tvPlanDistance,
      @NonNull TextView tvPlanNumber, @NonNull TextView tvPlanType,
      @NonNull BoldTextView tvPriceSend, @NonNull EditTextPhone tvTelGroup, @NonNull TextView tvUnit,
      @NonNull MarqueeText tvWaitWeight) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very object bind received, so a caller attaches or inspects this view, not a
    // copy.
    return rootView;
  }

  @NonNull
  public static LayoutCreatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params are generated for the
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at parent.addView, so a parent is required in
   * that case.
   */
  @NonNull
  public static LayoutCreatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; it only uses parent for layout params. Attaching
    // happens on the next lines, so the returned View is always the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_creat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; otherwise the cast in the return statement throws
   * ClassCastException, even after all lookups have passed.
   */
  @NonNull
  public static LayoutCreatOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The block has two exits: the return at its end when every view exists, and a break to the
    // code below when one does not.
    missingId: {
      id = R.id.cb_contract;
      // findChildViewById searches the children of rootView; a null here means no view with this
      // id was found beneath the root.
      CheckBox cbContract = ViewBindings.findChildViewById(rootView, id);
      if (cbContract == null) {
        break missingId;
      }

      id = R.id.cb_who_pay_type;
      CheckBox cbWhoPayType = ViewBindings.findChildViewById(rootView, id);
      if (cbWhoPayType == null) {
        break missingId;
      }

      id = R.id.et_boxnum_table;
      // The result is cast to the declared local type, so the view inflated for this id must be a
      // MyEditText or a subclass; otherwise a ClassCastException escapes instead of the named-id
      // error.
      MyEditText etBoxnumTable = ViewBindings.findChildViewById(rootView, id);
      if (etBoxnumTable == null) {
        break missingId;
      }

      id = R.id.et_desc_order;
      MyEditText etDescOrder = ViewBindings.findChildViewById(rootView, id);
      if (etDescOrder == null) {
        break missingId;
      }

      id = R.id.et_send_weight;
      MyEditText etSendWeight = ViewBindings.findChildViewById(rootView, id);
      if (etSendWeight == null) {
        break missingId;
      }

      id = R.id.ll_bank_layout;
      LinearLayout llBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBankLayout == null) {
        break missingId;
      }

      id = R.id.rl_boxnum_table;
      RelativeLayout rlBoxnumTable = ViewBindings.findChildViewById(rootView, id);
      if (rlBoxnumTable == null) {
        break missingId;
      }

      id = R.id.rl_contract_layout;
      // Typed LinearLayout; the lookup's implicit cast needs the view inflated for
      // rl_contract_layout to be a LinearLayout.
      LinearLayout rlContractLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlContractLayout == null) {
        break missingId;
      }

      id = R.id.rl_insurance_layout;
      RelativeLayout rlInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.rl_send_status_layout;
      RelativeLayout rlSendStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSendStatusLayout == null) {
        break missingId;
      }

      id = R.id.tcv_bank_select;
      // Custom SelectionView widgets are looked up the same way as platform views; only the id and
      // the declared type matter.
      SelectionView tcvBankSelect = ViewBindings.findChildViewById(rootView, id);
      if (tcvBankSelect == null) {
        break missingId;
      }

      id = R.id.tcv_capture_select;
      SelectionView tcvCaptureSelect = ViewBindings.findChildViewById(rootView, id);
      if (tcvCaptureSelect == null) {
        break missingId;
      }

      id = R.id.tcv_carcood_order;
      SelectionView tcvCarcoodOrder = ViewBindings.findChildViewById(rootView, id);
      if (tcvCarcoodOrder == null) {
        break missingId;
      }

      id = R.id.tv_addr_end;
      TextView tvAddrEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrEnd == null) {
        break missingId;
      }

      id = R.id.tv_addr_send;
      TextView tvAddrSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrSend == null) {
        break missingId;
      }

      id = R.id.tv_advance_payment;
      BoldTextView tvAdvancePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancePayment == null) {
        break missingId;
      }

      id = R.id.tv_all_weight;
      MarqueeText tvAllWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWeight == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      BoldTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      BoldTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_info_end;
      TextView tvInfoEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoEnd == null) {
        break missingId;
      }

      id = R.id.tv_info_price;
      BoldTextView tvInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_info_send;
      TextView tvInfoSend = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSend == null) {
        break missingId;
      }

      id = R.id.tv_insurance_price;
      BoldTextView tvInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurancePrice == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      BoldTextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_my_distance;
      TextView tvMyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDistance == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_plan_distance;
      TextView tvPlanDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDistance == null) {
        break missingId;
      }

      id = R.id.tv_plan_number;
      TextView tvPlanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNumber == null) {
        break missingId;
      }

      id = R.id.tv_plan_type;
      TextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      id = R.id.tv_price_send;
      BoldTextView tvPriceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSend == null) {
        break missingId;
      }

      id = R.id.tv_tel_group;
      // The order of checks decides which id gets reported: if both tv_tel_group and tv_unit were
      // missing, only tv_tel_group would appear in the message, because the break happens here
      // first.
      EditTextPhone tvTelGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTelGroup == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wait_weight;
      MarqueeText tvWaitWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitWeight == null) {
        break missingId;
      }

      // The constructor receives as rootView the same view bind was given, cast here.
      return new LayoutCreatOrderBinding((LinearLayout) rootView, cbContract, cbWhoPayType,
          etBoxnumTable, etDescOrder, etSendWeight, llBankLayout, rlBoxnumTable, rlContractLayout,
          rlInsuranceLayout, rlSendStatusLayout, tcvBankSelect, tcvCaptureSelect, tcvCarcoodOrder,
          tvAddrEnd, tvAddrSend, tvAdvancePayment, tvAllWeight, tvDesc, tvGoodsName, tvGroupName,
          tvInfoEnd, tvInfoPrice, tvInfoSend, tvInsurancePrice, tvLineName,
          tvMyDistance, tvNavigation, tvPlanDistance, tvPlanNumber, tvPlanType, tvPriceSend,
          tvTelGroup, tvUnit, tvWaitWeight);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to the package-qualified name. For example, if the tv_unit lookup failed, the name ends in
    // id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the name to the fixed prefix; the exception leaves bind without returning a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
