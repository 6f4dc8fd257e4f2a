/*
 * Inflates or binds view_photo_group, whose RelativeLayout root must contain img_idcard_back,
 * tv_bottom_hint and tv_center_hint. inflate delegates to bind, which casts the root first, checks
 * the three children in order, and stops with a NullPointerException naming the first missing ID.
 * The binding exposes only the root.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class ViewPhotoGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewPhotoGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView imgIdcardBack,
      @NonNull TextView tvBottomHint, @NonNull TextView tvCenterHint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; a true attachToParent then adds it to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.view_photo_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting up front makes a wrong root type fail with ClassCastException before any child is
      // checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.img_idcard_back;
      ImageView imgIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIdcardBack == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_center_hint;
      TextView tvCenterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterHint == null) {
        break missingId;
      }

      // rootLayout fills both root parameters, since it is the bound view itself.
      return new ViewPhotoGroupBinding(rootLayout, rootLayout, imgIdcardBack, tvBottomHint,
          tvCenterHint);
    }
    // Turns the ID from the last break into its resource name; for example, if only tv_center_hint
    // is missing, the message names tv_center_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
