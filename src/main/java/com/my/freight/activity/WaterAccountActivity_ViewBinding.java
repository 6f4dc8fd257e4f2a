/*
 * Binds WaterAccountActivity's search box, list and refresh layout to their layout views;
 * findRequiredViewAsType throws if an id is missing or has another type. unbind nulls target
 * before clearing the fields, so a second call throws instead of clearing twice.
 */
package com.my.freight.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SearchLayout;

public class WaterAccountActivity_ViewBinding implements Unbinder {
  public WaterAccountActivity target;

  @UiThread
  public WaterAccountActivity_ViewBinding(WaterAccountActivity target, View source) {
    this.target = target;

    target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SearchLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditext = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
