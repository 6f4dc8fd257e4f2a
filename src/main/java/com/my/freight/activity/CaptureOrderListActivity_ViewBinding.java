/*
 * Connects the activity's four view fields to the inflated layout and releases them again. The
 * constructor fills each field by id, and unbind clears them and drops the target.
 */
package com.my.freight.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SwitchSearchLayout;

import butterknife.internal.Utils;

public class CaptureOrderListActivity_ViewBinding implements Unbinder {
    public CaptureOrderListActivity target;

    @UiThread
    public CaptureOrderListActivity_ViewBinding(CaptureOrderListActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails at bind time if an id is missing or its view has another
        // type, and it names the field in the message.
        target.searchEditext = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEditext'",
                SwitchSearchLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tabLayout'",
                TabLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf, "field 'mRefreshLayout'",
                MySmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewTask, "field 'mRecyclerView'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CaptureOrderListActivity target = this.target;
        // Reading and then clearing target makes unbind one-shot: a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.searchEditext = null;
        target.tabLayout = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
