/*
 * Inflates the car certification layout under a LinearLayout root and confirms that five views
 * exist below it: a PlateEditText, a TitleRowEditText, a PhotoAuthView, an AlignedTextView and a
 * TextView. inflate hands the new tree to bind, which resolves each ID in order and throws a
 * NullPointerException naming the first one absent. On success, getRoot returns the LinearLayout.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.platekeyview.PlateEditText;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.PhotoAuthView;

public final class ActivityAddCarCertificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityAddCarCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull PlateEditText etCarCood, @NonNull TitleRowEditText etIdCard,
      @NonNull PhotoAuthView pvVehicleFront, @NonNull AlignedTextView tvNameDriver,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The explicit addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_car_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarCertificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first check, so if et_car_cood is absent no other view is looked up and the
      // message names et_car_cood.
      id = R.id.et_car_cood;
      PlateEditText etCarCood = ViewBindings.findChildViewById(rootView, id);
      if (etCarCood == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      TitleRowEditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.pv_vehicle_front;
      PhotoAuthView pvVehicleFront = ViewBindings.findChildViewById(rootView, id);
      if (pvVehicleFront == null) {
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

      return new ActivityAddCarCertificationBinding((LinearLayout) rootView, etCarCood, etIdCard,
          pvVehicleFront, tvNameDriver, tvSure);
    }
    // getResourceName expands the stored ID to its full name for the message. An ID not present in
    // the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
