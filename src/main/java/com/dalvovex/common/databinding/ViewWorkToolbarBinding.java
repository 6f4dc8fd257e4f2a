/*
 * Wraps a view_work_toolbar layout whose root ConstraintLayout also serves as the content
 * container; only the root is kept as a field. bind casts the root, requires the ivDown and
 * tvCompany children by id, and builds the binding, throwing with the missing id's name otherwise.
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

/**
 * View binding for the view_work_toolbar layout.
 */
public final class ViewWorkToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewWorkToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDown,
      @NonNull TextView tvCompany) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWorkToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWorkToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_work_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWorkToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // clContent is the root itself rather than a looked-up child, so it cannot be missing. A
      // root of another type fails here with ClassCastException before any id check.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clContent; the constructor stores only
      // rootView.
      return new ViewWorkToolbarBinding(clContent, clContent, ivDown, tvCompany);
    }
    // Here id is ivDown or tvCompany, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
