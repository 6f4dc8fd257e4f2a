/*
 * Builds a typed holder for the item_work_content layout, whose root is a ConstraintLayout. bind
 * treats the root itself as clContent and requires one ImageView and one TextView by id, throwing
 * on the first that is absent. Only the root is stored as a field.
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

public final class ItemWorkContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemWorkContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivWork, @NonNull TextView tvWork) {
    // Of the views passed in, only the root is kept.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_content, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clContent is the root cast to ConstraintLayout, not a lookup, so it cannot be reported
      // missing; a root of any other type throws ClassCastException here.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // ivWork is checked before tvWork, so if both are absent the message names ivWork.
      id = R.id.ivWork;
      ImageView ivWork = ViewBindings.findChildViewById(rootView, id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.tvWork;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as clContent.
      return new ItemWorkContentBinding((ConstraintLayout) rootView, clContent, ivWork, tvWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
