/*
 * Inflates or binds view_photo_auth, requiring iv_identity_fount, a BoldTextView tv_fount_hint and
 * tv_small_hint inside a RelativeLayout root. Both inflate overloads end in bind, which casts the
 * root, checks the three children in order, and throws NullPointerException naming the first
 * missing ID. Only the root is kept for getRoot.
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
import com.my.freight.common.view.BoldTextView;

public final class ViewPhotoAuthBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewPhotoAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView ivIdentityFount,
      @NonNull BoldTextView tvFountHint, @NonNull TextView tvSmallHint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_photo_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another type throws ClassCastException
      // ahead of any missing-ID error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.iv_identity_fount;
      ImageView ivIdentityFount = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityFount == null) {
        break missingId;
      }

      id = R.id.tv_fount_hint;
      // The assignment casts to BoldTextView, so a plain TextView carrying this ID throws
      // ClassCastException instead of breaking out.
      BoldTextView tvFountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFountHint == null) {
        break missingId;
      }

      id = R.id.tv_small_hint;
      TextView tvSmallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallHint == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object here, cast twice.
      return new ViewPhotoAuthBinding((RelativeLayout) rootView, rootLayout, ivIdentityFount,
          tvFountHint, tvSmallHint);
    }
    // Reports the first child not found, using the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
