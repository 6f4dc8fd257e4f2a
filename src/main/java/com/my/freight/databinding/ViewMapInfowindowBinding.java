/*
 * Inflates or binds view_map_infowindow and exposes its price, name, unit and icon views as public
 * fields. bind requires ten children in a fixed order and stops at the first missing ID. It then
 * passes all ten, with the ConstraintLayout root, to the constructor. The constructor stores seven
 * of them; clContent, ivEnter and tvSymbol must exist for bind to succeed but are held in no
 * field. Callers read the fields directly once inflate or bind returns.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class ViewMapInfowindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGas;

  @NonNull
  public final ImageView ivStationTag;

  @NonNull
  public final TextView oils;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQasStationName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameter order mirrors the lookup order in bind; several parameters share the TextView type,
   * so swapping two arguments would still compile but wire the wrong views to the fields.
   */
  public ViewMapInfowindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivEnter, @NonNull ImageView ivGas,
      @NonNull ImageView ivStationTag, @NonNull TextView oils, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvQasStationName,
      @NonNull TextView tvSymbol, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivGas = ivGas;
    this.ivStationTag = ivStationTag;
    this.oils = oils;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvQasStationName = tvQasStationName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends layout parameters; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_map_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share the one id variable; for example, if ivGas is present but oils is missing,
    // id holds R.id.oils at the break, and the message names oils.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivEnter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ivGas;
      ImageView ivGas = ViewBindings.findChildViewById(rootView, id);
      if (ivGas == null) {
        break missingId;
      }

      id = R.id.ivStationTag;
      ImageView ivStationTag = ViewBindings.findChildViewById(rootView, id);
      if (ivStationTag == null) {
        break missingId;
      }

      id = R.id.oils;
      TextView oils = ViewBindings.findChildViewById(rootView, id);
      if (oils == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQasStationName;
      TextView tvQasStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvQasStationName == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast runs only after all ten children are found; a non-ConstraintLayout root then
      // throws ClassCastException.
      return new ViewMapInfowindowBinding((ConstraintLayout) rootView, clContent, ivEnter, ivGas,
          ivStationTag, oils, tvOriginPrice, tvPrice, tvQasStationName, tvSymbol, tvUnit);
    }
    // Builds the error from the ID left in id, naming the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
