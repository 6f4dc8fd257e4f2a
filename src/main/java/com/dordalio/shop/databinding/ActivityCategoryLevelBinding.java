/*
 * Binds the category-level screen's layout to typed fields for its sort views, refresh layout,
 * goods list and category tabs. inflate builds the view tree and hands the root to bind. bind
 * checks each required child by id in a fixed order, then either builds the binding or throws
 * naming the first missing id. Compared with the all-goods binding, this layout has no ivCategory,
 * tabLayoutGoods or viewLineOne, and the root again serves as both rootView and toolbar.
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

import com.google.android.material.tabs.TabLayout;
import com.dalvovex.common.view.ToolbarLayout;
import com.dalvovex.common.view.refresh.HFSmartRefreshLayout;
import com.dordalio.shop.R;

/**
 * Fields are final and set only by the constructor, so the binding cannot be repointed to another
 * tree.
 */
public final class ActivityCategoryLevelBinding implements ViewBinding {
  @NonNull
  public final ToolbarLayout rootView;

  @NonNull
  public final ConstraintLayout clSortRule;

  @NonNull
  public final HFSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TabLayout tabLayoutCategory;

  /**
   * Holds the root view cast to ToolbarLayout, so it is identical to rootView.
   */
  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final TextView tvDefaultSort;

  @NonNull
  public final TextView tvPointSort;

  @NonNull
  public final TextView tvPriceSort;

  @NonNull
  public final View viewLineTwo;

  /**
   * Parameters follow the order in which bind finds the views; bind must also find clRoot, clRule
   * and clTab, so if any of them is missing from the layout, bind still throws.
   */
  public ActivityCategoryLevelBinding(@NonNull ToolbarLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clRule,
      @NonNull ConstraintLayout clSortRule, @NonNull ConstraintLayout clTab,
      @NonNull HFSmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGoods, @NonNull TabLayout tabLayoutCategory,
      @NonNull ToolbarLayout toolbar, @NonNull TextView tvDefaultSort,
      @NonNull TextView tvPointSort, @NonNull TextView tvPriceSort, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.clSortRule = clSortRule;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.tabLayoutCategory = tabLayoutCategory;
    this.toolbar = toolbar;
    this.tvDefaultSort = tvDefaultSort;
    this.tvPointSort = tvPointSort;
    this.tvPriceSort = tvPriceSort;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created without a parent and not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachment; the optional addView below is what
    // attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_category_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryLevelBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // id is overwritten before each lookup, so the value left after a break is the id that
    // returned null; for example, a layout lacking both rvGoods and tvPriceSort reports rvGoods,
    // which is checked first.
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clRule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.clSortRule;
      ConstraintLayout clSortRule = ViewBindings.findChildViewById(rootView, id);
      if (clSortRule == null) {
        break missingId;
      }

      id = R.id.clTab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      HFSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tabLayoutCategory;
      TabLayout tabLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCategory == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds tabLayoutCategory's id; a root that is not a
      // ToolbarLayout throws ClassCastException instead.
      ToolbarLayout toolbar = (ToolbarLayout) rootView;

      id = R.id.tvDefaultSort;
      TextView tvDefaultSort = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultSort == null) {
        break missingId;
      }

      id = R.id.tvPointSort;
      TextView tvPointSort = ViewBindings.findChildViewById(rootView, id);
      if (tvPointSort == null) {
        break missingId;
      }

      id = R.id.tvPriceSort;
      TextView tvPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSort == null) {
        break missingId;
      }

      id = R.id.viewLineTwo;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      return new ActivityCategoryLevelBinding((ToolbarLayout) rootView, clRoot, clRule,
          clSortRule, clTab, refreshLayout, rvGoods, tabLayoutCategory, toolbar, tvDefaultSort,
          tvPointSort, tvPriceSort, viewLineTwo);
    }
    // The resource name, not the integer id, goes into the message so the missing view can be
    // identified from a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
