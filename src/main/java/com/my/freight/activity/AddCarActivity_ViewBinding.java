/*
 * Assigns AddCarActivity's four view fields from the inflated layout and clears them again on
 * unbind.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.platekeyview.PlateEditText;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.PhotoAuthView;

import butterknife.internal.Utils;

public class AddCarActivity_ViewBinding implements Unbinder {
  public AddCarActivity target;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type. The quoted
    // field name is used only in that error.
    target.pv_vehicle_front = Utils.findRequiredViewAsType(source, R.id.pv_vehicle_front, "field 'pv_vehicle_front'", PhotoAuthView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.et_car_cood = Utils.findRequiredViewAsType(source, R.id.et_car_cood, "field 'et_car_cood'", PlateEditText.class);
    target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", TitleRowEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, the activity's view fields are null, and any later code touching them will fail.
    target.pv_vehicle_front = null;
    target.tv_sure = null;
    target.et_car_cood = null;
    target.et_id_card = null;
  }
}
