/*
 * Binds the view_home_message layout by inflating it and checking for two ImageViews and one
 * TextView before wrapping the root. bind is the only place that builds the object, so a binding
 * exists only when all three children were found. The first missing child, in check order, is
 * reported through a NullPointerException.
 */
package com.dalvovex.common.databinding;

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

import com.dalvovex.common.R;

public final class ViewHomeMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewHomeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessageRight, @NonNull ImageView ivMessageTag,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but does not adopt it here; when attachToParent
    // is true the next step adds it, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is ivMessageRight, ivMessageTag, tvMessage. If the first two are present and
    // tvMessage is missing, id equals R.id.tvMessage when the break fires.
    missingId: {
      id = R.id.ivMessageRight;
      ImageView ivMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageRight == null) {
        break missingId;
      }

      id = R.id.ivMessageTag;
      ImageView ivMessageTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageTag == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached with all three views non-null; the cast requires a ConstraintLayout root.
      return new ViewHomeMessageBinding((ConstraintLayout) rootView, ivMessageRight, ivMessageTag,
          tvMessage);
    }
    // Reports the failed id by resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
