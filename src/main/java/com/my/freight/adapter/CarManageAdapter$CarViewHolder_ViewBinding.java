/*
 * Looks up the ten views of a CarManageAdapter.CarViewHolder in its item view and stores them in
 * the holder's fields, then sets them back to null on unbind. ButterKnife.bind in the holder's
 * constructor creates this object, so the fields are filled before
 * CarManageAdapter.onBindViewHolder uses them. Each lookup requires the view to exist with the
 * stated type, so the item_my_car layout must contain every listed id.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.freight.R;

public class CarManageAdapter$CarViewHolder_ViewBinding implements Unbinder {
    public CarManageAdapter.CarViewHolder target;

    @UiThread
    public CarManageAdapter$CarViewHolder_ViewBinding(CarManageAdapter.CarViewHolder target, View source) {
        // Stored so that unbind clears the same holder; null afterwards means the bindings are
        // released.
        this.target = target;

        // The quoted string names the field in the error raised when the id is missing or the view
        // has a different type.
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        // Two LinearLayout containers are bound here and below. If either id in the layout holds a
        // different view class, the lookup fails.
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
        CarManageAdapter.CarViewHolder target = this.target;
        // Calling unbind a second time throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
