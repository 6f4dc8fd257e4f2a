/*
 * Wraps the item_category_minor layout, whose root is a ConstraintLayout holding one required text
 * view. Either inflate overload inflates the layout and calls bind. bind casts the root and then
 * looks up tvCategoryName, failing with a NullPointerException that carries that id's resource
 * name when the view is absent.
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

public final class ItemCategoryMinorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  public ItemCategoryMinorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryMinorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryMinorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when a parent is given. The parent contributes layout
    // params, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_category_minor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryMinorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    ConstraintLayout root = (ConstraintLayout) rootView;

    int id;
    // The root has already been cast above, so a root of the wrong type fails with
    // ClassCastException before any child lookup runs.
    missingId: {
      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The first two arguments are the same view object, cast twice.
      return new ItemCategoryMinorBinding((ConstraintLayout) rootView, root, tvCategoryName);
    }
    // The code gets here only when tvCategoryName was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
