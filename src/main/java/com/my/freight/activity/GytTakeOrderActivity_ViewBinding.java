/*
 * Binds the take-order form's views into GytTakeOrderActivity fields and routes five clickable
 * views to the activity's single onClick method. Plain display and input views are fetched by id
 * and cast in one call. The group phone, confirm, contract, load-time and navigation views are
 * fetched uncast, cast into their field when one exists, and kept in this object's own fields.
 * Each of those five also gets a debouncing listener that calls target.onClick with the clicked
 * view. unbind must run once, after the constructor: it nulls every activity field, then strips
 * the five listeners that hold the captured activity.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.tableview.SelectionView;
import com.my.freight.common.view.tableview.TitleRowEditView;

public class GytTakeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on that.
   */
  public GytTakeOrderActivity target;

  /**
   * Listener views are held here rather than read back from the activity, because unbind nulls the
   * activity fields before removing listeners. tv_navigation also has no activity field at all.
   */
  public View telGroupView;

  public View sureView;

  /**
   * Holds tv_contract. The checkbox cbContract bound next to it in the constructor gets no
   * listener from this class.
   */
  public View contractView;

  /**
   * Holds tv_loadtime_time, which is both shown through tvLoadtimeTime and clickable.
   */
  public View loadtimeView;

  public View navigationView;

  /**
   * target is final so the five anonymous listeners can call target.onClick. All five call the
   * same method, so the view passed in is the only thing that tells the click sources apart.
   */
  @UiThread
  public GytTakeOrderActivity_ViewBinding(final GytTakeOrderActivity target, View source) {
    this.target = target;

    // Scratch holder for each view that needs an uncast reference for its listener.
    View view;
    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    // Field and id names differ in several places: tvDistance comes from tv_plan_distance,
    // tvOrderPrice from tv_price_plan, and etDescTable from et_desc_order. When changing the
    // layout, search here by id.
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_plan_distance, "field 'tvDistance'", TextView.class);
    target.tvMyDistance = Utils.findRequiredViewAsType(source, R.id.tv_my_distance, "field 'tvMyDistance'", TextView.class);
    target.tvInfoSend = Utils.findRequiredViewAsType(source, R.id.tv_info_send, "field 'tvInfoSend'", TextView.class);
    target.tvAddrSend = Utils.findRequiredViewAsType(source, R.id.tv_addr_send, "field 'tvAddrSend'", TextView.class);
    target.tvInfoEnd = Utils.findRequiredViewAsType(source, R.id.tv_info_end, "field 'tvInfoEnd'", TextView.class);
    target.tvAddrEnd = Utils.findRequiredViewAsType(source, R.id.tv_addr_end, "field 'tvAddrEnd'", TextView.class);
    // The weight lines expect MarqueeText. If the layout declares another class at these ids, the
    // cast inside findRequiredViewAsType throws an IllegalStateException naming the field.
    target.tvAllWeight = Utils.findRequiredViewAsType(source, R.id.tv_all_weight, "field 'tvAllWeight'", MarqueeText.class);
    target.tvWaitWeight = Utils.findRequiredViewAsType(source, R.id.tv_wait_weight, "field 'tvWaitWeight'", MarqueeText.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
    target.tvPriceSend = Utils.findRequiredViewAsType(source, R.id.tv_price_send, "field 'tvPriceSend'", TextView.class);
    // If tv_tel_group is missing, the failure message names both the tvTel field and the onClick
    // method, taken from this description.
    view = Utils.findRequiredView(source, R.id.tv_tel_group, "field 'tvTel' and method 'onClick'");
    target.tvTel = Utils.castView(view, R.id.tv_tel_group, "field 'tvTel'", TextView.class);
    telGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_info_price, "field 'tvInfoPrice'", TextView.class);
    // Input fields are bound as MyEditText; this class only stores them and never reads their
    // contents.
    target.etSendWeight = Utils.findRequiredViewAsType(source, R.id.et_send_weight, "field 'etSendWeight'", MyEditText.class);
    target.mRlInsuranceLayout = Utils.findRequiredViewAsType(source, R.id.rl_insurance_layout, "field 'mRlInsuranceLayout'", RelativeLayout.class);
    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price, "field 'tvInsurancePrice'", TextView.class);
    target.mRlBoxNumTable = Utils.findRequiredViewAsType(source, R.id.rl_boxnum_table, "field 'mRlBoxNumTable'", RelativeLayout.class);
    target.etBoxNumTable = Utils.findRequiredViewAsType(source, R.id.et_boxnum_table, "field 'etBoxNumTable'", MyEditText.class);
    target.tvPlanType = Utils.findRequiredViewAsType(source, R.id.tv_plan_type, "field 'tvPlanType'", TextView.class);
    target.tvAdvancePayment = Utils.findRequiredViewAsType(source, R.id.tv_advance_payment, "field 'tvAdvancePayment'", TextView.class);
    // The two checkboxes, mCbWhoPay here and cbContract further down, receive no listener from
    // this binding.
    target.mCbWhoPay = Utils.findRequiredViewAsType(source, R.id.cb_who_pay_type, "field 'mCbWhoPay'", CheckBox.class);
    target.tcvBankSelect = Utils.findRequiredViewAsType(source, R.id.tcv_bank_select, "field 'tcvBankSelect'", SelectionView.class);
    target.tcvCapTureSelect = Utils.findRequiredViewAsType(source, R.id.tcv_capture_select, "field 'tcvCapTureSelect'", SelectionView.class);
    target.llLoadLayout = Utils.findRequiredViewAsType(source, R.id.ll_load_layout, "field 'llLoadLayout'", LinearLayout.class);
    target.etDescTable = Utils.findRequiredViewAsType(source, R.id.et_desc_order, "field 'etDescTable'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbContract = Utils.findRequiredViewAsType(source, R.id.cb_contract, "field 'cbContract'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_contract, "field 'tvContract' and method 'onClick'");
    target.tvContract = Utils.castView(view, R.id.tv_contract, "field 'tvContract'", TextView.class);
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'tvOrderPrice'", TextView.class);
    target.tcvCarcoodOrder = Utils.findRequiredViewAsType(source, R.id.tcv_carcood_order, "field 'tcvCarcoodOrder'", SelectionView.class);
    target.rvPickNum = Utils.findRequiredViewAsType(source, R.id.rv_pick_num, "field 'rvPickNum'", TitleRowEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_loadtime_time, "field 'tvLoadtimeTime' and method 'onClick'");
    target.tvLoadtimeTime = Utils.castView(view, R.id.tv_loadtime_time, "field 'tvLoadtimeTime'", TextView.class);
    loadtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvPuckNumber = Utils.findRequiredViewAsType(source, R.id.rv_puck_number, "field 'rvPuckNumber'", TitleRowEditView.class);
    target.tvContractHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", BoldTextView.class);
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlvImage'", RecyclerView.class);
    // tv_navigation is bound only for its click. The activity has no field for it, so
    // navigationView is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onClick'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GytTakeOrderActivity target = this.target;
    // target was copied into a local and is nulled before any clearing, so a repeated call throws
    // here instead of clearing state a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled, including tvTel, tvSure, tvContract
    // and tvLoadtimeTime. Those four share their views with the listener fields below.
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
    target.etSendWeight = null;
    target.mRlInsuranceLayout = null;
    target.tvInsurancePrice = null;
    target.mRlBoxNumTable = null;
    target.etBoxNumTable = null;
    target.tvPlanType = null;
    target.tvAdvancePayment = null;
    target.mCbWhoPay = null;
    target.tcvBankSelect = null;
    target.tcvCapTureSelect = null;
    target.llLoadLayout = null;
    target.etDescTable = null;
    target.tvSure = null;
    target.cbContract = null;
    target.tvContract = null;
    target.tvOrderPrice = null;
    target.tcvCarcoodOrder = null;
    target.rvPickNum = null;
    target.tvLoadtimeTime = null;
    target.rvPuckNumber = null;
    target.tvContractHint = null;
    target.rlvImage = null;

    // Listeners are removed last, through this object's own references, since the activity fields
    // are already null. Each removal drops the captured activity from a view that may outlive it.
    telGroupView.setOnClickListener(null);
    telGroupView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    contractView.setOnClickListener(null);
    contractView = null;
    loadtimeView.setOnClickListener(null);
    loadtimeView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
  }
}
