/*
 * Inflates or binds a layout whose root is itself a CheckLayout. There are no child lookups: bind
 * only checks for null and casts.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvovex.common.R;
import com.dalvovex.common.view.CheckLayout;

public final class ViewTypeCheckBinding implements ViewBinding {
  @NonNull
  public final CheckLayout rootView;

  @NonNull
  public final CheckLayout checkLayout;

  public ViewTypeCheckBinding(@NonNull CheckLayout rootView, @NonNull CheckLayout checkLayout) {
    this.rootView = rootView;
    this.checkLayout = checkLayout;
  }

  @Override
  @NonNull
  public CheckLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the CheckLayout root itself.
    View root = inflater.inflate(R.layout.view_type_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeCheckBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so without this check a null root would produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkLayout and rootView end up as the same object, and a root of any other type throws
    // ClassCastException here.
    CheckLayout checkLayout = (CheckLayout) rootView;

    return new ViewTypeCheckBinding((CheckLayout) rootView, checkLayout);
  }
}
