/*
 * Inflates or binds a toolbar layout and exposes ivBack, ivRightFun, tvRightFun and tvTitle. bind
 * looks up those four children and takes the root itself as rootLayout before building the
 * binding. As a result, getRoot and rootLayout return the same ConstraintLayout.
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

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightFun;

  /**
   * This is not a separate child. bind assigns the root view itself, so this field and rootView
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvRightFun;

  @NonNull
  public final TextView tvTitle;

  public ViewToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRightFun, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvRightFun, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightFun = ivRightFun;
    this.rootLayout = rootLayout;
    this.tvRightFun = tvRightFun;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception after the block names the child whose
    // search returned null.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRightFun;
      ImageView ivRightFun = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFun == null) {
        break missingId;
      }

      // This cast runs after ivBack and ivRightFun are found but before the text views are looked
      // up. A root that is not a ConstraintLayout, with both icons present, throws
      // ClassCastException here instead of a missing-ID error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvRightFun;
      TextView tvRightFun = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFun == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewToolbarBinding((ConstraintLayout) rootView, ivBack, ivRightFun, rootLayout,
          tvRightFun, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
