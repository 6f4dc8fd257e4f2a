/*
 * Butter Knife binding for the order-taking screen. The constructor looks up each required view in
 * the source hierarchy, casts it and stores it in a field of the activity. Four of those views get
 * debounced click listeners that all forward to the activity's single onClick. Those four views
 * are also kept in this object, so that unbind can later detach their listeners and null every
 * bound field. Build it once on the UI thread after the layout is inflated, and call unbind at
 * most once.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.tableview.SelectionView;

public class TakeOrderActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and null means the bindings have been
   * cleared.
   */
  public TakeOrderActivity target;

  /**
   * tv_tel_group is kept only so that unbind can remove its click listener. The next three fields
   * serve the same purpose for their views.
   */
  public View viewTvTel;

  public View viewTvSure;

  public View viewTvContract;

  public View viewTvNavigation;

  @UiThread
  public TakeOrderActivity_ViewBinding(final TakeOrderActivity target, View source) {
    this.target = target;

    // This local is reused for the four clickable views, which need both a field assignment and a
    // listener.
    View view;
    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_plan_distance, "field 'tvDistance'", TextView.class);
    target.tvMyDistance = Utils.findRequiredViewAsType(source, R.id.tv_my_distance, "field 'tvMyDistance'", TextView.class);
    target.tvInfoSend = Utils.findRequiredViewAsType(source, R.id.tv_info_send, "field 'tvInfoSend'", TextView.class);
    target.tvAddrSend = Utils.findRequiredViewAsType(source, R.id.tv_addr_send, "field 'tvAddrSend'", TextView.class);
    target.tvInfoEnd = Utils.findRequiredViewAsType(source, R.id.tv_info_end, "field 'tvInfoEnd'", TextView.class);
    target.tvAddrEnd = Utils.findRequiredViewAsType(source, R.id.tv_addr_end, "field 'tvAddrEnd'", TextView.class);
    // The two weight views are MarqueeText, so the activity fields must be declared with a
    // compatible type.
    target.tvAllWeight = Utils.findRequiredViewAsType(source, R.id.tv_all_weight, "field 'tvAllWeight'", MarqueeText.class);
    target.tvWaitWeight = Utils.findRequiredViewAsType(source, R.id.tv_wait_weight, "field 'tvWaitWeight'", MarqueeText.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
    target.tvPriceSend = Utils.findRequiredViewAsType(source, R.id.tv_price_send, "field 'tvPriceSend'", TextView.class);
    // The view is looked up and cast in two steps because the same instance is both stored in
    // tvTel and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_tel_group, "field 'tvTel' and method 'onClick'");
    target.tvTel = Utils.castView(view, R.id.tv_tel_group, "field 'tvTel'", TextView.class);
    viewTvTel = view;
    // DebouncingOnClickListener drops further clicks until the main loop re-enables it, so a quick
    // double tap reaches onClick once. All four listeners call the same onClick, which must tell
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_info_price, "field 'tvInfoPrice'", TextView.class);
    target.tvAdvancePayment = Utils.findRequiredViewAsType(source, R.id.tv_advance_payment, "field 'tvAdvancePayment'", TextView.class);
    target.etSendWeight = Utils.findRequiredViewAsType(source, R.id.et_send_weight, "field 'etSendWeight'", MyEditText.class);
    target.mRlBoxNumTable = Utils.findRequiredViewAsType(source, R.id.rl_boxnum_table, "field 'mRlBoxNumTable'", RelativeLayout.class);
    target.etBoxNumTable = Utils.findRequiredViewAsType(source, R.id.et_boxnum_table, "field 'etBoxNumTable'", MyEditText.class);
    target.tvPlanType = Utils.findRequiredViewAsType(source, R.id.tv_plan_type, "field 'tvPlanType'", TextView.class);
    target.mRlInsuranceLayout = Utils.findRequiredViewAsType(source, R.id.rl_insurance_layout, "field 'mRlInsuranceLayout'", RelativeLayout.class);
    target.mTvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price, "field 'mTvInsurancePrice'", BoldTextView.class);
    target.mLlBankLayout = Utils.findRequiredViewAsType(source, R.id.ll_bank_layout, "field 'mLlBankLayout'", LinearLayout.class);
    target.mCbWhoPay = Utils.findRequiredViewAsType(source, R.id.cb_who_pay_type, "field 'mCbWhoPay'", CheckBox.class);
    target.tcvBankSelect = Utils.findRequiredViewAsType(source, R.id.tcv_bank_select, "field 'tcvBankSelect'", SelectionView.class);
    target.tcvCapTureSelect = Utils.findRequiredViewAsType(source, R.id.tcv_capture_select, "field 'tcvCapTureSelect'", SelectionView.class);
    target.etDescTable = Utils.findRequiredViewAsType(source, R.id.et_desc_order, "field 'etDescTable'", MyEditText.class);
    // The confirm button goes through the same two-step lookup as the phone view so that it can
    // carry a listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContractLayout = Utils.findRequiredViewAsType(source, R.id.rl_contract_layout, "field 'llContractLayout'", LinearLayout.class);
    target.cbContract = Utils.findRequiredViewAsType(source, R.id.cb_contract, "field 'cbContract'", CheckBox.class);
    // The contract text is both a field and a click source, just like the phone view and the
    // confirm button.
    view = Utils.findRequiredView(source, R.id.tv_contract, "field 'tvContract' and method 'onClick'");
    target.tvContract = Utils.castView(view, R.id.tv_contract, "field 'tvContract'", TextView.class);
    viewTvContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'tvOrderPrice'", TextView.class);
    target.tcvCarcoodOrder = Utils.findRequiredViewAsType(source, R.id.tcv_carcood_order, "field 'tcvCarcoodOrder'", SelectionView.class);
    // tv_navigation has no field in the activity; it is bound only for its click, so only the
    // local and viewTvNavigation hold it.
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onClick'");
    viewTvNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeOrderActivity target = this.target;
    // A second call sees the null target and throws rather than clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so even a call that fails partway counts
    // as unbound.
    this.target = null;

    // Nulling every bound field stops the activity from holding the views after unbind.
    target.tvPlanNumber = null;
    target.tvDistance = null;
    target.tvMyDistance = null;
    target.tvInfoSend = null;
    target.tvAddrSend = null;
    target.tvInfoEnd = null;
    target.tvAddrEnd = null;
    target.tvAllWeight = null;
    target.tvWaitWeight = null;
    target.tvGroupName = null;
    target.tvGoodsName = null;
    target.tvLineName = null;
    target.tvPriceSend = null;
    target.tvTel = null;
    target.tvInfoPrice = null;
    target.tvAdvancePayment = null;
    target.etSendWeight = null;
    target.mRlBoxNumTable = null;
    target.etBoxNumTable = null;
    target.tvPlanType = null;
    target.mRlInsuranceLayout = null;
    target.mTvInsurancePrice = null;
    target.mLlBankLayout = null;
    target.mCbWhoPay = null;
    target.tcvBankSelect = null;
    target.tcvCapTureSelect = null;
    target.etDescTable = null;
    target.tvSure = null;
    target.llContractLayout = null;
    target.cbContract = null;
    target.tvContract = null;
    target.tvOrderPrice = null;
    target.tcvCarcoodOrder = null;

    // The listeners capture the activity, so each must be removed, or a later click would still
    // reach onClick.
    viewTvTel.setOnClickListener(null);
    viewTvTel = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvContract.setOnClickListener(null);
    viewTvContract = null;
    viewTvNavigation.setOnClickListener(null);
    viewTvNavigation = null;
  }
}
