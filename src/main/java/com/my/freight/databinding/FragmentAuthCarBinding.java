/*
 * Connects the fragment_auth_car layout to code. The inflate overloads turn the layout resource
 * into a view tree and hand its root to bind. bind looks up each required child by id in a fixed
 * order. It then either builds the binding or throws an exception naming the first id it could not
 * find. The finished object exposes the ScrollView root through getRoot.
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
import com.my.freight.common.view.tableview.SelectionView;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.PhotoAuthView;

/**
 * Implementing ViewBinding lets code that handles any binding reach this layout's root through
 * getRoot without knowing the concrete class.
 */
public final class FragmentAuthCarBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Takes the root and each looked-up child as non-null arguments, in exactly the order bind
   * passes them, so adding or removing a view means changing both this signature and the call in
   * bind.
   */
  public FragmentAuthCarBinding(@NonNull ScrollView rootView, @NonNull PlateEditText etCarCood,
      @NonNull PhotoAuthView pvVehicleBack, @NonNull PhotoAuthView pvVehicleFront,
      @NonNull PhotoAuthView pvVehicleYearCheck, @NonNull TextView tbDateDue,
      @NonNull TextView tbSendtimeFrom, @NonNull TextView tbTimeFrom, @NonNull TextView tbYearCheck,
      @NonNull SelectionView tcvCarcolorFrom, @NonNull SelectionView tcvCartypeFrom,
      @NonNull SelectionView tcvDischargeFrom, @NonNull SelectionView tcvEnergyFrom,
      @NonNull BoldTextView tvAttentionHint, @NonNull TitleRowEditText tvCarNature,
      @NonNull TitleRowEditText tvCarOffice, @NonNull TitleRowEditText tvCarOwner,
      @NonNull TitleRowEditText tvCarSize, @NonNull TitleRowEditText tvCarSureWeight,
      @NonNull TitleRowEditText tvCarVin, @NonNull TitleRowEditText tvCarWeight,
      @NonNull BoldTextView tvCheckDesc, @NonNull BoldTextView tvCheckStatus,
      @NonNull TextView tvDateDueTime, @NonNull AlignedTextView tvNameDriver,
      @NonNull TextView tvRegisterTime, @NonNull TextView tvSentCertificateTime,
      @NonNull TextView tvSure, @NonNull TitleRowEditText tvTruckFileNo,
      @NonNull TextView tvYearChecktime) {
    this.rootView = rootView;
  }

  /**
   * Returns the ScrollView given at construction, typed as ScrollView rather than View so callers
   * can use it as one without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for a container, and the root is
    // not attached anywhere; the caller has to add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the body calls
   * parent.addView on it. With a null parent and false, it behaves like the one-argument overload.
   */
  @NonNull
  public static FragmentAuthCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, and passing
    // false keeps the returned view as the layout's own root rather than parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_auth_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose layout holds these ids, not only one produced by inflate; rootView
   * itself must be a ScrollView, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentAuthCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run top to bottom and each one sets id before searching. So if both tv_car_vin
    // and tv_sure are absent, the break happens at tv_car_vin and that is the id reported.
    missingId: {
      id = R.id.et_car_cood;
      // The result goes into a typed local, so a view with this id but of another class fails here
      // with ClassCastException instead of being treated as missing.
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

      id = R.id.tb_sendtime_from;
      TextView tbSendtimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tbSendtimeFrom == null) {
        break missingId;
      }

      id = R.id.tb_time_from;
      TextView tbTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tbTimeFrom == null) {
        break missingId;
      }

      id = R.id.tbYearCheck;
      TextView tbYearCheck = ViewBindings.findChildViewById(rootView, id);
      if (tbYearCheck == null) {
        break missingId;
      }

      // The selection rows are as mandatory as the text fields: no lookup in this block is
      // optional, so dropping any of these ids from the layout makes every bind call throw.
      id = R.id.tcv_carcolor_from;
      SelectionView tcvCarcolorFrom = ViewBindings.findChildViewById(rootView, id);
      if (tcvCarcolorFrom == null) {
        break missingId;
      }

      id = R.id.tcv_cartype_from;
      SelectionView tcvCartypeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tcvCartypeFrom == null) {
        break missingId;
      }

      id = R.id.tcv_discharge_from;
      SelectionView tcvDischargeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tcvDischargeFrom == null) {
        break missingId;
      }

      id = R.id.tcv_energy_from;
      SelectionView tcvEnergyFrom = ViewBindings.findChildViewById(rootView, id);
      if (tcvEnergyFrom == null) {
        break missingId;
      }

      id = R.id.tv_attention_hint;
      BoldTextView tvAttentionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionHint == null) {
        break missingId;
      }

      id = R.id.tv_car_nature;
      TitleRowEditText tvCarNature = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNature == null) {
        break missingId;
      }

      id = R.id.tv_car_office;
      TitleRowEditText tvCarOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOffice == null) {
        break missingId;
      }

      id = R.id.tv_car_owner;
      TitleRowEditText tvCarOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOwner == null) {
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

      id = R.id.tv_car_vin;
      TitleRowEditText tvCarVin = ViewBindings.findChildViewById(rootView, id);
      if (tvCarVin == null) {
        break missingId;
      }

      id = R.id.tv_car_weight;
      TitleRowEditText tvCarWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWeight == null) {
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

      // Ids here mix camelCase and snake_case names; each must match the layout's id exactly,
      // since the lookup is by the generated R.id constant.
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

      id = R.id.tv_register_time;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_sent_certificate_time;
      TextView tvSentCertificateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSentCertificateTime == null) {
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

      // Reached only when every lookup above found its view; the cast assumes the layout's root
      // element is a ScrollView.
      return new FragmentAuthCarBinding((ScrollView) rootView, etCarCood, pvVehicleBack,
          pvVehicleFront, pvVehicleYearCheck, tbDateDue, tbSendtimeFrom, tbTimeFrom, tbYearCheck,
          tcvCarcolorFrom, tcvCartypeFrom, tcvDischargeFrom, tcvEnergyFrom, tvAttentionHint,
          tvCarNature, tvCarOffice, tvCarOwner, tvCarSize, tvCarSureWeight, tvCarVin, tvCarWeight,
          tvCheckDesc, tvCheckStatus, tvDateDueTime, tvNameDriver, tvRegisterTime,
          tvSentCertificateTime, tvSure, tvTruckFileNo, tvYearChecktime);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // one ending in id/tv_sure, so the message shows which view is absent rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind either hands back a fully built binding or
    // none at all, so callers need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
