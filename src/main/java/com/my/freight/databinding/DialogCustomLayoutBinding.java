/*
 * Binds the dialog_custom_layout layout to a typed holder whose root is a LinearLayout. Both
 * inflate overloads end in bind. bind checks that four TextView children exist before it builds
 * the holder, so a layout edit that drops one of them fails at bind time rather than later.
 * Callers reach the inflated tree through getRoot.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class DialogCustomLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogCustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvLookPhoto, @NonNull TextView tvTakePhoto, @NonNull TextView tvTakePic) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root instead of the
    // parent, while the parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_custom_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_look_photo;
      TextView tvLookPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_pic;
      TextView tvTakePic = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePic == null) {
        break missingId;
      }

      return new DialogCustomLayoutBinding((LinearLayout) rootView, tvCancel, tvLookPhoto,
          tvTakePhoto, tvTakePic);
    }
    // Reached only through a break, so id holds the first absent child; e.g. if tv_cancel exists
    // but tv_look_photo does not, the message names tv_look_photo and the later two lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
