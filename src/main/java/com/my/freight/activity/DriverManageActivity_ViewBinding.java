/*
 * Binds DriverManageActivity's RecyclerView and refresh layout by id from a root view, and clears
 * them again on unbind. unbind nulls target before clearing the fields, so a second call throws
 * instead of running twice.
 */
package com.my.freight.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * 司机管理
 */
public class DriverManageActivity_ViewBinding implements Unbinder {
  public DriverManageActivity target;

  @UiThread
  public DriverManageActivity_ViewBinding(DriverManageActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup fail here rather than at first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
