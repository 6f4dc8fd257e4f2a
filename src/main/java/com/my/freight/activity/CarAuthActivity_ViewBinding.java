/*
 * Looks up the four views that CarAuthActivity declares with @BindView inside the given root view
 * and writes them into its public fields. unbind clears those fields again and refuses a second
 * call.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.NoScrollViewPager;

import butterknife.internal.Utils;

public class CarAuthActivity_ViewBinding implements Unbinder {
  public CarAuthActivity target;

  @UiThread
  public CarAuthActivity_ViewBinding(CarAuthActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or has another type, and
    // names the field in its message.
    target.cbOne = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cbOne'", CheckBox.class);
    target.cbTwo = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cbTwo'", CheckBox.class);
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
    target.vpCarrydetail = Utils.findRequiredViewAsType(source, R.id.vp_carrydetail, "field 'vpCarrydetail'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAuthActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOne = null;
    target.cbTwo = null;
    target.llTabLayout = null;
    target.vpCarrydetail = null;
  }
}
