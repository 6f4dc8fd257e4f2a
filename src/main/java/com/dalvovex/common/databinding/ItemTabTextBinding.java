/*
 * Binds the item_tab_text layout, whose root is a ConstraintLayout. bind requires the tvTabCount
 * and tvTabText children to exist and then exposes only the root, through the field and getRoot.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class ItemTabTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both text views are accepted but not stored, so only the root is reachable from an instance.
   */
  public ItemTabTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTabCount,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is up to the flag, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.item_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTextBinding bind(@NonNull View rootView) {
    // Any lookup that fails jumps to the error below with the id that was not found.
    int id;
    missingId: {
      // tvTabCount is checked first, so when both are missing the error names tvTabCount.
      id = R.id.tvTabCount;
      TextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount == null) {
        break missingId;
      }

      id = R.id.tvTabText;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // The cast runs after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemTabTextBinding((ConstraintLayout) rootView, tvTabCount, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
