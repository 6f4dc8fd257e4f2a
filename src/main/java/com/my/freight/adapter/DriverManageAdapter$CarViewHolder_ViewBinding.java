/*
 * Copies the four views of a driver-list row into a DriverManageAdapter.CarViewHolder by resource
 * id, and clears them on unbind. The constructor must run with the row's inflated view as source.
 * Unbind nulls the holder's fields and drops the target, so calling it twice throws.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.Utils;

public class DriverManageAdapter$CarViewHolder_ViewBinding implements Unbinder {
  public DriverManageAdapter.CarViewHolder target;

  @UiThread
  public DriverManageAdapter$CarViewHolder_ViewBinding(DriverManageAdapter.CarViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.llDetailLayout = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetailLayout'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.driverPhone = Utils.findRequiredViewAsType(source, R.id.car_telephone, "field 'driverPhone'", TextView.class);
    target.driverNum = Utils.findRequiredViewAsType(source, R.id.driver_number, "field 'driverNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverManageAdapter.CarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDetailLayout = null;
    target.tvName = null;
    target.driverPhone = null;
    target.driverNum = null;
  }
}
