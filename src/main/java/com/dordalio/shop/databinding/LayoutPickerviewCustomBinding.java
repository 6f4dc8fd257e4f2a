/*
 * Binds the layout_pickerview_custom layout. It checks that its single required child, textView22,
 * exists and exposes only the ConstraintLayout root, since textView22 is not stored.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class LayoutPickerviewCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutPickerviewCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView22) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerviewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerviewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_pickerview_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerviewCustomBinding bind(@NonNull View rootView) {
    // With only one child to check, a plain if replaces the labeled block used for longer lists,
    // and the error message is built the same way.
    int id = R.id.textView22;
    TextView textView22 = ViewBindings.findChildViewById(rootView, id);
    if (textView22 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // textView22 is passed to the constructor but discarded there. A root that is not a
    // ConstraintLayout fails the cast.
    return new LayoutPickerviewCustomBinding((ConstraintLayout) rootView, textView22);
  }
}
