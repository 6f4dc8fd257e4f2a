/*
 * Binds the views of the order detail screen from a layout into the fields of an
 * OrderDetailActivity, and clears them again. The constructor looks up every view by its resource
 * id and writes it straight into the activity's public fields. unbind() reverses this by nulling
 * the same fields. The binder holds the activity in target until unbind() runs, so it must be
 * called once, after the constructor, and a second call throws. The class sets no click listeners;
 * it only assigns fields.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.ScrollRecycleView;
import com.my.freight.view.MyLinearLayout;

import butterknife.internal.Utils;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); being null is how unbind() tells that the bindings
   * were already cleared.
   */
  public OrderDetailActivity target;

  /**
   * Must run on the main thread with a source view whose hierarchy already holds every id below,
   * because each lookup is required and throws if the id is missing or the view has a different
   * type.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // The quoted string names the field, and the lookup puts it in the exception message when the
    // view cannot be found or cast.
    target.mLlOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_order_detail, "field 'mLlOrderDetail'",
        MyLinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.ivRightHint = Utils.findRequiredViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    // These two fields are bound as MarqueeText rather than TextView, so the layout must declare
    // that custom class for these ids.
    target.tvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'tvTimeStatus'", MarqueeText.class);
    target.tvDispatchOrder = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_order, "field 'tvDispatchOrder'", MarqueeText.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // Here the id is rl_boxnum_layout but the field is rvBoxNumLayout; the field name and the id
    // differ, and the binding goes by the id.
    target.rvBoxNumLayout = Utils.findRequiredViewAsType(source, R.id.rl_boxnum_layout, "field 'rvBoxNumLayout'", RelativeLayout.class);
    target.tvBoxNumTable = Utils.findRequiredViewAsType(source, R.id.tv_boxnum_table, "field 'tvBoxNumTable'", TextView.class);
    target.rvPaymentWayLayout = Utils.findRequiredViewAsType(source, R.id.rl_paymentway_layout, "field 'rvPaymentWayLayout'", RelativeLayout.class);
    target.tvPaymentWayTable = Utils.findRequiredViewAsType(source, R.id.tv_paymentway_table, "field 'tvPaymentWayTable'", TextView.class);
    target.tvDescTable = Utils.findRequiredViewAsType(source, R.id.tv_desc_table, "field 'tvDescTable'", TextView.class);
    target.mRvGoodsMsg = Utils.findRequiredViewAsType(source, R.id.rv_goods_msg, "field 'mRvGoodsMsg'", RecyclerView.class);
    // The time-node list and the charge-node list below are bound as ScrollRecycleView, while the
    // other lists are plain RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_timenode, "field 'mRecyclerView'", ScrollRecycleView.class);
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlvImage'", RecyclerView.class);
    // The field rlvImage2 is taken from the view with id rlv_charge, not from an id named after
    // the field.
    target.rlvImage2 = Utils.findRequiredViewAsType(source, R.id.rlv_charge, "field 'rlvImage2'", RecyclerView.class);
    target.recyclerViewChargenode = Utils.findRequiredViewAsType(source,
        R.id.recyclerView_chargenode, "field 'recyclerViewChargenode'", ScrollRecycleView.class);
    target.tvTrack = Utils.findRequiredViewAsType(source, R.id.tv_check_track, "field 'tvTrack'", TextView.class);
  }

  /**
   * Callers that override this must call through to it, as the CallSuper annotation marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind() lands here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that if nulling a field fails later, a repeat call still
    // throws rather than running again.
    this.target = null;

    target.mLlOrderDetail = null;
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
    target.tvOrderType = null;
    target.tvGroupName = null;
    target.tvGoodsName = null;
    target.rvBoxNumLayout = null;
    target.tvBoxNumTable = null;
    target.rvPaymentWayLayout = null;
    target.tvPaymentWayTable = null;
    target.tvDescTable = null;
    target.mRvGoodsMsg = null;
    target.mRecyclerView = null;
    target.rlvImage = null;
    target.rlvImage2 = null;
    target.recyclerViewChargenode = null;
    target.tvTrack = null;
  }
}
