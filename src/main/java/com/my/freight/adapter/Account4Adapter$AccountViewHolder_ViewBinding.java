/*
 * Connects an Account4Adapter row holder's four view fields to the views with matching ids in its
 * row layout, and sets them to null on unbind, which can happen only once.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.SelectImageView;

import butterknife.internal.Utils;

public class Account4Adapter$AccountViewHolder_ViewBinding implements Unbinder {
    public Account4Adapter.AccountViewHolder target;

    @UiThread
    public Account4Adapter$AccountViewHolder_ViewBinding(Account4Adapter.AccountViewHolder target, View source) {
        this.target = target;

        // Fails right here if the layout lacks the id or the view has another type, and names the
        // field in the message.
        target.tvUnbindPlan = Utils.findRequiredViewAsType(source, R.id.tv_unbind_plan, "field 'tvUnbindPlan'", TextView.class);
        target.rvOtherAmount = Utils.findRequiredViewAsType(source, R.id.rv_other_amount, "field 'rvOtherAmount'", TitleRowEditView.class);
        target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", TitleRowEditView.class);
        target.sivSelectImage = Utils.findRequiredViewAsType(source, R.id.siv_select_image, "field 'sivSelectImage'", SelectImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Account4Adapter.AccountViewHolder target = this.target;
        // The target is dropped before the fields are cleared, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUnbindPlan = null;
        target.rvOtherAmount = null;
        target.rvName = null;
        target.sivSelectImage = null;
    }
}
