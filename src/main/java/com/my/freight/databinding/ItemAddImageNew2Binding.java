/*
 * Binds the item_add_image_new2 layout and keeps its RelativeLayout root as the only field.
 * inflate creates the views and delegates to bind. bind requires the two image children iv_del and
 * iv_img, checked in that order, and passes the root again as rootLayout. When a child is missing,
 * bind throws a NullPointerException naming it.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class ItemAddImageNew2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemAddImageNew2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivImg, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the caller attaches the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-typed layout params, and
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_image_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageNew2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // iv_del is checked before iv_img, so when both are missing the message names iv_del.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // No lookup is needed for rootLayout because it is the root itself. A root of another type
      // throws ClassCastException here, after both images are found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemAddImageNew2Binding((RelativeLayout) rootView, ivDel, ivImg, rootLayout);
    }
    // id still holds the failed lookup's value, which is resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
