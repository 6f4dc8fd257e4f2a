/*
 * Wraps an inflated activity_search layout and holds direct references to its root and ten child
 * views, so callers do not have to look them up again. Both inflate overloads end in bind, and
 * bind can also be called directly on an existing root. bind looks up each child by ID in a fixed
 * order and stops at the first one that is missing, reporting its resource name in a
 * NullPointerException. The constructor only stores references, so each field is set once and
 * never changes.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.view.ToolbarLayout;
import com.dalvovex.common.view.refresh.HFSmartRefreshLayout;
import com.dordalio.shop.R;
import com.dordalio.shop.view.FlowLayout;
import com.dordalio.shop.view.ShopSearchView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete layout class.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * bind casts the root to ToolbarLayout, so a layout whose root is of any other class fails with
   * ClassCastException before any field is set.
   */
  @NonNull
  public final ToolbarLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final FlowLayout flSearchHistory;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final HFSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ScrollView scrollSearchHistory;

  @NonNull
  public final ShopSearchView shopSearchView;

  @NonNull
  public final TextView tvResultCount;

  @NonNull
  public final TextView tvSearchHistoryDesc;

  public ActivitySearchBinding(@NonNull ToolbarLayout rootView,
      @NonNull ConstraintLayout clSearchHistory, @NonNull ConstraintLayout clSearchResult,
      @NonNull FlowLayout flSearchHistory, @NonNull ImageView ivDelete,
      @NonNull HFSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods,
      @NonNull ScrollView scrollSearchHistory, @NonNull ShopSearchView shopSearchView,
      @NonNull TextView tvResultCount, @NonNull TextView tvSearchHistoryDesc) {
    this.rootView = rootView;
    this.clSearchHistory = clSearchHistory;
    this.clSearchResult = clSearchResult;
    this.flSearchHistory = flSearchHistory;
    this.ivDelete = ivDelete;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.scrollSearchHistory = scrollSearchHistory;
    this.shopSearchView = shopSearchView;
    this.tvResultCount = tvResultCount;
    this.tvSearchHistoryDesc = tvSearchHistoryDesc;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, and the attach step happens here instead, so a non-null
   * parent still supplies layout params to the root; parent must be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path below, and id always
    // holds the ID of the last lookup tried.
    missingId: {
      id = R.id.clSearchHistory;
      // Each typed assignment casts the found view, so a view with the right ID but the wrong
      // class throws ClassCastException instead of reaching the missing-view path.
      ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistory == null) {
        break missingId;
      }

      id = R.id.clSearchResult;
      ConstraintLayout clSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (clSearchResult == null) {
        break missingId;
      }

      id = R.id.flSearchHistory;
      FlowLayout flSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHistory == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.scrollSearchHistory;
      ScrollView scrollSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (scrollSearchHistory == null) {
        break missingId;
      }

      id = R.id.shopSearchView;
      ShopSearchView shopSearchView = ViewBindings.findChildViewById(rootView, id);
      if (shopSearchView == null) {
        break missingId;
      }

      id = R.id.tvResultCount;
      TextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      id = R.id.tvSearchHistoryDesc;
      TextView tvSearchHistoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryDesc == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so no field is ever null.
      return new ActivitySearchBinding((ToolbarLayout) rootView, clSearchHistory, clSearchResult,
          flSearchHistory, ivDelete, refreshLayout, rvGoods, scrollSearchHistory, shopSearchView,
          tvResultCount, tvSearchHistoryDesc);
    }
    // For example, if clSearchHistory and clSearchResult are found but flSearchHistory is not, id
    // is still R.id.flSearchHistory here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
