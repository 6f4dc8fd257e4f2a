/*
 * Wraps a view_type_select_time layout whose root view is itself the SelectTimeLayout, so rootView
 * and selectTimeLayout refer to the same object. The inflate methods inflate the layout,
 * optionally attach it to the parent, and hand the root to bind, which only checks and casts it.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvovex.common.R;
import com.dalvovex.common.view.SelectTimeLayout;

/**
 * View binding for the view_type_select_time layout.
 */
public final class ViewTypeSelectTimeBinding implements ViewBinding {
  @NonNull
  public final SelectTimeLayout rootView;

  @NonNull
  public final SelectTimeLayout selectTimeLayout;

  public ViewTypeSelectTimeBinding(@NonNull SelectTimeLayout rootView,
      @NonNull SelectTimeLayout selectTimeLayout) {
    this.rootView = rootView;
    this.selectTimeLayout = selectTimeLayout;
  }

  @Override
  @NonNull
  public SelectTimeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, when attachToParent is true, added with addView, so
    // that flag requires a non-null parent.
    View root = inflater.inflate(R.layout.view_type_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeSelectTimeBinding bind(@NonNull View rootView) {
    // Both fields get the same SelectTimeLayout instance; a root of any other type fails at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    SelectTimeLayout selectTimeLayout = (SelectTimeLayout) rootView;
    return new ViewTypeSelectTimeBinding(selectTimeLayout, selectTimeLayout);
  }
}
