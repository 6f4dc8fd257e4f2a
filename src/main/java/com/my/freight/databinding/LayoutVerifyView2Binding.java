/*
 * Inflates or wraps layout_verify_view2 and returns a binding over its RelativeLayout root after
 * checking that the et_verify input, iv_verify_view image and tv_hint1 text exist. The inflate
 * overloads feed bind, which throws on the first of these that is absent.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class LayoutVerifyView2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutVerifyView2Binding(@NonNull RelativeLayout rootView, @NonNull EditText etVerify,
      @NonNull ImageView ivVerifyView, @NonNull TextView tvHint1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it is returned directly. It is
    // added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_verify_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyView2Binding bind(@NonNull View rootView) {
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

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutVerifyView2Binding((RelativeLayout) rootView, etVerify, ivVerifyView,
          tvHint1);
    }
    // If et_verify is missing, the first lookup breaks out and neither of the others runs, so the
    // message names et_verify alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
