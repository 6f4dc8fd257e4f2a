/*
 * Produces a binding for the activity_station_detail layout, whose top element is a
 * ConsecutiveScrollerLayout from the consecutivescroller library rather than a platform view
 * group. inflate creates the tree, optionally attaches it to a parent, and passes the root to
 * bind. bind resolves eight required children in a fixed order, one of them through an id declared
 * in the common module's R class. The binding is built only when all eight are present.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.my.freight.R;

public final class ActivityStationDetailBinding implements ViewBinding {
  /**
   * ConsecutiveScrollerLayout at the top of the layout, stored by the constructor and returned by
   * getRoot.
   */
  @NonNull
  public final ConsecutiveScrollerLayout rootView;

  /**
   * Called only from bind with every view already resolved, so no argument is null; rootView
   * becomes the binding's root.
   */
  public ActivityStationDetailBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageView infomationStationDetailBack,
      @NonNull RecyclerView recycleStationDetailItem, @NonNull TextView stationDetailCer,
      @NonNull TextView stationDetailJuli, @NonNull TextView stationDetailShuliang,
      @NonNull TextView stationDetailTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; attaching happens separately so the
    // root still passes through bind.
    View root = inflater.inflate(R.layout.activity_station_detail, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing resource id,
    // which is reported below.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.infomation_station_detail_back;
      ImageView infomationStationDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (infomationStationDetailBack == null) {
        break missingId;
      }

      id = R.id.recycle_station_detail_item;
      RecyclerView recycleStationDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (recycleStationDetailItem == null) {
        break missingId;
      }

      id = R.id.station_detail_cer;
      TextView stationDetailCer = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailCer == null) {
        break missingId;
      }

      id = R.id.station_detail_juli;
      TextView stationDetailJuli = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailJuli == null) {
        break missingId;
      }

      id = R.id.station_detail_shuliang;
      TextView stationDetailShuliang = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailShuliang == null) {
        break missingId;
      }

      id = R.id.station_detail_time;
      TextView stationDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailTime == null) {
        break missingId;
      }

      // This id belongs to com.my.freight.common.R rather than this module's R, so renaming or
      // removing tvTitle in the common module breaks this lookup.
      id = com.my.freight.common.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a ConsecutiveScrollerLayout.
      return new ActivityStationDetailBinding((ConsecutiveScrollerLayout) rootView, imageView4,
          infomationStationDetailBack, recycleStationDetailItem, stationDetailCer,
          stationDetailJuli, stationDetailShuliang, stationDetailTime, tvTitle);
    }
    // getResourceName resolves ids from either R class, so a missing tvTitle is still reported by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with a NullPointerException, so a catch for other exception
    // types will not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
