/*
 * Inflates or wraps the layout_ticket_detail_top view tree and returns a binding that exposes its
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up six children in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. Callers reach the children through getRoot.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.view.InputLayout;
import com.my.freight.R;
import com.youth.banner.Banner;

public final class LayoutTicketDetailTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutTicketDetailTopBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvLeftTime, @NonNull InputLayout tvLoadMode, @NonNull InputLayout tvMaxWeight,
      @NonNull InputLayout tvOutWarWaterTheory, @NonNull InputLayout tvUnloadWeight) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the inflated
    // root, not parent, is returned. The root is then added by hand only on request, and parent
    // must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.layout_ticket_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketDetailTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view and skips the rest. For
    // example, if tv_load_mode is absent, banner and tv_left_time are found, id stays
    // R.id.tv_load_mode and the error below names it.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_load_mode;
      InputLayout tvLoadMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMode == null) {
        break missingId;
      }

      id = R.id.tv_max_weight;
      InputLayout tvMaxWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWeight == null) {
        break missingId;
      }

      id = R.id.tv_out_war_water_theory;
      InputLayout tvOutWarWaterTheory = ViewBindings.findChildViewById(rootView, id);
      if (tvOutWarWaterTheory == null) {
        break missingId;
      }

      id = R.id.tv_unload_weight;
      InputLayout tvUnloadWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadWeight == null) {
        break missingId;
      }

      return new LayoutTicketDetailTopBinding((ConstraintLayout) rootView, banner, tvLeftTime,
          tvLoadMode, tvMaxWeight, tvOutWarWaterTheory, tvUnloadWeight);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message reads
    // Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
