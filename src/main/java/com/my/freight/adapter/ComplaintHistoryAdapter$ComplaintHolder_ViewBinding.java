/*
 * Finds the six views of a ComplaintHistoryAdapter.ComplaintHolder in its item view and writes
 * them into the holder's fields; unbind sets them back to null. ButterKnife.bind in the holder's
 * constructor creates this object, which is why the fields are ready when onBindViewHolder runs.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public class ComplaintHistoryAdapter$ComplaintHolder_ViewBinding implements Unbinder {
    public ComplaintHistoryAdapter.ComplaintHolder target;

    @UiThread
    public ComplaintHistoryAdapter$ComplaintHolder_ViewBinding(ComplaintHistoryAdapter.ComplaintHolder target,
            View source) {
        // Kept so that unbind clears this holder's fields; null afterwards marks the bindings as
        // released.
        this.target = target;

        target.tvTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_type_hint, "field 'tvTypeHint'", TextView.class);
        // tvTypeValue and tvQuestion are cast to BoldTextView, so those ids must hold that view
        // class in the layout.
        target.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_type_value, "field 'tvTypeValue'", BoldTextView.class);
        target.tvTypeTime = Utils.findRequiredViewAsType(source, R.id.tv_type_time, "field 'tvTypeTime'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", BoldTextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
        target.rlOrderItem = Utils.findRequiredViewAsType(source, R.id.rl_order_item, "field 'rlOrderItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintHistoryAdapter.ComplaintHolder target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTypeHint = null;
        target.tvTypeValue = null;
        target.tvTypeTime = null;
        target.tvQuestion = null;
        target.tvAnswer = null;
        target.rlOrderItem = null;
    }
}
