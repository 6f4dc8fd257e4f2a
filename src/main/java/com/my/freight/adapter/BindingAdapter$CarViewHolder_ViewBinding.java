/*
 * Fills the six TextView fields of a BindingAdapter.CarViewHolder from its item view and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor creates this object, so the
 * fields are set before onBindViewHolder reads them. The constructor must run before unbind, and
 * unbind may run only once.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.freight.R;

public class BindingAdapter$CarViewHolder_ViewBinding implements Unbinder {
    public BindingAdapter.CarViewHolder target;

    @UiThread
    public BindingAdapter$CarViewHolder_ViewBinding(BindingAdapter.CarViewHolder target, View source) {
        // Kept so that unbind clears this same holder's fields; a null here means the bindings
        // were already released.
        this.target = target;

        // Each lookup needs a view with this id and type in the item layout; the quoted field name
        // appears in the error when one is missing.
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tvCreditCode'", TextView.class);
        target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tvCreatTime'", TextView.class);
        target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
        // The field and id names differ here: tvUnbindPlan is found under tv_del, the id that
        // onClick maps to the unbind callback.
        target.tvUnbindPlan = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvUnbindPlan'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindingAdapter.CarViewHolder target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFirstCarCode = null;
        target.tvCarCode = null;
        target.tvCreditCode = null;
        target.tvCreatTime = null;
        target.tvEditPlan = null;
        target.tvUnbindPlan = null;
    }
}
