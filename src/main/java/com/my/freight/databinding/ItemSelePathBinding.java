/*
 * Inflates the path selection item layout and binds it; the root RelativeLayout doubles as the
 * path name row, and two text views are looked up beneath it. Both inflate overloads end in bind,
 * which throws a NullPointerException naming the first missing id.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class ItemSelePathBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemSelePathBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPathName, @NonNull TextView tvPathName,
      @NonNull TextView tvPlanNumber) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelePathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sele_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelePathBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The row is the root itself, so it needs no lookup and cannot be missing. This cast runs
      // first, so a root of another type fails with ClassCastException before any id check.
      RelativeLayout rlPathName = (RelativeLayout) rootView;

      id = R.id.tv_path_name;
      TextView tvPathName = ViewBindings.findChildViewById(rootView, id);
      if (tvPathName == null) {
        break missingId;
      }

      id = R.id.tv_plan_number;
      TextView tvPlanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNumber == null) {
        break missingId;
      }

      return new ItemSelePathBinding((RelativeLayout) rootView, rlPathName, tvPathName,
          tvPlanNumber);
    }
    // id holds whichever lookup failed; if both views are absent it is tv_path_name, since the
    // block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
