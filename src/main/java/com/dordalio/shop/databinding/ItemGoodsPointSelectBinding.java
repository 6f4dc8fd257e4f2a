/*
 * Holds the views of the item_goods_point_select layout: a check image and a point text inside a
 * ConstraintLayout root. The inflate overloads inflate the layout and call bind. bind casts the
 * root, looks up ivCheck and then tvPoint, and either builds the holder or throws a
 * NullPointerException that names the first missing id.
 */
package com.dordalio.shop.databinding;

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

import com.dordalio.shop.R;

public final class ItemGoodsPointSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvPoint;

  public ItemGoodsPointSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView ivCheck, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPointSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached instance with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPointSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView below runs only on a true flag, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_goods_point_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPointSelectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // ivCheck is checked before tvPoint. If both are absent, the error names ivCheck.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The first two arguments are one object. Only rootView, ivCheck and tvPoint end up in
      // fields.
      return new ItemGoodsPointSelectBinding((ConstraintLayout) rootView, root, ivCheck, tvPoint);
    }
    // The code gets here only via a break, and the failed id is still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
