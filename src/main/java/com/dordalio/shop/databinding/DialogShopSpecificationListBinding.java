/*
 * Binds the views of the dialog_shop_specification_list layout to final fields: a close image, a
 * RecyclerView and a plain View. Each inflate overload inflates the layout and delegates to bind,
 * which resolves every required id in order. bind either returns a holder whose getRoot is the
 * cast root, or it throws a NullPointerException that carries the resource name of the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class DialogShopSpecificationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View view;

  public DialogShopSpecificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rlv, @NonNull TextView textView19,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlv = rlv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopSpecificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopSpecificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params. If
    // the flag is true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_shop_specification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopSpecificationListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // The order is ivClose, rlv, textView19, then view. If rlv is absent, the exception names rlv,
    // and textView19 and view are not searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because the cast happens here after all four lookups
      // succeed.
      return new DialogShopSpecificationListBinding((ConstraintLayout) rootView, ivClose, rlv,
          textView19, view);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
