/*
 * Binds the item_company layout, whose entire tree is a single TextView, to a holder. There are no
 * child ids to check, so bind only rejects a null root and casts it.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvovex.common.R;

public final class ItemCompanyBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView label;

  public ItemCompanyBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the missing-id checks, which have nothing to look up
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // label is the root itself; a root that is not a TextView throws ClassCastException, and
    // rootView and label are then the same object.
    TextView label = (TextView) rootView;

    return new ItemCompanyBinding((TextView) rootView, label);
  }
}
