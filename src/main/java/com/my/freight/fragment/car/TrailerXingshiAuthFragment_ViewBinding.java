/*
 * Connects TrailerXingshiAuthFragment to its layout using ButterKnife. The constructor finds each
 * required view in source, casts it into the matching fragment field, and gives three views a
 * debouncing listener that forwards clicks to onViewClicked. Those three views are also held here,
 * so that unbind can strip their listeners after nulling every field the constructor filled.
 * unbind may run only once, after the constructor.
 */
package com.my.freight.fragment.car;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.platekeyview.PlateEditText;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.PhotoAuthView;

public class TrailerXingshiAuthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind clears it. A null value makes any further unbind call throw.
   */
  public TrailerXingshiAuthFragment target;

 
  /**
   * Held so that unbind can detach the click listener set on each of these views; the fragment has
   * its own typed fields for them.
   */
  public View sureView;
  public View dateDueTimeView;
  public View yearChecktimeView;

  @UiThread
  public TrailerXingshiAuthFragment_ViewBinding(final TrailerXingshiAuthFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or an unexpected view type makes the lookup fail with the quoted field name, so
    // the inflated layout must contain all of these ids.
    target.imgPvVehicleFront = Utils.findRequiredViewAsType(source, R.id.pv_vehicle_front, "field 'imgPvVehicleFront'", PhotoAuthView.class);
    target.imgPvVehicleBack = Utils.findRequiredViewAsType(source, R.id.pv_vehicle_back, "field 'imgPvVehicleBack'", PhotoAuthView.class);
    target.pvVehicleYearCheck = Utils.findRequiredViewAsType(source, R.id.pv_vehicle_year_check, "field 'pvVehicleYearCheck'", PhotoAuthView.class);
    target.tvNameDriver = Utils.findRequiredViewAsType(source, R.id.tv_name_driver, "field 'tvNameDriver'", AlignedTextView.class);
    target.etCarCood = Utils.findRequiredViewAsType(source, R.id.et_car_cood, "field 'etCarCood'", PlateEditText.class);
    target.tvCarToalWeight = Utils.findRequiredViewAsType(source, R.id.tv_car_toal_weight, "field 'tvCarToalWeight'", TitleRowEditText.class);
    target.tvCarHostWeight = Utils.findRequiredViewAsType(source, R.id.tv_car_host_weight, "field 'tvCarHostWeight'", TitleRowEditText.class);
    target.tvCarSureWeight = Utils.findRequiredViewAsType(source, R.id.tv_car_sure_weight, "field 'tvCarSureWeight'", TitleRowEditText.class);
    target.tvCarSize = Utils.findRequiredViewAsType(source, R.id.tv_car_size, "field 'tvCarSize'", TitleRowEditText.class);
    target.tvTruckFileNo = Utils.findRequiredViewAsType(source, R.id.tv_truckFileNo, "field 'tvTruckFileNo'", TitleRowEditText.class);
    // The view is found untyped once and then reused for three things: the cast into tvSure, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The confirm button and both date fields share onViewClicked, which branches on the view
        // id and also records that id in clickedViewId.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateDueTime, "field 'tvDateDueTime' and method 'onViewClicked'");
    target.tvDateDueTime = Utils.castView(view, R.id.tvDateDueTime, "field 'tvDateDueTime'", TextView.class);
    dateDueTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYearChecktime, "field 'tvYearChecktime' and method 'onViewClicked'");
    target.tvYearChecktime = Utils.castView(view, R.id.tvYearChecktime, "field 'tvYearChecktime'", TextView.class);
    yearChecktimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailerXingshiAuthFragment target = this.target;
    // Calling unbind twice throws here rather than working on views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment with no references to the layout's views.
    target.imgPvVehicleFront = null;
    target.imgPvVehicleBack = null;
    target.pvVehicleYearCheck = null;
    target.tvNameDriver = null;
    target.etCarCood = null;
    target.tvCarToalWeight = null;
    target.tvCarHostWeight = null;
    target.tvCarSureWeight = null;
    target.tvCarSize = null;
    target.tvTruckFileNo = null;
    target.tvSure = null;
    target.tvDateDueTime = null;
    target.tvYearChecktime = null;

    // The listeners are removed before the references are dropped. A later tap then no longer
    // reaches the fragment's onViewClicked.
    sureView.setOnClickListener(null);
    sureView = null;
    dateDueTimeView.setOnClickListener(null);
    dateDueTimeView = null;
    yearChecktimeView.setOnClickListener(null);
    yearChecktimeView = null;
  }
}
