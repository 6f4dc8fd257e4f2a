/*
 * Binds the item_my_driver layout by inflating it and checking three required children by id. The
 * root itself fills the rootLayout argument, so it needs no lookup.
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

public final class ItemMyDriverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public ItemMyDriverBinding(@NonNull RelativeLayout root, @NonNull TextView carTelephone,
      @NonNull TextView driverNumber, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvName) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.item_my_driver, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.car_telephone;
      TextView carTelephone = ViewBindings.findChildViewById(rootView, id);
      if (carTelephone == null) {
        break missingId;
      }

      id = R.id.driver_number;
      TextView driverNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverNumber == null) {
        break missingId;
      }

      // rootLayout is the root view itself, not a child, so it needs no null check and cannot
      // trigger the missing-id path; this cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object here.
      return new ItemMyDriverBinding((RelativeLayout) rootView, carTelephone, driverNumber,
          rootLayout, tvName);
    }
    // id holds car_telephone, driver_number or tv_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
