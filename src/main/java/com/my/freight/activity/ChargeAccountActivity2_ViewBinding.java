/*
 * Butter Knife binding for ChargeAccountActivity2: the constructor finds the tab layout and the
 * pager in source and assigns them to the target's fields, failing with a message that names the
 * field if a view is missing or of the wrong type. unbind clears those fields.
 */
package com.my.freight.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.NoScrollViewPager;

import butterknife.internal.Utils;

public class ChargeAccountActivity2_ViewBinding implements Unbinder {
  public ChargeAccountActivity2 target;

  @UiThread
  public ChargeAccountActivity2_ViewBinding(ChargeAccountActivity2 target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpCarrydetail = Utils.findRequiredViewAsType(source, R.id.vp_carrydetail, "field 'vpCarrydetail'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAccountActivity2 target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpCarrydetail = null;
  }
}
