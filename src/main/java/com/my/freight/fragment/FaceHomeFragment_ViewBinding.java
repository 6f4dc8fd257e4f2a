/*
 * Binds a fragment's layout views into the fragment's fields and routes the clicks of seven views
 * to the fragment's single onClick handler. The constructor looks up each id under the source view
 * and stores the results on the target. It also keeps the seven clickable views in its own fields
 * so that unbind can detach their listeners. unbind clears every bound field and listener exactly
 * once, and a second call throws. Construction is marked for the UI thread, since it touches views
 * and sets listeners.
 */
package com.my.freight.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaceHomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value here is how unbind knows the bindings were
     * already cleared.
     */
    public FaceHomeFragment target;
    /**
     * These view fields exist only so unbind can remove the click listeners; each stays null until
     * the constructor assigns it.
     */
    public View scanHomeView;
    public View accountButtonView;
    public View messageHomeView;
    public View orderButtonView;
    public View shippingButtonView;
    public View moreGroupView;
    public View fillView;

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws at once, and the
     * quoted string names the field or method in that error.
     */
    @UiThread
    public FaceHomeFragment_ViewBinding(final FaceHomeFragment target, View source) {
        this.target = target;
        target.coordinator_layout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinator_layout'", CoordinatorLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlHomeTop = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'rlHomeTop'", RelativeLayout.class);
        target.ivHeadPerson = Utils.findRequiredViewAsType(source, R.id.iv_head_person, "field 'ivHeadPerson'", ImageView.class);
        // For views that have both a field and a click handler, the raw view is found once, then
        // cast for the field, and the same instance gets the listener.
        View view = Utils.findRequiredView(source, R.id.iv_scan_home, "field 'ivScanHome' and method 'onClick'");
        target.ivScanHome = Utils.castView(view, R.id.iv_scan_home, "field 'ivScanHome'", ImageView.class);
        this.scanHomeView = view;
        // The debouncing base class filters clicks that arrive in quick succession before it calls
        // doClick, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same target.onClick(v), so the fragment must tell
                // the sources apart by v's id.
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_message_home, "field 'ivMessageHome' and method 'onClick'");
        target.ivMessageHome = Utils.castView(view2, R.id.iv_message_home, "field 'ivMessageHome'", ImageView.class);
        this.messageHomeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rGCheckBox = Utils.findRequiredViewAsType(source, R.id.rg_checkbox, "field 'rGCheckBox'", RadioGroup.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_more_group, "field 'tvMoreGroup' and method 'onClick'");
        target.tvMoreGroup = Utils.castView(view3, R.id.tv_more_group, "field 'tvMoreGroup'", TextView.class);
        this.moreGroupView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_oil, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_messagenum_item, "field 'mTvNum'", TextView.class);
        target.mADBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'mADBanner'", Banner.class);
        target.clOil = Utils.findRequiredViewAsType(source, R.id.clOil, "field 'clOil'", ConstraintLayout.class);
        target.tvWaybillCode = Utils.findRequiredViewAsType(source, R.id.tvWaybillCode, "field 'tvWaybillCode'", TextView.class);
        target.tvLookOil = Utils.findRequiredViewAsType(source, R.id.tvLookOil, "field 'tvLookOil'", TextView.class);
        // Views bound only by method get no fragment field; only the listener and the reference
        // kept for unbind are set.
        View view4 = Utils.findRequiredView(source, R.id.tv_order_button, "method 'onClick'");
        this.orderButtonView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_account_button, "method 'onClick'");
        this.accountButtonView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_shipping_button, "method 'onClick'");
        this.shippingButtonView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_fill, "method 'onClick'");
        this.fillView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before anything else, so a
        // repeated call falls through to the exception below.
        FaceHomeFragment boundTarget = this.target;
        if (boundTarget != null) {
            this.target = null;
            // Clearing the fragment's view fields stops it holding views of a layout that is no
            // longer in use.
            boundTarget.coordinator_layout = null;
            boundTarget.appbar = null;
            boundTarget.toolbar = null;
            boundTarget.rlHomeTop = null;
            boundTarget.ivHeadPerson = null;
            boundTarget.ivScanHome = null;
            boundTarget.ivMessageHome = null;
            boundTarget.rGCheckBox = null;
            boundTarget.tvMoreGroup = null;
            boundTarget.mRecyclerView = null;
            boundTarget.mRefreshLayout = null;
            boundTarget.mTvNum = null;
            boundTarget.mADBanner = null;
            boundTarget.clOil = null;
            boundTarget.tvWaybillCode = null;
            boundTarget.tvLookOil = null;
            // The anonymous listeners capture the fragment, so removing them breaks the reference
            // from each view back to the target.
            this.scanHomeView.setOnClickListener(null);
            this.scanHomeView = null;
            this.messageHomeView.setOnClickListener(null);
            this.messageHomeView = null;
            this.moreGroupView.setOnClickListener(null);
            this.moreGroupView = null;
            this.orderButtonView.setOnClickListener(null);
            this.orderButtonView = null;
            this.accountButtonView.setOnClickListener(null);
            this.accountButtonView = null;
            this.shippingButtonView.setOnClickListener(null);
            this.shippingButtonView = null;
            this.fillView.setOnClickListener(null);
            this.fillView = null;
            return;
        }
        // Reached only when target is already null, meaning unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
