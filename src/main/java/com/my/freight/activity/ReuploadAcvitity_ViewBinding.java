/*
 * Looks up the views of a ReuploadAcvitity layout by resource id and stores them in the activity's
 * fields, and wires the sure button to the activity's onViewClicked. The constructor does every
 * lookup in one pass. unbind later reverses that work by clearing each field and the one click
 * listener. A binding is made once and can be cleared only once, because a second unbind throws.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.tableview.TitleRowEditView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReuploadAcvitity_ViewBinding implements Unbinder {

    /**
     * Held only so unbind can reach the activity, and set to null there, which is how a second
     * unbind is detected.
     */
    public ReuploadAcvitity target;

    /**
     * Kept apart from target.sure because unbind nulls the activity fields first and still needs
     * this view to detach its listener.
     */
    public View sureView;

    @UiThread
    public ReuploadAcvitity_ViewBinding(final ReuploadAcvitity target, View source) {
        this.target = target;
        target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlvImage'", RecyclerView.class);
        target.rlvImage2 = Utils.findRequiredViewAsType(source, R.id.rlv_image2, "field 'rlvImage2'", RecyclerView.class);
        View view;
        // This view is both a field and a click source, so it is looked up once untyped and then
        // cast. castView throws if the layout has a view at R.id.sure that is not a TextView.
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
        sureView = view;
        // Butter Knife's debouncing listener drops a click that arrives before the previous one
        // has been released, so a quick double tap on sure calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mllBillNumber1 = Utils.findRequiredViewAsType(source, R.id.rl_bill_layout1, "field 'mllBillNumber1'", LinearLayout.class);
        target.mEtBillNum1 = Utils.findRequiredViewAsType(source, R.id.et_billnum_layout1, "field 'mEtBillNum1'", EditText.class);
        target.mllLoadLayout1 = Utils.findRequiredViewAsType(source, R.id.rl_load_layout1, "field 'mllLoadLayout1'", LinearLayout.class);
        target.mEtLoadNumber = Utils.findRequiredViewAsType(source, R.id.et_load_number, "field 'mEtLoadNumber'", EditText.class);
        target.mllBillNumber2 = Utils.findRequiredViewAsType(source, R.id.rl_bill_layout2, "field 'mllBillNumber2'", LinearLayout.class);
        target.mEtBillNum2 = Utils.findRequiredViewAsType(source, R.id.et_billnum_layout2, "field 'mEtBillNum2'", EditText.class);
        target.mllunLoadLayout1 = Utils.findRequiredViewAsType(source, R.id.rl_unload_layout1, "field 'mllunLoadLayout1'", LinearLayout.class);
        target.mEtunLoadNumber = Utils.findRequiredViewAsType(source, R.id.et_unload_number, "field 'mEtunLoadNumber'", EditText.class);
        target.trvBoxNum = Utils.findRequiredViewAsType(source, R.id.trv_box_num, "field 'trvBoxNum'", TitleRowEditView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReuploadAcvitity target = this.target;
        // A second call lands here because the first one already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlvImage = null;
        target.rlvImage2 = null;
        target.sure = null;
        target.mllBillNumber1 = null;
        target.mEtBillNum1 = null;
        target.mllLoadLayout1 = null;
        target.mEtLoadNumber = null;
        target.mllBillNumber2 = null;
        target.mEtBillNum2 = null;
        target.mllunLoadLayout1 = null;
        target.mEtunLoadNumber = null;
        target.trvBoxNum = null;
        // Removing the listener drops the anonymous class that captured the activity, so the view
        // no longer keeps the activity reachable.
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
