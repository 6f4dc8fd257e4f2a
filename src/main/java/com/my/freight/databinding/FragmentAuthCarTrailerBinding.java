/*
 * Binds the fragment_auth_car_trailer layout, which covers trailer details. The form has a plate
 * field, three photo views, weight and size rows, check status text and date fields. inflate
 * creates the view tree from the layout resource and passes its root to bind. bind looks up each
 * required child by id in a fixed order and returns a binding only when all are present. Otherwise
 * it throws with the name of the first missing id.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.platekeyview.PlateEditText;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.PhotoAuthView;

/**
 * getRoot hands back the ScrollView root; the child views are located only during bind.
 */
public final class FragmentAuthCarTrailerBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Parameter order must stay in step with the constructor call at the end of bind, because
   * arguments of the same type, such as the TitleRowEditText rows, would swap silently if
   * reordered.
   */
  public FragmentAuthCarTrailerBinding(@NonNull ScrollView rootView, @NonNull PlateEditText etCarCood,
      @NonNull PhotoAuthView pvVehicleBack, @NonNull PhotoAuthView pvVehicleFront,
      @NonNull PhotoAuthView pvVehicleYearCheck, @NonNull TextView tbDateDue,
      @NonNull TextView tbYearCheck, @NonNull BoldTextView tvAttentionHint,
      @NonNull TitleRowEditText tvCarHostWeight, @NonNull TitleRowEditText tvCarSize,
      @NonNull TitleRowEditText tvCarSureWeight, @NonNull TitleRowEditText tvCarToalWeight,
      @NonNull BoldTextView tvCheckDesc, @NonNull BoldTextView tvCheckStatus,
      @NonNull TextView tvDateDueTime, @NonNull AlignedTextView tvNameDriver,
      @NonNull TextView tvSure, @NonNull TitleRowEditText tvTruckFileNo,
      @NonNull TextView tvYearChecktime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCarTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or the addView call throws
   * NullPointerException; with false, parent only supplies layout params to the inflater.
   */
  @NonNull
  public static FragmentAuthCarTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root itself, which is what
    // bind needs; attaching, when asked, happens on the next step.
    View root = inflater.inflate(R.layout.fragment_auth_car_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing these ids; the root passed in must itself be a ScrollView
   * for the final cast to succeed.
   */
  @NonNull
  public static FragmentAuthCarTrailerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so with both
    // tv_car_host_weight and tv_truckFileNo missing, tv_car_host_weight is the id named in the
    // exception.
    missingId: {
      id = R.id.et_car_cood;
      // Assigning to a typed local means a view found under this id but of a different class
      // throws ClassCastException here instead of counting as missing.
      PlateEditText etCarCood = ViewBindings.findChildViewById(rootView, id);
      if (etCarCood == null) {
        break missingId;
      }

      id = R.id.pv_vehicle_back;
      PhotoAuthView pvVehicleBack = ViewBindings.findChildViewById(rootView, id);
      if (pvVehicleBack == null) {
        break missingId;
      }

      id = R.id.pv_vehicle_front;
      PhotoAuthView pvVehicleFront = ViewBindings.findChildViewById(rootView, id);
      if (pvVehicleFront == null) {
        break missingId;
      }

      id = R.id.pv_vehicle_year_check;
      PhotoAuthView pvVehicleYearCheck = ViewBindings.findChildViewById(rootView, id);
      if (pvVehicleYearCheck == null) {
        break missingId;
      }

      id = R.id.tbDateDue;
      TextView tbDateDue = ViewBindings.findChildViewById(rootView, id);
      if (tbDateDue == null) {
        break missingId;
      }

      id = R.id.tbYearCheck;
      TextView tbYearCheck = ViewBindings.findChildViewById(rootView, id);
      if (tbYearCheck == null) {
        break missingId;
      }

      id = R.id.tv_attention_hint;
      BoldTextView tvAttentionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionHint == null) {
        break missingId;
      }

      id = R.id.tv_car_host_weight;
      TitleRowEditText tvCarHostWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCarHostWeight == null) {
        break missingId;
      }

      id = R.id.tv_car_size;
      TitleRowEditText tvCarSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSize == null) {
        break missingId;
      }

      id = R.id.tv_car_sure_weight;
      TitleRowEditText tvCarSureWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSureWeight == null) {
        break missingId;
      }

      // Uses the id spelled tv_car_toal_weight; the lookup needs the exact constant, so renaming
      // it in the layout alone would make bind throw for this view.
      id = R.id.tv_car_toal_weight;
      TitleRowEditText tvCarToalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCarToalWeight == null) {
        break missingId;
      }

      id = R.id.tv_check_desc;
      BoldTextView tvCheckDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDesc == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      BoldTextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tvDateDueTime;
      TextView tvDateDueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDueTime == null) {
        break missingId;
      }

      id = R.id.tv_name_driver;
      AlignedTextView tvNameDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDriver == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_truckFileNo;
      TitleRowEditText tvTruckFileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckFileNo == null) {
        break missingId;
      }

      id = R.id.tvYearChecktime;
      TextView tvYearChecktime = ViewBindings.findChildViewById(rootView, id);
      if (tvYearChecktime == null) {
        break missingId;
      }

      // Reached only after every required view was found; if the layout's root element were not a
      // ScrollView, this cast would throw ClassCastException.
      return new FragmentAuthCarTrailerBinding((ScrollView) rootView, etCarCood, pvVehicleBack,
          pvVehicleFront, pvVehicleYearCheck, tbDateDue, tbYearCheck, tvAttentionHint,
          tvCarHostWeight, tvCarSize, tvCarSureWeight, tvCarToalWeight, tvCheckDesc, tvCheckStatus,
          tvDateDueTime, tvNameDriver, tvSure, tvTruckFileNo, tvYearChecktime);
    }
    // Looks up the readable resource name for the id left by the break, giving a message like one
    // ending in id/tv_sure instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; callers either get a
    // complete object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
