/*
 * Connects the driver attestation fragment to the views of its inflated layout and later releases
 * them. The constructor looks up each required view by resource id in the given root view, casts
 * it and stores it in the matching field of the target fragment. Seven of those views also get a
 * debounced click listener that sends every click to the fragment's single onViewClicked handler.
 * The binding keeps its own references to those seven views so that unbind can detach their
 * listeners and then null every field it filled.
 */
package com.my.freight.fragment.driver;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.MyRelativeLayout;
import com.my.freight.view.PhotoAuthView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements the Unbinder contract, so the fragment can keep this object and call unbind once when
 * its view is destroyed.
 */
public class JiaShiAttestationFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment that receives the views; unbind sets it to null, and that null is how a
     * second unbind is detected.
     */
    public JiaShiAttestationFragment target;

    /**
     * These seven fields are filled only for views that have a click listener; unbind needs them
     * to call setOnClickListener(null) after the fragment's own fields are cleared.
     */
    public View tvYearIndateView;
    public View tvQualificationYearIndateView;
    public View tvQualificationIndateStartView;
    public View tvQualificationIndateEndView;
    public View timeFromView;
    public View timeToView;
    public View sureView;

    @UiThread
    public JiaShiAttestationFragment_ViewBinding(final JiaShiAttestationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one step, so a layout element of
        // the wrong class fails here instead of at first use.
        target.pvDriverFront = Utils.findRequiredViewAsType(source, R.id.pv_driver_front, "field 'pvDriverFront'", PhotoAuthView.class);
        target.pvDriverBack = Utils.findRequiredViewAsType(source, R.id.pv_driver_back, "field 'pvDriverBack'", PhotoAuthView.class);
        target.pvCerFront = Utils.findRequiredViewAsType(source, R.id.pv_cer_front, "field 'pvCerFront'", PhotoAuthView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TitleRowEditText.class);
        target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TitleRowEditText.class);
        target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tvOffice'", TitleRowEditText.class);
        target.tvDriverLicenceNo = Utils.findRequiredViewAsType(source, R.id.tv_driverLicence_no, "field 'tvDriverLicenceNo'", TitleRowEditText.class);
        target.tvCertificateNo = Utils.findRequiredViewAsType(source, R.id.tv_certificate_no, "field 'tvCertificateNo'", TitleRowEditText.class);
        target.pvIntegrity = Utils.findRequiredViewAsType(source, R.id.pvIntegrity, "field 'pvIntegrity'", PhotoAuthView.class);
        // One local variable is reused for each clickable view: find it, cast it into the fragment
        // field, keep it for unbind, then attach the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_year_indate, "field 'tvYearIndate' and method 'onViewClicked'");
        target.tvYearIndate = Utils.castView(view, R.id.tv_year_indate, "field 'tvYearIndate'", TextView.class);
        tvYearIndateView = view;
        // The debouncing listener drops a repeated tap that comes in before it has enabled itself
        // again, so a fast double tap on a date field calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All seven listeners call the same method, so onViewClicked has to branch on the
                // id of clickedView to tell the date fields and the confirm button apart.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qualification_year_indate, "field 'tvQualificationYearIndate' and method 'onViewClicked'");
        target.tvQualificationYearIndate = Utils.castView(view, R.id.tv_qualification_year_indate, "field 'tvQualificationYearIndate'", TextView.class);
        tvQualificationYearIndateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Layout containers and status text are bound without listeners, so they need no field of
        // their own here.
        target.mqualificationlltimeLayout = Utils.findRequiredViewAsType(source, R.id.mqualificationlltimeLayout, "field 'mqualificationlltimeLayout'", MyRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_qualification_indate_start, "field 'tvQualificationIndateStart' and method 'onViewClicked'");
        target.tvQualificationIndateStart = Utils.castView(view, R.id.tv_qualification_indate_start, "field 'tvQualificationIndateStart'", TextView.class);
        tvQualificationIndateStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qualification_indate_end, "field 'tvQualificationIndateEnd' and method 'onViewClicked'");
        target.tvQualificationIndateEnd = Utils.castView(view, R.id.tv_qualification_indate_end, "field 'tvQualificationIndateEnd'", TextView.class);
        tvQualificationIndateEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlYearIndate = Utils.findRequiredViewAsType(source, R.id.rlYearIndate, "field 'rlYearIndate'", RelativeLayout.class);
        target.rlQualificationYearIndate = Utils.findRequiredViewAsType(source, R.id.rlQualificationYearIndate, "field 'rlQualificationYearIndate'", RelativeLayout.class);
        target.mLlTimeLayout = Utils.findRequiredViewAsType(source, R.id.mlltimeLayout, "field 'mLlTimeLayout'", MyRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_indate_start, "field 'timeFrom' and method 'onViewClicked'");
        target.timeFrom = Utils.castView(view, R.id.tv_indate_start, "field 'timeFrom'", TextView.class);
        timeFromView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_indate_end, "field 'timeTo' and method 'onViewClicked'");
        target.timeTo = Utils.castView(view, R.id.tv_indate_end, "field 'timeTo'", TextView.class);
        timeToView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The confirm button follows the same pattern as the date fields and ends up in the same
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.tv_sure, "field 'sure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The last two lookups are plain text views that show the check status and its
        // description.
        target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
        target.tvCheckDesc = Utils.findRequiredViewAsType(source, R.id.tv_check_desc, "field 'tvCheckDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JiaShiAttestationFragment target = this.target;
        // A second call finds target already null and throws, so the fields are never cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so this binding no longer points at the
        // fragment even while the rest of the method runs.
        this.target = null;

        // Nulling each bound field releases the fragment's references to the destroyed view
        // hierarchy. Code that reads these fields after unbind will get null.
        target.pvDriverFront = null;
        target.pvDriverBack = null;
        target.pvCerFront = null;
        target.tvCarName = null;
        target.tvCarModel = null;
        target.tvOffice = null;
        target.tvDriverLicenceNo = null;
        target.tvCertificateNo = null;
        target.pvIntegrity = null;
        target.tvYearIndate = null;
        target.tvQualificationYearIndate = null;
        target.mqualificationlltimeLayout = null;
        target.tvQualificationIndateStart = null;
        target.tvQualificationIndateEnd = null;
        target.rlYearIndate = null;
        target.rlQualificationYearIndate = null;
        target.mLlTimeLayout = null;
        target.timeFrom = null;
        target.timeTo = null;
        target.sure = null;
        target.tvCheckStatus = null;
        target.tvCheckDesc = null;

        // The anonymous listeners capture the fragment, so removing them stops the views from
        // keeping the fragment reachable; each stored view is then set to null too.
        tvYearIndateView.setOnClickListener(null);
        tvYearIndateView = null;
        tvQualificationYearIndateView.setOnClickListener(null);
        tvQualificationYearIndateView = null;
        tvQualificationIndateStartView.setOnClickListener(null);
        tvQualificationIndateStartView = null;
        tvQualificationIndateEndView.setOnClickListener(null);
        tvQualificationIndateEndView = null;
        timeFromView.setOnClickListener(null);
        timeFromView = null;
        timeToView.setOnClickListener(null);
        timeToView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
