/*
 * Wires the permit fragment's layout to its fields and click handling, and later undoes that
 * wiring. The constructor looks up each required view in source, casts it and stores it on the
 * fragment. The three date fields and the confirm button also get a debouncing listener that
 * forwards to the fragment's onClick. Those four views are kept here so unbind can detach their
 * listeners, and unbind also nulls all of the fragment's view fields.
 */
package com.my.freight.fragment.car;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.PhotoAuthView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DaoluAuthFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  public DaoluAuthFragment target;

  public View tvStartDateView;
  public View tvYearDateView;
  public View tvEndDateView;
  public View tvSureView;

  @UiThread
  public DaoluAuthFragment_ViewBinding(final DaoluAuthFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast for the fragment field, then
    // kept and given a listener.
    View view;
    target.pvTransportFront = Utils.findRequiredViewAsType(source, R.id.pv_transport_front, "field 'pvTransportFront'", PhotoAuthView.class);
    target.pvTransportYearCheck = Utils.findRequiredViewAsType(source, R.id.pv_transport_year_check, "field 'pvTransportYearCheck'", PhotoAuthView.class);
    target.tvCarTransportNo = Utils.findRequiredViewAsType(source, R.id.tv_car_transport_no, "field 'tvCarTransportNo'", TitleRowEditText.class);
    target.tvCarTransportRun = Utils.findRequiredViewAsType(source, R.id.tv_car_transport_run, "field 'tvCarTransportRun'", TitleRowEditText.class);
    view = Utils.findRequiredView(source, R.id.tvStartDate, "field 'tvStartDate' and method 'onClick'");
    target.tvStartDate = Utils.castView(view, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    // The debouncing listener drops clicks that come too close together, so a quick double tap on
    // confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYearDate, "field 'tvYearDate' and method 'onClick'");
    target.tvYearDate = Utils.castView(view, R.id.tvYearDate, "field 'tvYearDate'", TextView.class);
    tvYearDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three row layouts are bound but get no listener; only the date text views react to
    // clicks.
    target.rlStartDate = Utils.findRequiredViewAsType(source, R.id.rlStartDate, "field 'rlStartDate'", RelativeLayout.class);
    target.rlEndDate = Utils.findRequiredViewAsType(source, R.id.rlEndDate, "field 'rlEndDate'", RelativeLayout.class);
    target.rlYearDate = Utils.findRequiredViewAsType(source, R.id.rlYearDate, "field 'rlYearDate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DaoluAuthFragment target = this.target;
    // A second unbind fails with an exception instead of touching a fragment it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvTransportFront = null;
    target.pvTransportYearCheck = null;
    target.tvCarTransportNo = null;
    target.tvCarTransportRun = null;
    target.tvStartDate = null;
    target.tvYearDate = null;
    target.tvEndDate = null;
    target.rlStartDate = null;
    target.rlEndDate = null;
    target.rlYearDate = null;
    target.tvSure = null;

    // Listeners are cleared from the kept views so those views stop referencing the fragment once
    // it is unbound.
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvYearDateView.setOnClickListener(null);
    tvYearDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
