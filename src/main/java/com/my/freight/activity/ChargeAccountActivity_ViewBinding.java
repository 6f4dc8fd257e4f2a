/*
 * Connects a ChargeAccountActivity to the views in its layout. The constructor looks up each view
 * by id and stores it in the activity's fields. It also sends clicks on the tv_sure view to the
 * activity's onClick through a debouncing listener. unbind() nulls those fields and detaches that
 * listener, and it may succeed only once per binding because a second call throws. The tvSureView
 * field exists so that unbind can still reach the clicked view after the activity's own tvSure
 * field has been cleared.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.ExpenseAccountView;
import com.my.freight.view.ExpenseAccountView2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChargeAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind sets it to null to mark the bindings as
   * cleared.
   */
  public ChargeAccountActivity target;

  /**
   * Holds the same view as target.tvSure, so that unbind can remove its click listener
   * independently of the activity's field.
   */
  public View tvSureView;

  @UiThread
  public ChargeAccountActivity_ViewBinding(final ChargeAccountActivity target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.ivRightHint = Utils.findRequiredViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'tvTimeStatus'", MarqueeText.class);
    target.tvDispatchOrder = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_order, "field 'tvDispatchOrder'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.svChargeLayout = Utils.findRequiredViewAsType(source, R.id.sv_charge_layout, "field 'svChargeLayout'", ScrollView.class);
    View view;
    // The view is looked up once and then cast, because it serves both as the tvSure field and as
    // the host of the click listener. Its description therefore names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before they reach
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured here, not this.target, so the click
        // still reaches the activity's onClick even after unbind nulls the field. In practice this
        // cannot happen, because unbind removes the listener first.
        target.onClick(v);
      }
    });
    // Views 1 to 7 are bound as ExpenseAccountView2, while 8 and 9 are bound as
    // ExpenseAccountView. Each class must match the view in the layout, or the lookup throws.
    target.eavView1 = Utils.findRequiredViewAsType(source, R.id.eav_view_1, "field 'eavView1'", ExpenseAccountView2.class);
    target.eavView2 = Utils.findRequiredViewAsType(source, R.id.eav_view_2, "field 'eavView2'", ExpenseAccountView2.class);
    target.eavView3 = Utils.findRequiredViewAsType(source, R.id.eav_view_3, "field 'eavView3'", ExpenseAccountView2.class);
    target.eavView4 = Utils.findRequiredViewAsType(source, R.id.eav_view_4, "field 'eavView4'", ExpenseAccountView2.class);
    target.eavView5 = Utils.findRequiredViewAsType(source, R.id.eav_view_5, "field 'eavView5'", ExpenseAccountView2.class);
    target.eavView6 = Utils.findRequiredViewAsType(source, R.id.eav_view_6, "field 'eavView6'", ExpenseAccountView2.class);
    target.eavView7 = Utils.findRequiredViewAsType(source, R.id.eav_view_7, "field 'eavView7'", ExpenseAccountView2.class);
    target.eavView8 = Utils.findRequiredViewAsType(source, R.id.eav_view_8, "field 'eavView8'", ExpenseAccountView.class);
    target.eavView9 = Utils.findRequiredViewAsType(source, R.id.eav_view_9, "field 'eavView9'", ExpenseAccountView.class);
    target.rvStartLng = Utils.findRequiredViewAsType(source, R.id.rv_start_lng, "field 'rvStartLng'", TitleRowEditView.class);
    target.rvEndLng = Utils.findRequiredViewAsType(source, R.id.rv_end_lng, "field 'rvEndLng'", TitleRowEditView.class);
    target.rvAddLng = Utils.findRequiredViewAsType(source, R.id.rv_add_lng, "field 'rvAddLng'", TitleRowEditView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    target.mDescNumber = Utils.findRequiredViewAsType(source, R.id.rv_desc_number, "field 'mDescNumber'", TitleRowEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAccountActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every bound field leaves the activity holding no references to the released views.
    target.tvOrderNum = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvStartCity = null;
    target.tvStartAddress = null;
    target.ivRightHint = null;
    target.tvEndCity = null;
    target.tvEndAddress = null;
    target.tvTimeStatus = null;
    target.tvDispatchOrder = null;
    target.tvGoodsName = null;
    target.svChargeLayout = null;
    target.tvSure = null;
    target.eavView1 = null;
    target.eavView2 = null;
    target.eavView3 = null;
    target.eavView4 = null;
    target.eavView5 = null;
    target.eavView6 = null;
    target.eavView7 = null;
    target.eavView8 = null;
    target.eavView9 = null;
    target.rvStartLng = null;
    target.rvEndLng = null;
    target.rvAddLng = null;
    target.mTvAllPrice = null;
    target.mDescNumber = null;

    // Removing the listener drops the anonymous listener, and with it the activity it captured,
    // from the view.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
