/*
 * Inflates or binds view_photo_auth2, whose RelativeLayout root must contain iv_fount_scan,
 * iv_identity_fount, rl_photo_layout and tv_fount_hint. bind casts the root first, then checks the
 * four children in order and throws NullPointerException naming the first one absent. The binding
 * exposes only the root, via getRoot.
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

public final class ViewPhotoAuth2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewPhotoAuth2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView ivFountScan,
      @NonNull ImageView ivIdentityFount, @NonNull RelativeLayout rlPhotoLayout,
      @NonNull TextView tvFountHint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoAuth2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoAuth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the view is added afterwards, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_photo_auth2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoAuth2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a RelativeLayout fails with
      // ClassCastException even when children are also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.iv_fount_scan;
      ImageView ivFountScan = ViewBindings.findChildViewById(rootView, id);
      if (ivFountScan == null) {
        break missingId;
      }

      id = R.id.iv_identity_fount;
      ImageView ivIdentityFount = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityFount == null) {
        break missingId;
      }

      id = R.id.rl_photo_layout;
      RelativeLayout rlPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoLayout == null) {
        break missingId;
      }

      id = R.id.tv_fount_hint;
      TextView tvFountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFountHint == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and rootLayout, so getRoot returns exactly
      // the view that was bound.
      return new ViewPhotoAuth2Binding(rootLayout, rootLayout, ivFountScan, ivIdentityFount,
          rlPhotoLayout, tvFountHint);
    }
    // Names the ID still held in id when the break occurred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
