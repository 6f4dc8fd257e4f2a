/*
 * Connects XingshiAuthFragment to the views of its inflated layout, and later releases them, using
 * ButterKnife's Utils helpers. The constructor finds each view by resource id under the given
 * source view and casts it to the field's declared type. It assigns the result straight onto the
 * fragment's fields, so those fields are only usable after construction. Five clickable text views
 * also get a debouncing click listener that forwards to the fragment's onViewClicked, and each of
 * these views is kept in a field of this binder. unbind may run once; after it, the fragment's
 * view fields are null and the five listeners are removed.
 */
package com.my.freight.fragment.car;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.platekeyview.PlateEditText;
import com.my.freight.common.view.tableview.SelectionView;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.PhotoAuthView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XingshiAuthFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public XingshiAuthFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view; the same holds for the other
   * four view fields below.
   */
  public View viewTvSure;

  public View viewTvRegisterTime;

  public View viewTvSentCertificateTime;

  public View viewTvDateDueTime;

  public View viewTvYearChecktime;

  @UiThread
  public XingshiAuthFragment_ViewBinding(final XingshiAuthFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view, so the same found instance is cast into the fragment
    // field, stored for unbind and given a listener.
    View view;
    target.imgPvVehicleFront = Utils.findRequiredViewAsType(source, R.id.pv_vehicle_front, "field 'imgPvVehicleFront'", PhotoAuthView.class);
    target.imgPvVehicleBack = Utils.findRequiredViewAsType(source, R.id.pv_vehicle_back, "field 'imgPvVehicleBack'", PhotoAuthView.class);
    target.pvVehicleYearCheck = Utils.findRequiredViewAsType(source, R.id.pv_vehicle_year_check, "field 'pvVehicleYearCheck'", PhotoAuthView.class);
    target.tvNameDriver = Utils.findRequiredViewAsType(source, R.id.tv_name_driver, "field 'tvNameDriver'", AlignedTextView.class);
    target.etCarCood = Utils.findRequiredViewAsType(source, R.id.et_car_cood, "field 'etCarCood'", PlateEditText.class);
    target.tvCarOwner = Utils.findRequiredViewAsType(source, R.id.tv_car_owner, "field 'tvCarOwner'", TitleRowEditText.class);
    target.tvCarNature = Utils.findRequiredViewAsType(source, R.id.tv_car_nature, "field 'tvCarNature'", TitleRowEditText.class);
    target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_car_vin, "field 'tvCarVin'", TitleRowEditText.class);
    target.tvCarOffice = Utils.findRequiredViewAsType(source, R.id.tv_car_office, "field 'tvCarOffice'", TitleRowEditText.class);
    target.tvCarSureWeight = Utils.findRequiredViewAsType(source, R.id.tv_car_sure_weight, "field 'tvCarSureWeight'", TitleRowEditText.class);
    target.tvCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_car_weight, "field 'tvCarWeight'", TitleRowEditText.class);
    target.tvCarSize = Utils.findRequiredViewAsType(source, R.id.tv_car_size, "field 'tvCarSize'", TitleRowEditText.class);
    target.tvTruckFileNo = Utils.findRequiredViewAsType(source, R.id.tv_truckFileNo, "field 'tvTruckFileNo'", TitleRowEditText.class);
    target.tcvCarColorFrom = Utils.findRequiredViewAsType(source, R.id.tcv_carcolor_from, "field 'tcvCarColorFrom'", SelectionView.class);
    target.tcvCarTypeFrom = Utils.findRequiredViewAsType(source, R.id.tcv_cartype_from, "field 'tcvCarTypeFrom'", SelectionView.class);
    target.tcvEnergyFrom = Utils.findRequiredViewAsType(source, R.id.tcv_energy_from, "field 'tcvEnergyFrom'", SelectionView.class);
    target.tcvDischargeFrom = Utils.findRequiredViewAsType(source, R.id.tcv_discharge_from, "field 'tcvDischargeFrom'", SelectionView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind clears the listener. The debouncing listener drops a click that arrives before it has
    // re-enabled itself after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call the same onViewClicked, so the fragment must tell them
        // apart by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime' and method 'onViewClicked'");
    target.tvRegisterTime = Utils.castView(view, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    viewTvRegisterTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sent_certificate_time, "field 'tvSentCertificateTime' and method 'onViewClicked'");
    target.tvSentCertificateTime = Utils.castView(view, R.id.tv_sent_certificate_time, "field 'tvSentCertificateTime'", TextView.class);
    viewTvSentCertificateTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateDueTime, "field 'tvDateDueTime' and method 'onViewClicked'");
    target.tvDateDueTime = Utils.castView(view, R.id.tvDateDueTime, "field 'tvDateDueTime'", TextView.class);
    viewTvDateDueTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYearChecktime, "field 'tvYearChecktime' and method 'onViewClicked'");
    target.tvYearChecktime = Utils.castView(view, R.id.tvYearChecktime, "field 'tvYearChecktime'", TextView.class);
    viewTvYearChecktime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The status and description texts are bound without listeners, so they have no binder field
    // and nothing to detach in unbind.
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
    target.tvCheckDesc = Utils.findRequiredViewAsType(source, R.id.tv_check_desc, "field 'tvCheckDesc'", TextView.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must still call this version or the
   * fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    XingshiAuthFragment target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call throws instead
    // of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound view field on the fragment is null, so fragment code running
    // after unbind must not touch them.
    target.imgPvVehicleFront = null;
    target.imgPvVehicleBack = null;
    target.pvVehicleYearCheck = null;
    target.tvNameDriver = null;
    target.etCarCood = null;
    target.tvCarOwner = null;
    target.tvCarNature = null;
    target.tvCarVin = null;
    target.tvCarOffice = null;
    target.tvCarSureWeight = null;
    target.tvCarWeight = null;
    target.tvCarSize = null;
    target.tvTruckFileNo = null;
    target.tcvCarColorFrom = null;
    target.tcvCarTypeFrom = null;
    target.tcvEnergyFrom = null;
    target.tcvDischargeFrom = null;
    target.tvSure = null;
    target.tvRegisterTime = null;
    target.tvSentCertificateTime = null;
    target.tvDateDueTime = null;
    target.tvYearChecktime = null;
    target.tvCheckStatus = null;
    target.tvCheckDesc = null;

    // Removing the listeners drops each view's reference to the captured fragment. This relies on
    // the constructor having set all five view fields, which it does whenever it returns normally.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewTvRegisterTime.setOnClickListener(null);
    viewTvRegisterTime = null;
    viewTvSentCertificateTime.setOnClickListener(null);
    viewTvSentCertificateTime = null;
    viewTvDateDueTime.setOnClickListener(null);
    viewTvDateDueTime = null;
    viewTvYearChecktime.setOnClickListener(null);
    viewTvYearChecktime = null;
  }
}
