/*
 * Inflates or binds view_comment_title and exposes clContent, tvCount and tvTitle as public fields
 * alongside the ConstraintLayout root. bind looks up the children in order and passes them to the
 * constructor, which copies them into the final fields that callers read directly. A missing child
 * stops bind with a NullPointerException naming that child's ID.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class ViewCommentTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  public ViewCommentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout root,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only when asked; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // root is the same object as rootView, cast rather than looked up, so it can never be
      // missing; a root that is not a ConstraintLayout throws ClassCastException here, before
      // tvCount is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // tvTitle's ID comes from the com.my.freight.common R class rather than this module's R, so
      // the layout must use that ID for the lookup to succeed.
      id = com.my.freight.common.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewCommentTitleBinding((ConstraintLayout) rootView, clContent, root, tvCount,
          tvTitle);
    }
    // The resource name is looked up from whichever R class supplied the ID, so a missing tvTitle
    // is reported under its common-module name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
