/*
 * Looks up the plan-number and path-name views of a SelePathAdapter row by id and stores them in
 * its ViewHolder. unbind nulls both fields and drops the holder, and a second unbind call throws.
 */
package com.my.freight.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.Utils;

public class SelePathAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelePathAdapter.ViewHolder target;

  @UiThread
  public SelePathAdapter$ViewHolder_ViewBinding(SelePathAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws during holder creation if the row layout lacks this id or the view is not a TextView.
    target.mTvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'mTvPlanNumber'", TextView.class);
    target.mTvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'mTvPathName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelePathAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlanNumber = null;
    target.mTvPathName = null;
  }
}
