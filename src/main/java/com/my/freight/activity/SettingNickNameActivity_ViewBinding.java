/*
 * Binds SettingNickNameActivity's next button and nickname field, and sends debounced clicks on
 * the button to onViewClicked. unbind clears both fields and the listener, and throws
 * IllegalStateException if called twice.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingNickNameActivity_ViewBinding implements Unbinder {
    public SettingNickNameActivity target;

    public View viewNext;

    @UiThread
    public SettingNickNameActivity_ViewBinding(final SettingNickNameActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // The edit text gets no listener, so only its field is set.
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingNickNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNext = null;
        target.etNickName = null;

        // The button is the only view with a listener, so it is the only one detached here.
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
