/*
 * Finds each view of a WaterAccountAdapter.ComPanyViewHolder by its layout id and assigns it to
 * the holder's matching field; unbind later nulls them. ComPanyViewHolder's constructor reaches
 * this class through ButterKnife.bind, and unbind may run only once after that.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

import butterknife.internal.Utils;

public class WaterAccountAdapter$ComPanyViewHolder_ViewBinding implements Unbinder {
  public WaterAccountAdapter.ComPanyViewHolder target;

  @UiThread
  public WaterAccountAdapter$ComPanyViewHolder_ViewBinding(WaterAccountAdapter.ComPanyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the given class. The layout
    // inflated for these holders must therefore hold all thirteen ids, with tv_department_name as
    // a BoldTextView.
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", BoldTextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.viewDingweidian = Utils.findRequiredViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_people_tel, "field 'tvPeopleTel'", TextView.class);
    target.tvJobCode = Utils.findRequiredViewAsType(source, R.id.tv_job_code, "field 'tvJobCode'", TextView.class);
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    target.tvJobCode2 = Utils.findRequiredViewAsType(source, R.id.tv_job_code2, "field 'tvJobCode2'", TextView.class);
    target.tvLoginName2 = Utils.findRequiredViewAsType(source, R.id.tv_login_name2, "field 'tvLoginName2'", TextView.class);
    target.tvCreatPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_time, "field 'tvCreatPeopleTime'", TextView.class);
    target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    target.tvClosePlan = Utils.findRequiredViewAsType(source, R.id.tv_close_plan, "field 'tvClosePlan'", TextView.class);
    target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterAccountAdapter.ComPanyViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvDepartmentName = null;
    target.tvRoleName = null;
    target.viewDingweidian = null;
    target.tvUserName = null;
    target.tvPeopleTel = null;
    target.tvJobCode = null;
    target.tvLoginName = null;
    target.tvJobCode2 = null;
    target.tvLoginName2 = null;
    target.tvCreatPeopleTime = null;
    target.tvEditPlan = null;
    target.tvClosePlan = null;
    target.llButtonPlan = null;
  }
}
