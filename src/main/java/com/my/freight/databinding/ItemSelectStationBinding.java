/*
 * Inflates the station selection item, whose layout is a single RadioButton, and wraps it; bind
 * does no child lookups because the button is the root itself.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.my.freight.R;

public final class ItemSelectStationBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public ItemSelectStationBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton rbSelectStation) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.item_select_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStationBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is just "rootView", rather
    // than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    RadioButton rbSelectStation = (RadioButton) rootView;

    return new ItemSelectStationBinding((RadioButton) rootView, rbSelectStation);
  }
}
