/*
 * Gives typed access to the thirteen views of dialog_oil_gas_station, found once when the binding
 * is made. inflate creates the layout and hands its root to bind. bind looks up each id below that
 * root in a fixed order and builds the binding through its private constructor only when all
 * thirteen are present. The fields are final and non-null, so code using them needs no null
 * checks; a layout without one of the ids fails in bind, naming the first one missing.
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

/**
 * Binding for dialog_oil_gas_station (OilGasStationDialog): the station's kind, name, address,
 * distance and prices, and its close, detail, call and navigation buttons.
 */
public final class DialogOilGasStationBinding implements ViewBinding {
  /**
   * The layout's root, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvStartNavigation;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final ImageView ivGas;

  @NonNull
  public final ImageView ivOil;

  @NonNull
  public final ImageView ivOilGas;

  @NonNull
  public final TextView tvOilName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Private, so instances come only from bind, which has checked every view first.
   */
  private DialogOilGasStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvLookDetail, @NonNull TextView tvStartNavigation, @NonNull TextView
      tvCall, @NonNull ImageView ivGas, @NonNull ImageView ivOil, @NonNull ImageView ivOilGas,
      @NonNull TextView tvOilName, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvPrice, @NonNull TextView tvUnit, @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLookDetail = tvLookDetail;
    this.tvStartNavigation = tvStartNavigation;
    this.tvCall = tvCall;
    this.ivGas = ivGas;
    this.ivOil = ivOil;
    this.ivOilGas = ivOilGas;
    this.tvOilName = tvOilName;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvOriginPrice = tvOriginPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOilGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOilGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching and adds the root itself, so the view handed
    // to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_oil_gas_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOilGasStationBinding bind(@NonNull View rootView) {
    // Holds the id being checked. The block below sets it before each lookup, so on a break it
    // names the missing view.
    int id;
    // Labelled block: a break jumps past the return to the exception, so one exit serves all
    // thirteen checks.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches below rootView. The typed local makes the view's class part of
      // the check, since a view of another class at this id fails the assignment with
      // ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvLookDetail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tvStartNavigation;
      TextView tvStartNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNavigation == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.ivGas;
      ImageView ivGas = ViewBindings.findChildViewById(rootView, id);
      if (ivGas == null) {
        break missingId;
      }

      id = R.id.ivOil;
      ImageView ivOil = ViewBindings.findChildViewById(rootView, id);
      if (ivOil == null) {
        break missingId;
      }

      id = R.id.ivOilGas;
      ImageView ivOilGas = ViewBindings.findChildViewById(rootView, id);
      if (ivOilGas == null) {
        break missingId;
      }

      id = R.id.tvOilName;
      TextView tvOilName = ViewBindings.findChildViewById(rootView, id);
      if (tvOilName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast expects the layout's root to be a
      // LinearLayout.
      return new DialogOilGasStationBinding((LinearLayout) rootView, ivClose, tvLookDetail,
      tvStartNavigation, tvCall, ivGas, ivOil, ivOilGas, tvOilName, tvAddress, tvDistance,
      tvPrice, tvUnit, tvOriginPrice);
    }
    // getResourceName turns the id back into its name, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
