/*
 * Binds the all-goods screen's layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order, then either returns a binding holding them
 * or throws naming the first id it could not find. The root itself is stored twice, as rootView
 * and as toolbar, so both fields point to the same ToolbarLayout.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from.
 */
public final class ActivityAllGoodsBinding implements ViewBinding {
  @NonNull
  public final ToolbarLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSortRule;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final HFSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TabLayout tabLayoutCategory;

  @NonNull
  public final TabLayout tabLayoutGoods;

  /**
   * Not looked up by id; bind casts the root view into this field, so it is the same object as
   * rootView.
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
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  public ActivityAllGoodsBinding(@NonNull ToolbarLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clRule,
      @NonNull ConstraintLayout clSortRule, @NonNull ConstraintLayout clTab,
      @NonNull ImageView ivCategory, @NonNull HFSmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGoods, @NonNull TabLayout tabLayoutCategory,
      @NonNull TabLayout tabLayoutGoods, @NonNull ToolbarLayout toolbar,
      @NonNull TextView tvDefaultSort, @NonNull TextView tvPointSort,
      @NonNull TextView tvPriceSort, @NonNull View viewLineOne, @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clSortRule = clSortRule;
    this.ivCategory = ivCategory;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.tabLayoutCategory = tabLayoutCategory;
    this.tabLayoutGoods = tabLayoutGoods;
    this.toolbar = toolbar;
    this.tvDefaultSort = tvDefaultSort;
    this.tvPointSort = tvPointSort;
    this.tvPriceSort = tvPriceSort;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: with a null parent the inflater has no parent from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, so here the parent is used only for
    // layout params; when attachToParent is true the parent must not be null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_all_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllGoodsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed; the
    // order below decides which id is reported when several are missing, e.g. clRoot before
    // rvGoods.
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

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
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

      id = R.id.tabLayoutGoods;
      TabLayout tabLayoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGoods == null) {
        break missingId;
      }

      // The root must itself be a ToolbarLayout; if it is not, this cast throws ClassCastException
      // rather than the missing-view error below.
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

      id = R.id.viewLineOne;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.viewLineTwo;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      return new ActivityAllGoodsBinding((ToolbarLayout) rootView, clRoot, clRule, clSortRule,
          clTab, ivCategory, refreshLayout, rvGoods, tabLayoutCategory, tabLayoutGoods, toolbar,
          tvDefaultSort, tvPointSort, tvPriceSort, viewLineOne, viewLineTwo);
    }
    // Resources.getResourceName gives a package:type/entry string, so a missing rvGoods yields a
    // message ending in id/rvGoods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
