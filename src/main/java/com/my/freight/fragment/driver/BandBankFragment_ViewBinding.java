/*
 * Connects BandBankFragment to its views. The constructor looks up the recycler and the refresh
 * layout by id and assigns them to the fragment's fields, throwing if either is missing or of the
 * wrong type. unbind clears both fields and drops the fragment reference.
 */
package com.my.freight.fragment.driver;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;

import butterknife.internal.Utils;

public class BandBankFragment_ViewBinding implements Unbinder {
    public BandBankFragment target;

    @UiThread
    public BandBankFragment_ViewBinding(BandBankFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_bank_card, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BandBankFragment target = this.target;
        // A second unbind fails here because the first call has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
