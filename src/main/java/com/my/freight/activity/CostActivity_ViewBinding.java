/*
 * Connects CostActivity's annotated fields to views inside a given layout and routes tv_charge
 * clicks to its onClick; unbind reverses every assignment. The constructor needs a layout that
 * contains all listed ids, and unbind may run only once.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.tableview.SelectionView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CostActivity_ViewBinding implements Unbinder {

    private CostActivity target;

    private View clickView;

    @UiThread
    public CostActivity_ViewBinding(CostActivity target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the field type; a missing view or
        // wrong type fails with the quoted field name in the message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.mExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'mExchangeNum'", TextView.class);
        target.mWaitNum2 = Utils.findRequiredViewAsType(source, R.id.tv_wait_num2, "field 'mWaitNum2'", TextView.class);
        target.mSureNum3 = Utils.findRequiredViewAsType(source, R.id.tv_sure_num3, "field 'mSureNum3'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_cost_swich, "field 'mCheckBox'", CheckBox.class);
        target.tcvSelectGroup = Utils.findRequiredViewAsType(source, R.id.tcv_select_group, "field 'tcvSelectGroup'", SelectionView.class);

        // Only tv_charge is wired, and the debouncing listener drops clicks that arrive before the
        // previous one has been handled.
        clickView = Utils.findRequiredView(source, R.id.tv_charge, "method 'onClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CostActivity target = this.target;
        // A second call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and the listener removes the references to the views that the
        // constructor had set up.
        target.tabLayout = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mExchangeNum = null;
        target.mWaitNum2 = null;
        target.mSureNum3 = null;
        target.mCheckBox = null;
        target.tcvSelectGroup = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
