/*
 * Connects a HomeWayBIllAdapter.ViewHolder to the nineteen views of one inflated row and later
 * disconnects it. The constructor looks each id up under the given root and stores the view in the
 * matching holder field. unbind clears those fields and may run only once per instance; a second
 * call throws IllegalStateException.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.Utils;

public class HomeWayBIllAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled by this binding. It is null after unbind, which is how repeated unbinding is
   * caught.
   */
  public HomeWayBIllAdapter.ViewHolder target;

  @UiThread
  public HomeWayBIllAdapter$ViewHolder_ViewBinding(HomeWayBIllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing from source
    // or the view is not of the requested class. The layout must therefore contain all of these
    // ids with these types.
    target.rlItemLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_order, "field 'rlItemLayout'", RelativeLayout.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvBillNo = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tvBillNo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
    target.tvStartP = Utils.findRequiredViewAsType(source, R.id.tv_start_p, "field 'tvStartP'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.tvEndP = Utils.findRequiredViewAsType(source, R.id.tv_end_p, "field 'tvEndP'", TextView.class);
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    target.rlLoc = Utils.findRequiredViewAsType(source, R.id.rl_loc, "field 'rlLoc'", RelativeLayout.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    // The field name differs from the id here: tv_oil_home fills tvOilCode.
    target.tvOilCode = Utils.findRequiredViewAsType(source, R.id.tv_oil_home, "field 'tvOilCode'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvTake = Utils.findRequiredViewAsType(source, R.id.tv_take, "field 'tvTake'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    // findRequiredView applies no class check, since this field is a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWayBIllAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each reference lets the row's views be collected even while the holder itself stays
    // reachable.
    target.rlItemLayout = null;
    target.tvCarNum = null;
    target.tvBillNo = null;
    target.tvStatus = null;
    target.tvGoodsName = null;
    target.llIcon = null;
    target.tvStartP = null;
    target.llStart = null;
    target.tvEndP = null;
    target.llEnd = null;
    target.rlLoc = null;
    target.tvGoodsPrice = null;
    target.tvOilCode = null;
    target.llInfo = null;
    target.tvTime = null;
    target.tvDetails = null;
    target.tvTake = null;
    target.rlInfo = null;
    target.view = null;
  }
}
