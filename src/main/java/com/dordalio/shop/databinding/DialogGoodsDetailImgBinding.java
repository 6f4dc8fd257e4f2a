/*
 * Binds a dialog_goods_detail_img layout, a LinearLayout root holding the ImageView ivClose and
 * the ViewPager2 vpImage, and exposes both. bind looks up ivClose first and then vpImage, and
 * throws a NullPointerException naming the first one absent.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dordalio.shop.R;

public final class DialogGoodsDetailImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 vpImage;

  public DialogGoodsDetailImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goods_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDetailImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vpImage;
      // The assignment casts the found view, so a view with this ID that is not a ViewPager2
      // throws ClassCastException instead of taking the missing-view path.
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogGoodsDetailImgBinding((LinearLayout) rootView, ivClose, vpImage);
    }
    // If ivClose is found but vpImage is not, id is R.id.vpImage here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
