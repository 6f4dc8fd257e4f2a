/*
 * Binds the goods-details layout, rooted at a RelativeLayout, to typed fields for a banner, two
 * ConsecutiveScrollerLayout containers and a set of text views. inflate builds the tree and passes
 * its root to bind. bind looks up all twenty-one children by id in a fixed order, then either
 * constructs the binding or throws naming the first id it could not find. Unlike the
 * toolbar-rooted bindings, the root here is kept only as rootView.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.youth.banner.Banner;
import com.dordalio.shop.R;

/**
 * Immutable once built; each field refers into the single view tree passed to bind.
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ConsecutiveScrollerLayout, like scrollerLayout; the view with this id must be one, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConsecutiveScrollerLayout llGoodsDetailImg;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  /**
   * Typed as plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvDeliveryMode;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTakeOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Receives every view bind found, including clTakeOrder, textView5, textView6 and textView9,
   * which bind requires to exist.
   */
  public ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clTakeOrder, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivBack, @NonNull ConsecutiveScrollerLayout llGoodsDetailImg,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView9, @NonNull View titleBar,
      @NonNull TextView tvDeliveryMode, @NonNull TextView tvDes, @NonNull TextView tvGoodsName,
      @NonNull TextView tvIndicator, @NonNull TextView tvMoney, @NonNull TextView tvNum,
      @NonNull TextView tvPoint, @NonNull TextView tvPoints, @NonNull TextView tvTakeOrder,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.banner = banner;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.llGoodsDetailImg = llGoodsDetailImg;
    this.scrollerLayout = scrollerLayout;
    this.titleBar = titleBar;
    this.tvDeliveryMode = tvDeliveryMode;
    this.tvDes = tvDes;
    this.tvGoodsName = tvGoodsName;
    this.tvIndicator = tvIndicator;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvPoint = tvPoint;
    this.tvPoints = tvPoints;
    this.tvTakeOrder = tvTakeOrder;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the branch below does it with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Before each lookup, id is set to the view being sought, so after a break it names the
    // failure; with both ivBack and tvUnit absent, ivBack is reported because it is checked fourth
    // and tvUnit last.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clTakeOrder;
      ConstraintLayout clTakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (clTakeOrder == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llGoodsDetailImg;
      ConsecutiveScrollerLayout llGoodsDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailImg == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      // textView5, textView6 and textView9 are required like the named views: a layout without any
      // of them makes bind throw.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMode;
      TextView tvDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMode == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTakeOrder;
      TextView tvTakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOrder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, banner, clTakeOrder,
          clToolbar, ivBack, llGoodsDetailImg, scrollerLayout, textView5, textView6, textView9,
          titleBar, tvDeliveryMode, tvDes, tvGoodsName, tvIndicator, tvMoney, tvNum, tvPoint,
          tvPoints, tvTakeOrder, tvTitle, tvUnit);
    }
    // Reached only through a break, when id holds the first missing view's id; getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name; nothing here catches it, so it reaches
    // whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
