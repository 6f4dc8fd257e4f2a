/*
 * Inflates the node item layout, a RelativeLayout holding a title text view and a bold value text
 * view, and binds it. Both inflate overloads route through bind, which looks up the two ids in
 * order and throws a NullPointerException with the resource name of the first one missing.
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
import com.my.freight.common.view.BoldTextView;

public final class ItemShowNodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemShowNodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitleStation, @NonNull BoldTextView tvValueStation) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_node, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowNodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_title_station;
      TextView tvTitleStation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStation == null) {
        break missingId;
      }

      id = R.id.tv_value_station;
      BoldTextView tvValueStation = ViewBindings.findChildViewById(rootView, id);
      if (tvValueStation == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ItemShowNodeBinding((RelativeLayout) rootView, tvTitleStation, tvValueStation);
    }
    // If only tv_value_station is absent, id equals R.id.tv_value_station here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
