/*
 * Binds the create-order layout, layout_gyt_creat_order, to a typed object that keeps only its
 * LinearLayout root. Callers use one of the two inflate overloads or call bind directly. inflate
 * builds the view tree and always finishes in bind. bind looks up each required child id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. The
 * constructor receives every child it located but stores only rootView, so the lookups in bind act
 * as a check that the tree holds every listed view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.tableview.SelectionView;
import com.my.freight.common.view.tableview.TitleRowEditView;

public final class LayoutGytCreatOrderBinding implements ViewBinding {
  /**
   * The root of the bound tree and the only view this binding keeps after construction; getRoot
   * hands it out unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes the children in the same order bind finds them, matching the argument list at the end of
   * bind, but assigns only rootView; nothing else from the parameter list survives the call.
   */
  public LayoutGytCreatOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbContract,
      @NonNull CheckBox cbWhoPayType, @NonNull MyEditText etBoxnumTable,
      @NonNull MyEditText etDescOrder, @NonNull MyEditText etSendWeight,
      @NonNull LinearLayout llLoadLayout, @NonNull RelativeLayout rlBoxnumTable,
      @NonNull RelativeLayout rlFileLayout, @NonNull RelativeLayout rlInsuranceLayout,
      @NonNull RelativeLayout rlLoadtimeLayout, @NonNull RelativeLayout rlSendStatusLayout,
      @NonNull RecyclerView rlvImage, @NonNull TitleRowEditView rvPickNum,
      @NonNull TitleRowEditView rvPuckNumber, @NonNull TextView tbSendtimeFrom,
      @NonNull SelectionView tcvBankSelect, @NonNull SelectionView tcvCaptureSelect,
      @NonNull SelectionView tcvCarcoodOrder, @NonNull TextView tvAddrEnd,
      @NonNull TextView tvAddrSend, @NonNull BoldTextView tvAdvancePayment,
      @NonNull MarqueeText tvAllWeight, @NonNull TextView tvBankHint,
      @NonNull BoldTextView tvContractHint, @NonNull BoldTextView tvGoodsName,
      @NonNull BoldTextView tvGroupName, @NonNull TextView tvHint, @NonNull TextView tvInfoEnd,
      @NonNull BoldTextView tvInfoPrice, @NonNull TextView tvInfoSend,
      @NonNull BoldTextView tvInsurancePrice, @NonNull BoldTextView tvLineName,
      @NonNull TextView tvLoadtimeTime, @NonNull TextView tvMyDistance,
      @NonNull TextView tvNavigation, @NonNull TextView tvPickHint,
      @NonNull TextView tvPlanDistance, @NonNull TextView tvPlanNumber,
      @NonNull TextView tvPlanType, @NonNull BoldTextView tvPriceSend,
      @NonNull EditTextPhone tvTelGroup, @NonNull TextView tvUnit,
      @NonNull MarqueeText tvWaitWeight) {
    this.rootView = rootView;
  }

  /**
   * Satisfies ViewBinding, so code that holds only the interface type can still get the tree to
   * attach or display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutGytCreatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGytCreatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while a non-null parent still supplies layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_gyt_creat_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the exception is thrown with root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutGytCreatOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed,
    // skipping the return inside. Reaching the code after the block therefore always means a view
    // was missing. Lookups run top to bottom, so if tv_hint and tv_unit were both absent, the
    // error would name tv_hint.
    missingId: {
      id = R.id.cb_contract;
      // findChildViewById searches the descendants of rootView and returns null, rather than
      // throwing, when the id is absent; that null is what sends control out of the block.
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

      id = R.id.ll_load_layout;
      LinearLayout llLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLoadLayout == null) {
        break missingId;
      }

      id = R.id.rl_boxnum_table;
      RelativeLayout rlBoxnumTable = ViewBindings.findChildViewById(rootView, id);
      if (rlBoxnumTable == null) {
        break missingId;
      }

      id = R.id.rl_file_layout;
      RelativeLayout rlFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFileLayout == null) {
        break missingId;
      }

      id = R.id.rl_insurance_layout;
      RelativeLayout rlInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.rl_loadtime_layout;
      RelativeLayout rlLoadtimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadtimeLayout == null) {
        break missingId;
      }

      id = R.id.rl_send_status_layout;
      RelativeLayout rlSendStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSendStatusLayout == null) {
        break missingId;
      }

      id = R.id.rlv_image;
      RecyclerView rlvImage = ViewBindings.findChildViewById(rootView, id);
      if (rlvImage == null) {
        break missingId;
      }

      id = R.id.rv_pick_num;
      TitleRowEditView rvPickNum = ViewBindings.findChildViewById(rootView, id);
      if (rvPickNum == null) {
        break missingId;
      }

      id = R.id.rv_puck_number;
      TitleRowEditView rvPuckNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvPuckNumber == null) {
        break missingId;
      }

      id = R.id.tb_sendtime_from;
      // Some ids, such as this one, hold a plain TextView even though their prefix differs from
      // the tv_ ones; the declared type, not the id name, decides what class is expected.
      TextView tbSendtimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tbSendtimeFrom == null) {
        break missingId;
      }

      id = R.id.tcv_bank_select;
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

      id = R.id.tv_bank_hint;
      TextView tvBankHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBankHint == null) {
        break missingId;
      }

      id = R.id.tv_contract_hint;
      BoldTextView tvContractHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractHint == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      id = R.id.tv_loadtime_time;
      TextView tvLoadtimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadtimeTime == null) {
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

      id = R.id.tv_pick_hint;
      TextView tvPickHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPickHint == null) {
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
      // findChildViewById is generic, so its result is cast to the declared type on assignment; an
      // id that exists but belongs to a different view class fails with ClassCastException rather
      // than a null that would reach the missing-view path.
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

      // Reached only once all lookups succeeded; the cast assumes the root is a LinearLayout, so a
      // tree with any other root type throws ClassCastException here.
      return new LayoutGytCreatOrderBinding((LinearLayout) rootView, cbContract, cbWhoPayType,
          etBoxnumTable, etDescOrder, etSendWeight, llLoadLayout, rlBoxnumTable, rlFileLayout,
          rlInsuranceLayout, rlLoadtimeLayout, rlSendStatusLayout, rlvImage, rvPickNum,
          rvPuckNumber, tbSendtimeFrom, tcvBankSelect, tcvCaptureSelect, tcvCarcoodOrder,
          tvAddrEnd, tvAddrSend, tvAdvancePayment, tvAllWeight, tvBankHint, tvContractHint,
          tvGoodsName, tvGroupName, tvHint, tvInfoEnd, tvInfoPrice, tvInfoSend, tvInsurancePrice,
          tvLineName, tvLoadtimeTime, tvMyDistance, tvNavigation, tvPickHint, tvPlanDistance,
          tvPlanNumber, tvPlanType, tvPriceSend, tvTelGroup, tvUnit, tvWaitWeight);
    }
    // getResourceName turns the int id back into its full name in package:type/entry form, so the
    // message reads like "Missing required view with ID: <package>:id/cb_contract".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
