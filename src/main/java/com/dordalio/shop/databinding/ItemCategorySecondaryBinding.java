/*
 * Holds references to the views of the item_category_secondary layout: a text view and a nested
 * RecyclerView. Both inflate overloads inflate the layout and delegate to bind. bind resolves the
 * RecyclerView first and then the text view, returning a holder whose getRoot is the cast root. If
 * either view is absent, bind throws a NullPointerException that names that id.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class ItemCategorySecondaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMinorCategory;

  @NonNull
  public final TextView tvSecCateGoryName;

  public ItemCategorySecondaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMinorCategory, @NonNull TextView tvSecCateGoryName) {
    this.rootView = rootView;
    this.rvMinorCategory = rvMinorCategory;
    this.tvSecCateGoryName = tvSecCateGoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached instance with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation, so the parent only supplies layout params. addView then
    // runs only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_category_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySecondaryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // rvMinorCategory is checked first. If only tvSecCateGoryName is missing, the error names
    // tvSecCateGoryName after the first lookup has succeeded.
    missingId: {
      id = R.id.rvMinorCategory;
      RecyclerView rvMinorCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvMinorCategory == null) {
        break missingId;
      }

      id = R.id.tvSecCateGoryName;
      TextView tvSecCateGoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecCateGoryName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so it must be a ConstraintLayout.
      return new ItemCategorySecondaryBinding((ConstraintLayout) rootView, rvMinorCategory,
          tvSecCateGoryName);
    }
    // The code gets here only by a break, and the failed id is still in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
