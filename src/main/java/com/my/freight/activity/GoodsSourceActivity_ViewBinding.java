/*
 * Looks up GoodsSourceActivity's search layout, RecyclerView and refresh layout by id in the given
 * root view and writes them into the activity's fields; unbind clears them. The constructor fails
 * at once if any of the three ids is missing or has another view type. unbind nulls target before
 * clearing, so a second call throws instead of clearing twice.
 */
package com.my.freight.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SwitchSearchLayout;

import butterknife.internal.Utils;

/**
 * 货源大厅
 */
public class GoodsSourceActivity_ViewBinding implements Unbinder {
  public GoodsSourceActivity target;

  @UiThread
  public GoodsSourceActivity_ViewBinding(GoodsSourceActivity target, View source) {
    this.target = target;

    target.searchEditext = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEditext'", SwitchSearchLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditext = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
