/*
 * Binds the three view fields of CarManageFragment1 from the inflated layout and clears them again
 * on unbind; the constructor must run before unbind.
 */
package com.my.freight.fragment.car;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;

import butterknife.internal.Utils;

public class CarManageFragment1_ViewBinding implements Unbinder {
    public CarManageFragment1 target;
    @UiThread
    public CarManageFragment1_ViewBinding(CarManageFragment1 target, View source) {
        this.target = target;
        // Utils.findRequiredViewAsType throws if the id is missing or the view has another type;
        // the quoted field name is used in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", RelativeLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        CarManageFragment1 target = this.target;
        // Because target is set to null below, a second unbind call ends here with an
        // IllegalStateException.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.llDetail = null;
    }
}
