/*
 * Butter Knife binding that assigns DriverBandBankActivity's frame container from the source view
 * and nulls it in unbind.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.freight.R;

public class DriverBandBankActivity_ViewBinding implements Unbinder {
	public DriverBandBankActivity target;

	@UiThread
	public DriverBandBankActivity_ViewBinding(DriverBandBankActivity target, View source) {
		this.target = target;

		target.flFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'flFramelayout'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DriverBandBankActivity target = this.target;
		// Calling unbind a second time throws, since target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.flFramelayout = null;
	}
}
