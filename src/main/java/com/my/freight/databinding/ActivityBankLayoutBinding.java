/*
 * Binds the bank layout, whose root is itself a FrameLayout with no required children; bind only
 * checks for null and casts, so no child lookups or missing-id errors occur.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.my.freight.R;

public final class ActivityBankLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityBankLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankLayoutBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the layout view; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout layout = (FrameLayout) rootView;

    return new ActivityBankLayoutBinding((FrameLayout) rootView, layout);
  }
}
