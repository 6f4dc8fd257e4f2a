/*
 * Binds TrailerAuthActivity's two tab checkboxes, tab container and pager from the inflated
 * layout, and clears them on unbind. findRequiredViewAsType throws if a view id is absent or has
 * another type. unbind nulls target before clearing the fields, so a second call throws instead of
 * clearing twice.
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

public class TrailerAuthActivity_ViewBinding implements Unbinder {
  public TrailerAuthActivity target;

  @UiThread
  public TrailerAuthActivity_ViewBinding(TrailerAuthActivity target, View source) {
    this.target = target;

    target.cbOne = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cbOne'", CheckBox.class);
    target.cbTwo = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cbTwo'", CheckBox.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
    target.vpCarrydetail = Utils.findRequiredViewAsType(source, R.id.vp_carrydetail, "field 'vpCarrydetail'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailerAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOne = null;
    target.cbTwo = null;
    target.llTabLayout = null;
    target.vpCarrydetail = null;
  }
}
