/*
 * Binds the car-certification list layout: inflate builds R.layout.activity_car_certification, and
 * bind looks up an add row, a RecyclerView and a MySmartRefreshLayout beneath a LinearLayout root,
 * in that order. Only the root is kept. A missing view ends binding with a NullPointerException
 * naming it.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;

public final class ActivityCarCertificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityCarCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAdd, @NonNull RecyclerView rlv, @NonNull MySmartRefreshLayout srl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_certification, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rlAdd;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      // The RecyclerView is found under R.id.rlvCar, while the local variable and the parameter
      // are called rlv.
      id = R.id.rlvCar;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.srl;
      // id is overwritten before each lookup, so if srl is missing the message names R.id.srl
      // rather than an earlier view.
      MySmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityCarCertificationBinding((LinearLayout) rootView, rlAdd, rlv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
