/*
 * Binds the view_error_result layout and exposes its image, message text and refresh text as
 * fields. Either inflate overload creates the view and passes it to bind. bind looks up ivError,
 * tvError and tvRefresh in that order and builds the binding only when all three are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ViewErrorResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  /**
   * The refresh text, kept as a field so callers can attach a click listener to it without
   * searching the view tree.
   */
  @NonNull
  public final TextView tvRefresh;

  public ViewErrorResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivError,
      @NonNull TextView tvError, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvError = tvError;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is added by the if below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_error_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with ivError present but tvError absent, the break leaves id at R.id.tvError, so
    // the message names tvError and tvRefresh is never looked up.
    missingId: {
      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; all three children are already known to be
      // non-null here.
      return new ViewErrorResultBinding((ConstraintLayout) rootView, ivError, tvError, tvRefresh);
    }
    // getResourceName gives the package:id/entry form, which is easier to match against the layout
    // than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
