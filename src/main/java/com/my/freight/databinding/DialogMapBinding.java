/*
 * Binds the dialog_map layout, rooted at a ConstraintLayout, to a typed holder. bind requires a
 * MapView from the com.amap.api.maps package and a TextView before it constructs the holder.
 * Either inflate overload inflates the layout and then calls bind.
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

import com.amap.api.maps.MapView;
import com.my.freight.R;

public final class DialogMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogMapBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mvLocation,
      @NonNull TextView textView2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching is handled below, so the map layout's own
    // root is returned rather than the parent.
    View root = inflater.inflate(R.layout.dialog_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.mvLocation;
      // The found view must be the com.amap.api.maps MapView or a subclass; another view class
      // under mvLocation throws ClassCastException at this assignment instead of reaching the null
      // check.
      MapView mvLocation = ViewBindings.findChildViewById(rootView, id);
      if (mvLocation == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogMapBinding((ConstraintLayout) rootView, mvLocation, textView2);
    }
    // Runs only when one of the two lookups broke out, and the full resource name of that child
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
