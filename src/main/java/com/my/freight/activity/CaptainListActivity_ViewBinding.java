/*
 * Connects the activity's four annotated view fields to views found by id in the given root view,
 * and clears them on unbind. The constructor must run after the layout is inflated, and each
 * lookup checks that the view exists and has the expected type.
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
import com.my.freight.common.view.SearchLayout;

import butterknife.internal.Utils;

public class CaptainListActivity_ViewBinding implements Unbinder {
    public CaptainListActivity target;

    @UiThread
    public CaptainListActivity_ViewBinding(CaptainListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into the error message.
        target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SearchLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CaptainListActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditext = null;
        target.tabLayout = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
