/*
 * Binds the R.layout.item_form_time_one row, which bind requires to hold five children under the
 * ids id_line_down, id_line_up, id_station_icon, tv_stationname_station and tv_time_station.
 * Lookups stop at the first absent id, which is named in the thrown NullPointerException. When all
 * five succeed, the binding keeps only the LinearLayout root.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public final class ItemFormTimeOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemFormTimeOneBinding(@NonNull LinearLayout rootView, @NonNull TextView idLineDown,
      @NonNull TextView idLineUp, @NonNull ImageView idStationIcon,
      @NonNull BoldTextView tvStationnameStation, @NonNull TextView tvTimeStation) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormTimeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormTimeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params type; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_form_time_one, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormTimeOneBinding bind(@NonNull View rootView) {
    // The block is left with id set to the first required view that is missing.
    int id;
    // Each id is stored before its lookup. If tv_stationname_station is absent, id ends as
    // R.id.tv_stationname_station and tv_time_station is never looked up.
    missingId: {
      id = R.id.id_line_down;
      // The views under id_line_down and id_line_up are read as TextView. The generic lookup casts
      // at the assignment, so another view type there throws ClassCastException.
      TextView idLineDown = ViewBindings.findChildViewById(rootView, id);
      if (idLineDown == null) {
        break missingId;
      }

      id = R.id.id_line_up;
      TextView idLineUp = ViewBindings.findChildViewById(rootView, id);
      if (idLineUp == null) {
        break missingId;
      }

      id = R.id.id_station_icon;
      ImageView idStationIcon = ViewBindings.findChildViewById(rootView, id);
      if (idStationIcon == null) {
        break missingId;
      }

      id = R.id.tv_stationname_station;
      BoldTextView tvStationnameStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStationnameStation == null) {
        break missingId;
      }

      id = R.id.tv_time_station;
      TextView tvTimeStation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStation == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is then cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ItemFormTimeOneBinding((LinearLayout) rootView, idLineDown, idLineUp, idStationIcon,
          tvStationnameStation, tvTimeStation);
    }
    // The message names the missing id by resource name; an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
