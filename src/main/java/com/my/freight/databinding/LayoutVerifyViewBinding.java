/*
 * Inflates or wraps layout_verify_view and returns a binding over its RelativeLayout root after
 * finding four children. Three are the same et_verify, iv_verify_view and tv_hint1 ids used by
 * LayoutVerifyView2Binding, and the fourth is a nested rl_verify_layout. Here tv_hint1 must be a
 * BoldTextView. bind checks them in order and throws on the first absent one.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public final class LayoutVerifyViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutVerifyViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etVerify,
      @NonNull ImageView ivVerifyView, @NonNull RelativeLayout rlVerifyLayout,
      @NonNull BoldTextView tvHint1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root. It is attached by hand only
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_verify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.iv_verify_view;
      ImageView ivVerifyView = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children, so rl_verify_layout must
      // be a RelativeLayout below the root; the root's own id would not match here.
      id = R.id.rl_verify_layout;
      RelativeLayout rlVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      // If the view with id tv_hint1 is a plain TextView rather than a BoldTextView, this
      // assignment throws ClassCastException before the null check.
      BoldTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      return new LayoutVerifyViewBinding((RelativeLayout) rootView, etVerify, ivVerifyView,
          rlVerifyLayout, tvHint1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
