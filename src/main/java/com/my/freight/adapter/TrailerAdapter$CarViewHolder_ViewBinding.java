/*
 * Finds each view of a TrailerAdapter.CarViewHolder by its layout id and stores it in the holder's
 * matching field, then nulls those fields again in unbind. ButterKnife.bind in the holder's
 * constructor reaches this class by its name, and unbind may run only once after that.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.Utils;

public class TrailerAdapter$CarViewHolder_ViewBinding implements Unbinder {
  public TrailerAdapter.CarViewHolder target;

  @UiThread
  public TrailerAdapter$CarViewHolder_ViewBinding(TrailerAdapter.CarViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the layout lacks the id or
    // the view has another class. The inflated layout must therefore contain all ten ids with
    // these view types.
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.llCarcoodLayout = Utils.findRequiredViewAsType(source, R.id.ll_carcood_layout, "field 'llCarcoodLayout'", LinearLayout.class);
    target.tvBelongName = Utils.findRequiredViewAsType(source, R.id.tv_belong_name, "field 'tvBelongName'", TextView.class);
    target.tvBelongType = Utils.findRequiredViewAsType(source, R.id.tv_belong_type, "field 'tvBelongType'", TextView.class);
    target.tvCarTime = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvCarTime'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailerAdapter.CarViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.llCarcoodLayout = null;
    target.tvBelongName = null;
    target.tvBelongType = null;
    target.tvCarTime = null;
    target.tvDel = null;
    target.tvEditPlan = null;
    target.tvDate = null;
    target.llButtonPlan = null;
  }
}
