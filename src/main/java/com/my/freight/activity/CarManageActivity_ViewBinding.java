/*
 * Assigns CarManageActivity's tab layout and pager from the given root view by id. unbind clears
 * both fields and throws if the bindings were already cleared.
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

public class CarManageActivity_ViewBinding implements Unbinder {
  public CarManageActivity target;

  @UiThread
  public CarManageActivity_ViewBinding(CarManageActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpCarrydetail = Utils.findRequiredViewAsType(source, R.id.vp_carrydetail, "field 'vpCarrydetail'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManageActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpCarrydetail = null;
  }
}
