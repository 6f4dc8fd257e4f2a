/*
 * Butter Knife binding that assigns DriverAuthActivity's three checkboxes, tab layout and pager
 * from the source view, then clears them again in unbind; no listeners are wired here.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.NoScrollViewPager;

public class DriverAuthActivity_ViewBinding implements Unbinder {
	public DriverAuthActivity target;

	@UiThread
	public DriverAuthActivity_ViewBinding(DriverAuthActivity target, View source) {
		this.target = target;

		// A missing view makes the required lookup throw with the field name.
		target.cbOne = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cbOne'", CheckBox.class);
		target.cbTwo = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cbTwo'", CheckBox.class);
		target.cbThree = Utils.findRequiredViewAsType(source, R.id.cb_three, "field 'cbThree'", CheckBox.class);
		target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
		target.vpCarrydetail = Utils.findRequiredViewAsType(source, R.id.vp_carrydetail, "field 'vpCarrydetail'", NoScrollViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DriverAuthActivity target = this.target;
		// Unbinding twice throws because target was cleared by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cbOne = null;
		target.cbTwo = null;
		target.cbThree = null;
		target.llTabLayout = null;
		target.vpCarrydetail = null;
	}
}
