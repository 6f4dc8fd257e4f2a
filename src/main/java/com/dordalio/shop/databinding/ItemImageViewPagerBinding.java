/*
 * Wraps the item_image_view_pager layout, whose root view is the single ImageView it exposes. Both
 * inflate overloads inflate it and pass it to bind, which casts the root and stores that one view
 * as both rootView and iv.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordalio.shop.R;

public final class ItemImageViewPagerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * This is identical to rootView, because bind passes the same cast view for both.
   */
  @NonNull
  public final ImageView iv;

  public ItemImageViewPagerBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment happens below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewPagerBinding bind(@NonNull View rootView) {
    // No child lookup exists that could report a null root, so this check throws a
    // NullPointerException with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ImageView.
    ImageView iv = (ImageView) rootView;

    return new ItemImageViewPagerBinding((ImageView) rootView, iv);
  }
}
