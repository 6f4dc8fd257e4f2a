/*
 * Binds the trailer screen's two photo views and plate input into XingshiGuaActivity's fields, and
 * forwards clicks on tv_sure to onViewClicked. unbind clears them and throws if called again.
 */
package com.my.freight.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.platekeyview.PlateEditText;
import com.my.freight.view.PhotoAuthView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XingshiGuaActivity_ViewBinding implements Unbinder {
  public XingshiGuaActivity target;

  /**
   * tv_sure has no field on the activity, so this is the only reference through which unbind can
   * detach its listener.
   */
  public View sureView;

  @UiThread
  public XingshiGuaActivity_ViewBinding(final XingshiGuaActivity target, View source) {
    this.target = target;

    View view;
    target.imgPvVehicleFront = Utils.findRequiredViewAsType(source, R.id.pv_vehicle_front, "field 'imgPvVehicleFront'", PhotoAuthView.class);
    target.imgPvVehicleBack = Utils.findRequiredViewAsType(source, R.id.pv_vehicle_back, "field 'imgPvVehicleBack'", PhotoAuthView.class);
    target.etCarCood = Utils.findRequiredViewAsType(source, R.id.et_car_cood, "field 'etCarCood'", PlateEditText.class);
    // A required lookup, so a layout without tv_sure fails here at bind time.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XingshiGuaActivity target = this.target;
    // A null target means an earlier unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPvVehicleFront = null;
    target.imgPvVehicleBack = null;
    target.etCarCood = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
