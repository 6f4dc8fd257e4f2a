/*
 * Wires an AccountViewHolder's six view fields to the views with matching ids inside an inflated
 * row, and clears them again on unbind. The constructor looks up each view in source and casts it
 * to the field's type. Unbind can run only once, because the target reference is dropped first.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.SelectImageView;

import butterknife.internal.Utils;

public class Account3Adapter$AccountViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null here afterwards marks the bindings as cleared.
     */
    public Account3Adapter.AccountViewHolder target;

    @UiThread
    public Account3Adapter$AccountViewHolder_ViewBinding(Account3Adapter.AccountViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type fails at this point,
        // and the quoted field name appears in that error.
        target.tvUnbindPlan = Utils.findRequiredViewAsType(source, R.id.tv_unbind_plan, "field 'tvUnbindPlan'", TextView.class);
        target.tcvPayType = Utils.findRequiredViewAsType(source, R.id.tcv_pay_type, "field 'tcvPayType'", SelectionEditViewLocal.class);
        target.rvEtcAmount = Utils.findRequiredViewAsType(source, R.id.rv_etc_amount, "field 'rvEtcAmount'", TitleRowEditView.class);
        target.rvIn = Utils.findRequiredViewAsType(source, R.id.rv_in, "field 'rvIn'", TitleRowEditView.class);
        target.rvOut = Utils.findRequiredViewAsType(source, R.id.rv_out, "field 'rvOut'", TitleRowEditView.class);
        target.sivSelectImage = Utils.findRequiredViewAsType(source, R.id.siv_select_image, "field 'sivSelectImage'", SelectImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Account3Adapter.AccountViewHolder target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUnbindPlan = null;
        target.tcvPayType = null;
        target.rvEtcAmount = null;
        target.rvIn = null;
        target.rvOut = null;
        target.sivSelectImage = null;
    }
}
