/*
 * Inflates or binds the select_image_view layout and checks that its required children exist. Both
 * inflate overloads funnel into bind, which looks up iv_del1, iv_img1 and tv_image_hint in that
 * order under a RelativeLayout root. It fails fast on the first missing ID, and only the root is
 * kept, reachable through getRoot.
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

public final class SelectImageViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public SelectImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel1,
      @NonNull ImageView ivImg1, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvImageHint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off so the parent only supplies layout parameters; attaching
    // happens separately below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.select_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // so the code after the block can name it.
    missingId: {
      id = R.id.iv_del1;
      ImageView ivDel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDel1 == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_image_hint;
      TextView tvImageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvImageHint == null) {
        break missingId;
      }

      return new SelectImageViewBinding((RelativeLayout) rootView, ivDel1, ivImg1, rootLayout,
          tvImageHint);
    }
    // getResourceName turns the failing integer ID into its resource name; for example, a missing
    // iv_img1 yields a message ending in that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
