/*
 * Binds an activity_shop_web layout, whose root is a ToolbarLayout holding a WebView, and exposes
 * both. bind makes one lookup and reports a missing WebView by name in a NullPointerException.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.view.ToolbarLayout;
import com.dordalio.shop.R;

public final class ActivityShopWebBinding implements ViewBinding {
  @NonNull
  public final ToolbarLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ToolbarLayout toolbar;

  @NonNull
  public final WebView webView;

  public ActivityShopWebBinding(@NonNull ToolbarLayout rootView, @NonNull ToolbarLayout toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup and outside the error path, so a root of another class
      // throws ClassCastException, not the missing-view exception.
      ToolbarLayout toolbar = (ToolbarLayout) rootView;
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityShopWebBinding((ToolbarLayout) rootView, toolbar, webView);
    }
    // Here id can only be R.id.webView, because that lookup is the only way out of the block by
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
