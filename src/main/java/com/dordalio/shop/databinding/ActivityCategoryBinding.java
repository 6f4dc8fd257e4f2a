/*
 * Binds the category screen's layout, a container and two lists, to typed fields. inflate builds
 * the tree and passes its root to bind. bind requires clCategory, rvPrimary and rvSecondary in
 * that order and throws naming the first missing id; the root is kept as both rootView and
 * toolbar.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.view.ToolbarLayout;
import com.dordalio.shop.R;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  public final ToolbarLayout rootView;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final RecyclerView rvPrimary;

  @NonNull
  public final RecyclerView rvSecondary;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ToolbarLayout toolbar;

  public ActivityCategoryBinding(@NonNull ToolbarLayout rootView,
      @NonNull ConstraintLayout clCategory, @NonNull RecyclerView rvPrimary,
      @NonNull RecyclerView rvSecondary, @NonNull ToolbarLayout toolbar) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.rvPrimary = rvPrimary;
    this.rvSecondary = rvSecondary;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // id always holds the id being searched, so after a break it names the first of clCategory,
    // rvPrimary and rvSecondary that was absent.
    missingId: {
      id = R.id.clCategory;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.rvPrimary;
      RecyclerView rvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (rvPrimary == null) {
        break missingId;
      }

      id = R.id.rvSecondary;
      RecyclerView rvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondary == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ToolbarLayout, even when all three
      // children were found.
      ToolbarLayout toolbar = (ToolbarLayout) rootView;

      return new ActivityCategoryBinding((ToolbarLayout) rootView, clCategory, rvPrimary,
          rvSecondary, toolbar);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
