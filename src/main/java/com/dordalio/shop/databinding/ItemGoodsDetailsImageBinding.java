/*
 * Wraps the item_goods_details_image layout, whose root is itself the only view, an ImageView. The
 * inflate overloads inflate it and pass it to bind, which casts the root and stores it both as
 * rootView and as iv.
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

public final class ItemGoodsDetailsImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root view for both.
   */
  @NonNull
  public final ImageView iv;

  public ItemGoodsDetailsImageBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation, so the parent only supplies layout params. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailsImageBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would catch a null root, so the check throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be an ImageView, or this cast throws ClassCastException.
    ImageView iv = (ImageView) rootView;

    return new ItemGoodsDetailsImageBinding((ImageView) rootView, iv);
  }
}
