/*
 * Wraps the inflated activity_base_common_list layout, holding typed references to its content and
 * tab containers, search bar, tab strip, pager and a nested select-type binding. A caller gets an
 * instance through inflate, which builds the view tree and hands its root to bind, or calls bind
 * directly on an existing view. bind looks up each child by id in a fixed order and builds the
 * immutable binding only when all are found. The layout root is itself a ToolbarLayout, so
 * rootView and toolbar hold the same object.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.common.R;
import com.dalvovex.common.view.SearchLayout;
import com.dalvovex.common.view.ToolbarLayout;
import com.dalvovex.common.view.TouchViewPager;

public final class ActivityBaseCommonListBinding implements ViewBinding {
  @NonNull
  public final ToolbarLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child with
   * this id.
   */
  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TouchViewPager viewPager;

  /**
   * Nested binding for the included select-type block, built by passing that child view to
   * LayoutSelectTypeBinding.bind.
   */
  @NonNull
  public final LayoutSelectTypeBinding viewSelectType;

  public ActivityBaseCommonListBinding(@NonNull ToolbarLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTab,
      @NonNull SearchLayout searchLayout, @NonNull TabLayout tabLayout,
      @NonNull ToolbarLayout toolbar, @NonNull TouchViewPager viewPager,
      @NonNull LayoutSelectTypeBinding viewSelectType) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTab = clTab;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewSelectType = viewSelectType;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attaching, when asked for, is done separately just below.
    View root = inflater.inflate(R.layout.activity_base_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseCommonListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order; e.g. with clContent found but clTab absent, control leaves the block with id
    // equal to R.id.clTab.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clTab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      SearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Not a lookup: the root must be a ToolbarLayout or this cast throws ClassCastException, and
      // id keeps the tabLayout value.
      ToolbarLayout toolbar = (ToolbarLayout) rootView;

      id = R.id.viewPager;
      TouchViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSelectType;
      // Fetched as a plain View because the binding stores the nested binding built from it, not
      // the view.
      View viewSelectType = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectType == null) {
        break missingId;
      }
      LayoutSelectTypeBinding binding_viewSelectType = LayoutSelectTypeBinding.bind(viewSelectType);

      return new ActivityBaseCommonListBinding((ToolbarLayout) rootView, clContent, clTab,
          searchLayout, tabLayout, toolbar, viewPager, binding_viewSelectType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
