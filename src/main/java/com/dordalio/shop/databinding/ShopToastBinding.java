/*
 * Binds the shop_toast layout, whose FrameLayout root must contain a text view tvToastContent.
 * Both inflate overloads inflate that layout and then call bind. bind checks that the text view is
 * present and throws if it is not. Only the root is stored, so the text view is reached through
 * it.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class ShopToastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * The text view is required as an argument, but only the root is kept.
   */
  public ShopToastBinding(@NonNull FrameLayout root, @NonNull TextView tvToastContent) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopToastBinding bind(@NonNull View rootView) {
    int id;
    // tvToastContent is searched for among the root's descendants. If it is not found, control
    // breaks to the throw with id still naming it.
    missingId: {
      id = R.id.tvToastContent;
      TextView tvToastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToastContent == null) {
        break missingId;
      }

      return new ShopToastBinding((FrameLayout) rootView, tvToastContent);
    }
    // The resource name makes the exception identify which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
