/*
 * Finds the recycler view, add button and refresh layout in the given root view and assigns them
 * to CarCertificationActivity's bound fields. unbind sets those fields back to null and throws if
 * called again.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;

import butterknife.internal.Utils;

public class CarCertificationActivity_ViewBinding implements Unbinder {
  public CarCertificationActivity target;

  @UiThread
  public CarCertificationActivity_ViewBinding(CarCertificationActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlvCar, "field 'mRecyclerView'", RecyclerView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rlAdd, "field 'rlAdd'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarCertificationActivity target = this.target;
    // Guards against a repeated unbind, when target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rlAdd = null;
    target.mRefreshLayout = null;
  }
}
