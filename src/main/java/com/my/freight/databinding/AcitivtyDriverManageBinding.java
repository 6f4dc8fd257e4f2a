/*
 * Binds the views of the acitivty_driver_manage layout, a list inside a refresh layout under a
 * LinearLayout root. inflate creates the tree without attaching it, adds it to the parent only
 * when asked and then hands it to bind. bind requires rlv_car and srl in that order and throws
 * naming the first one missing.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;

public final class AcitivtyDriverManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AcitivtyDriverManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvCar, @NonNull MySmartRefreshLayout srl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivtyDriverManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivtyDriverManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.acitivty_driver_manage, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivtyDriverManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // rlv_car is checked before srl, so if both are missing the message names rlv_car.
    missingId: {
      id = R.id.rlv_car;
      RecyclerView rlvCar = ViewBindings.findChildViewById(rootView, id);
      if (rlvCar == null) {
        break missingId;
      }

      id = R.id.srl;
      MySmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout.
      return new AcitivtyDriverManageBinding((LinearLayout) rootView, rlvCar, srl);
    }
    // The package-qualified id name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
