/*
 * Wires a FaceMallment fragment's view fields to views found under a given root, and sends clicks
 * on nine of those views to target.onBindClick; unbind then undoes all of it. The constructor
 * looks up each id in source, casts the view to the field's declared type and stores it on the
 * target. Views that also take clicks are kept in this binder's own view* fields. unbind nulls the
 * target's fields and removes the listeners through those kept references, so it must run after
 * construction and only once; a second call throws.
 */
package com.my.freight.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;

public class FaceMallment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared to null by unbind; unbind treats null here as the sign
     * that it has already run.
     */
    public FaceMallment target;

    /**
     * Holds each clickable view apart from the target's fields, so unbind can still reach it to
     * remove its listener after those fields are nulled.
     */
    public View viewTvDistance;
    public View viewTvPrice;
    public View viewTvSelectStation;
    public View viewIvMenu;
    public View viewIvMsg;
    public View viewPointMall;
    public View viewFittingMall;
    public View viewInsuranceMall;
    public View viewCarMall;

    @UiThread
    public FaceMallment_ViewBinding(final FaceMallment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is fetched untyped first so the same reference can be
        // cast into the field, saved for unbind and given a listener.
        View view;
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onBindClick'");
        target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        viewTvDistance = view;
        // All nine listeners call the same onBindClick with the clicked view, so the fragment must
        // tell them apart by the view's id; the debouncing wrapper ignores further clicks until
        // the main thread enables it again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrice, "field 'tvPrice' and method 'onBindClick'");
        target.tvPrice = Utils.castView(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        viewTvPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelectStation, "field 'tvSelectStation' and method 'onBindClick'");
        target.tvSelectStation = Utils.castView(view, R.id.tvSelectStation, "field 'tvSelectStation'", TextView.class);
        viewTvSelectStation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onBindClick'");
        target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
        viewIvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMsg, "field 'ivMsg' and method 'onBindClick'");
        target.ivMsg = Utils.castView(view, R.id.ivMsg, "field 'ivMsg'", ImageView.class);
        viewIvMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pointMall, "field 'pointMall' and method 'onBindClick'");
        target.pointMall = Utils.castView(view, R.id.pointMall, "field 'pointMall'", LinearLayout.class);
        viewPointMall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fittingMall, "field 'fittingMall' and method 'onBindClick'");
        target.fittingMall = Utils.castView(view, R.id.fittingMall, "field 'fittingMall'", LinearLayout.class);
        viewFittingMall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.insuranceMall, "field 'insuranceMall' and method 'onBindClick'");
        target.insuranceMall = Utils.castView(view, R.id.insuranceMall, "field 'insuranceMall'", LinearLayout.class);
        viewInsuranceMall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.carMall, "field 'carMall' and method 'onBindClick'");
        target.carMall = Utils.castView(view, R.id.carMall, "field 'carMall'", LinearLayout.class);
        viewCarMall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBindClick(v);
            }
        });
        // The last five views take no clicks, so each is looked up and cast in one call and needs
        // no entry in unbind's listener cleanup.
        target.mallLayout = Utils.findRequiredViewAsType(source, R.id.mallLayout, "field 'mallLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // R.id.srf fills mRefreshLayout and R.id.srl fills srl, a ConstraintLayout, so the ids and
        // field names do not pair by their letters.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", ConstraintLayout.class);
        target.csFilter = Utils.findRequiredViewAsType(source, R.id.csFilter, "field 'csFilter'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FaceMallment target = this.target;
        // Copying target into a local and then nulling the field makes a second unbind throw
        // before it touches any view that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the fragment's references to the view hierarchy, even if
        // the fragment object itself is still kept.
        target.ivTopBg = null;
        target.etSearch = null;
        target.tvDistance = null;
        target.tvPrice = null;
        target.tvSelectStation = null;
        target.ivMenu = null;
        target.ivMsg = null;
        target.pointMall = null;
        target.fittingMall = null;
        target.insuranceMall = null;
        target.carMall = null;
        target.mallLayout = null;
        target.recyclerView = null;
        target.mRefreshLayout = null;
        target.srl = null;
        target.csFilter = null;

        // Listeners are removed through the saved references because the target's fields are
        // already null; each removal also drops an anonymous listener that holds the target.
        viewTvDistance.setOnClickListener(null);
        viewTvDistance = null;
        viewTvPrice.setOnClickListener(null);
        viewTvPrice = null;
        viewTvSelectStation.setOnClickListener(null);
        viewTvSelectStation = null;
        viewIvMenu.setOnClickListener(null);
        viewIvMenu = null;
        viewIvMsg.setOnClickListener(null);
        viewIvMsg = null;
        viewPointMall.setOnClickListener(null);
        viewPointMall = null;
        viewFittingMall.setOnClickListener(null);
        viewFittingMall = null;
        viewInsuranceMall.setOnClickListener(null);
        viewInsuranceMall = null;
        viewCarMall.setOnClickListener(null);
        viewCarMall = null;
    }
}
