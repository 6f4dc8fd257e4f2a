/*
 * Wraps a view_type_input layout whose root view is itself the InputLayout, so rootView and
 * inputLayout refer to the same object. The inflate methods inflate the layout, optionally attach
 * it to the parent, and hand the root to bind, which only checks it and casts it.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvovex.common.R;
import com.dalvovex.common.view.InputLayout;

/**
 * View binding for the view_type_input layout.
 */
public final class ViewTypeInputBinding implements ViewBinding {
  @NonNull
  public final InputLayout rootView;

  @NonNull
  public final InputLayout inputLayout;

  public ViewTypeInputBinding(@NonNull InputLayout rootView, @NonNull InputLayout inputLayout) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public InputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_type_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeInputBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the cast below, which throws
    // ClassCastException if the root is not an InputLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    InputLayout inputLayout = (InputLayout) rootView;
    return new ViewTypeInputBinding(inputLayout, inputLayout);
  }
}
