/*
 * Binds the item_goods layout: an image, name and price texts, and a nested ConstraintLayout named
 * clNoInventory. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the four required children in a fixed order and returns the holder. If one is absent, bind
 * throws a NullPointerException that carries the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a child ConstraintLayout found by id, not the root, and it is kept separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clNoInventory;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  public ItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoInventory, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.clNoInventory = clNoInventory;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the parent only contributes layout params. A true
    // flag leads to addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // The order is clNoInventory, ivGoods, tvGoodsName, then tvGoodsPrice. If ivGoods and
    // tvGoodsPrice are both missing, the error names ivGoods.
    missingId: {
      id = R.id.clNoInventory;
      ConstraintLayout clNoInventory = ViewBindings.findChildViewById(rootView, id);
      if (clNoInventory == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so it must be a ConstraintLayout.
      return new ItemGoodsBinding((ConstraintLayout) rootView, clNoInventory, ivGoods, tvGoodsName,
          tvGoodsPrice);
    }
    // id holds the lookup that failed when control leaves the block by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
