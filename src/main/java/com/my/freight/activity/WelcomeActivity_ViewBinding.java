/*
 * Binds the splash screen's jump text into the activity's jump field, sends its clicks to the
 * activity's onClick, and on unbind clears the field and detaches the listener.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
    public WelcomeActivity target;
    /**
     * Kept apart from the activity field so unbind can still detach the listener after that field
     * is nulled.
     */
    public View jumpView;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity welcomeActivity, View view) {
        this.target = welcomeActivity;
        View tvJump = Utils.findRequiredView(view, R.id.tv_jump, "field 'jump' and method 'onClick'");
        welcomeActivity.jump = Utils.castView(tvJump, R.id.tv_jump, "field 'jump'", TextView.class);
        this.jumpView = tvJump;
        // The debouncing listener drops a click that follows another too closely, so a rapid
        // double tap calls onClick once.
        tvJump.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                welcomeActivity.onClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity welcomeActivity = this.target;
        if (welcomeActivity != null) {
            this.target = null;
            welcomeActivity.jump = null;
            this.jumpView.setOnClickListener(null);
            this.jumpView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
