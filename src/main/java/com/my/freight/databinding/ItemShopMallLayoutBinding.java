/*
 * Inflates the shop mall item layout and binds it, confirming that eleven child views exist under
 * its ConstraintLayout root, including custom image, marquee and bold text views. Both inflate
 * overloads go through bind, which checks the ids in a fixed order and exits at the first one
 * absent. It then throws a NullPointerException with that id's resource name. A binding wrapping
 * the root is returned only when every lookup succeeds.
 */
package com.my.freight.databinding;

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

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.NiceImageView;

/**
 * Holds the inflated root; getRoot() hands it back typed as ConstraintLayout, so callers need no
 * cast.
 */
public final class ItemShopMallLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Reached from bind only once all eleven lookups have returned non-null views.
   */
  public ItemShopMallLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView ivPic,
      @NonNull TextView phone, @NonNull TextView shopInfo, @NonNull MarqueeText shopName,
      @NonNull BoldTextView shopPrice, @NonNull TextView shopPriceUnit,
      @NonNull TextView tvDistance, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsUnit, @NonNull TextView tvNavigation,
      @NonNull ImageView tvNavigationStation) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater ignores the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. The attach step, when requested, is the
    // addView below, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_shop_mall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMallLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent the first one here is reported;
      // ViewBindings.findChildViewById searches beneath rootView.
      id = R.id.ivPic;
      NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.shopInfo;
      TextView shopInfo = ViewBindings.findChildViewById(rootView, id);
      if (shopInfo == null) {
        break missingId;
      }

      id = R.id.shopName;
      MarqueeText shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopPrice;
      BoldTextView shopPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPrice == null) {
        break missingId;
      }

      id = R.id.shopPriceUnit;
      TextView shopPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_unit;
      TextView tvGoodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsUnit == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_navigation_station;
      // Bound as ImageView, so the view with this id must be an ImageView or a subclass; otherwise
      // this assignment throws ClassCastException.
      ImageView tvNavigationStation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationStation == null) {
        break missingId;
      }

      return new ItemShopMallLayoutBinding((ConstraintLayout) rootView, ivPic, phone, shopInfo,
          shopName, shopPrice, shopPriceUnit, tvDistance, tvGoodsPrice, tvGoodsUnit, tvNavigation,
          tvNavigationStation);
    }
    // id still holds the failed lookup, for example R.id.shopName if that is the first missing
    // view, and getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
