/*
 * Connects BindCaptainActivity to its layout: the two TitleRowEditText rows, the truck picker and
 * the submit text. Taps on the submit text are forwarded to the activity's onClick, and unbind
 * clears those fields and detaches the listener.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.common.view.tableview.TitleRowEditText;

public class BindCaptainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind throws.
     */
    public BindCaptainActivity target;
    /**
     * Kept so unbind can remove the listener after target.tvSure has been cleared.
     */
    public View submitView;

    @UiThread
    public BindCaptainActivity_ViewBinding(final BindCaptainActivity target, View source) {
        this.target = target;

        View view;
        target.mTvNameCaptain = Utils.findRequiredViewAsType(source, R.id.tv_name_captain, "field 'mTvNameCaptain'", TitleRowEditText.class);
        target.mTvTelCaptain = Utils.findRequiredViewAsType(source, R.id.tv_tel_captain, "field 'mTvTelCaptain'", TitleRowEditText.class);
        target.tcvCapCodeCaptain = Utils.findRequiredViewAsType(source, R.id.tcv_carcode_captain, "field 'tcvCapCodeCaptain'", SelectionEditViewLocal.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        this.submitView = view;
        // Debounced, so rapid taps on the submit text reach onClick, and through it submitBinding,
        // only once until the main thread re-enables the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindCaptainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvNameCaptain = null;
        target.mTvTelCaptain = null;
        target.tcvCapCodeCaptain = null;
        target.tvSure = null;

        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
