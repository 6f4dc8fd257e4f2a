/*
 * Binds the view_track_map_info layout. inflate builds the view tree and hands its root to bind.
 * bind looks up each required child by ID in a fixed order and creates the binding only when every
 * one is found. The first ID that is not found ends the lookup and is reported by resource name in
 * a NullPointerException. The binding keeps the root ConstraintLayout and viewLine, and getRoot
 * returns the root.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

/**
 * Instances come only from bind, directly or through inflate; the constructor receives every child
 * bind found, but only rootView and viewLine are kept in fields.
 */
public final class ViewTrackMapInfoBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewLine;

  /**
   * Arguments follow the same order in which bind looks the children up, with the root first.
   */
  public ViewTrackMapInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Guideline guideline,
      @NonNull TextView tvAltitude, @NonNull TextView tvAltitudeDesc, @NonNull TextView tvCarCode,
      @NonNull TextView tvLatitude, @NonNull TextView tvLatitudeDesc, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationDesc, @NonNull TextView tvLongitude,
      @NonNull TextView tvLongitudeDesc, @NonNull TextView tvSpeed, @NonNull TextView tvSpeedDesc,
      @NonNull TextView tvTime, @NonNull TextView tvTimeDesc, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Lets callers add or show the inflated tree through the ViewBinding interface without knowing
    // the concrete layout type.
    return rootView;
  }

  @NonNull
  public static ViewTrackMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached, and its XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added by hand below, so bind receives the
    // layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.view_track_map_info, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackMapInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Any break jumps past the return to the error code, so reaching the return means all sixteen
    // lookups succeeded.
    missingId: {
      // findChildViewById searches the descendants of rootView in the order below; for example, if
      // tvCarCode is absent, the fifth lookup breaks out and the later IDs are never searched.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvAltitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tvAltitudeDesc;
      TextView tvAltitudeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeDesc == null) {
        break missingId;
      }

      id = R.id.tvCarCode;
      TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLatitudeDesc;
      TextView tvLatitudeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeDesc == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationDesc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvLongitudeDesc;
      TextView tvLongitudeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitudeDesc == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedDesc;
      TextView tvSpeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeDesc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ViewTrackMapInfoBinding((ConstraintLayout) rootView, clContent, guideline,
          tvAltitude, tvAltitudeDesc, tvCarCode, tvLatitude, tvLatitudeDesc, tvLocation,
          tvLocationDesc, tvLongitude, tvLongitudeDesc, tvSpeed, tvSpeedDesc, tvTime, tvTimeDesc,
          viewLine);
    }
    // getResourceName turns the int ID left by the failed lookup into its full resource name, so a
    // missing tvSpeed is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
