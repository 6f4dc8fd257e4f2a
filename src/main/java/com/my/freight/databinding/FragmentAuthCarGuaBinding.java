/*
 * Binds the fragment_auth_car_gua layout, a smaller form than the other car screens. It has a
 * plate field, two photo views and a few text views. inflate builds the view tree and passes its
 * root to bind. bind checks each required child in order and throws, naming the id, on the first
 * one absent.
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
import com.my.freight.view.PhotoAuthView;

public final class FragmentAuthCarGuaBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public FragmentAuthCarGuaBinding(@NonNull ScrollView rootView, @NonNull PlateEditText etCarCood,
      @NonNull PhotoAuthView pvVehicleBack, @NonNull PhotoAuthView pvVehicleFront,
      @NonNull BoldTextView tvAttentionHint, @NonNull AlignedTextView tvNameDriver,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthCarGuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since parent.addView is called on it.
   * Inflating with attach false and adding afterwards keeps the returned root as the layout root,
   * not the parent.
   */
  @NonNull
  public static FragmentAuthCarGuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_car_gua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthCarGuaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is set before each search, a break leaves it holding the missing view's id; if
    // pv_vehicle_front and tv_sure are both missing, pv_vehicle_front is reported because it is
    // checked first.
    missingId: {
      id = R.id.et_car_cood;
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

      id = R.id.tv_attention_hint;
      BoldTextView tvAttentionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionHint == null) {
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

      // Only reached when all lookups succeeded; the cast fails with ClassCastException if the
      // layout root is not a ScrollView.
      return new FragmentAuthCarGuaBinding((ScrollView) rootView, etCarCood, pvVehicleBack,
          pvVehicleFront, tvAttentionHint, tvNameDriver, tvSure);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
