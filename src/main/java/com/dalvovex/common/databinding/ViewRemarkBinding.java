/*
 * Inflates or binds the remark layout, whose root must be a ConstraintLayout holding an EditText
 * and a TextView. Both inflate overloads end in bind, which checks the two children in order and
 * then casts the root; getRoot returns that ConstraintLayout.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class ViewRemarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewRemarkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etRemark,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. The addView below does the
    // attaching, so bind always receives the layout's own root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemarkBinding bind(@NonNull View rootView) {
    int id;
    // If etRemark is found but tvRemark is not, id is R.id.tvRemark when the break lands, and the
    // exception names that child.
    missingId: {
      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, and it
      // runs only after both children were found.
      return new ViewRemarkBinding((ConstraintLayout) rootView, etRemark, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
