/*
 * Connects TrailerDaoluAuthFragment to its layout using ButterKnife. The constructor looks up each
 * required view in the source view and writes it into the fragment's fields. It also gives four of
 * those views a debouncing listener that forwards clicks to the fragment's onClick. The four
 * clickable views are kept here as well, so that unbind can detach their listeners and null every
 * field it filled. unbind must come after the constructor and may run only once.
 */
package com.my.freight.fragment.car;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.PhotoAuthView;

public class TrailerDaoluAuthFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. unbind reads a null value here as proof
   * that it has already run.
   */
  public TrailerDaoluAuthFragment target;

  /**
   * These views are held only so that unbind can remove the click listeners the constructor
   * attached.
   */
  public View startDateView;
  public View yearDateView;
  public View endDateView;

 
  public View sureView;

  @UiThread
  public TrailerDaoluAuthFragment_ViewBinding(final TrailerDaoluAuthFragment target, 
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type, and puts the quoted description in its message. Every id used here must therefore
    // exist in the inflated layout.
    target.pvTransportFront = Utils.findRequiredViewAsType(source, R.id.pv_transport_front, "field 'pvTransportFront'", PhotoAuthView.class);
    target.pvTransportYearCheck = Utils.findRequiredViewAsType(source, R.id.pv_transport_year_check, "field 'pvTransportYearCheck'", PhotoAuthView.class);
    target.tvCarTransportNo = Utils.findRequiredViewAsType(source, R.id.tv_car_transport_no, "field 'tvCarTransportNo'", TitleRowEditText.class);
    // A clickable view is first found untyped, so the same instance can be cast into the fragment
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvStartDate, "field 'tvStartDate' and method 'onClick'");
    target.tvStartDate = Utils.castView(view, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four click targets call the same onClick, so that method has to tell them apart by
        // the clicked view's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYearDate, "field 'tvYearDate' and method 'onClick'");
    target.tvYearDate = Utils.castView(view, R.id.tvYearDate, "field 'tvYearDate'", TextView.class);
    yearDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlStartDate = Utils.findRequiredViewAsType(source, R.id.rlStartDate, "field 'rlStartDate'", RelativeLayout.class);
    target.rlEndDate = Utils.findRequiredViewAsType(source, R.id.rlEndDate, "field 'rlEndDate'", RelativeLayout.class);
    target.rlYearDate = Utils.findRequiredViewAsType(source, R.id.rlYearDate, "field 'rlYearDate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailerDaoluAuthFragment target = this.target;
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so that the fragment keeps no references to the layout's views after
    // unbind.
    target.pvTransportFront = null;
    target.pvTransportYearCheck = null;
    target.tvCarTransportNo = null;
    target.tvStartDate = null;
    target.tvYearDate = null;
    target.tvEndDate = null;
    target.rlStartDate = null;
    target.rlEndDate = null;
    target.rlYearDate = null;
    target.tvSure = null;

    // Each listener is removed before its stored view is dropped. After this, no debounced handler
    // can call back into the fragment.
    startDateView.setOnClickListener(null);
    startDateView = null;
    yearDateView.setOnClickListener(null);
    yearDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
