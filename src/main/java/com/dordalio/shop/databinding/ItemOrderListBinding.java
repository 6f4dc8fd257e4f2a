/*
 * Gives typed access to the views of the item_order_list layout, so callers need no id lookups of
 * their own. inflate creates the layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order, then either builds the binding or throws an exception that names
 * the first child it could not find. The constructor keeps only the root and the children exposed
 * as fields, and instances hold nothing besides these final references.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Root of the inflated row and the value getRoot returns. bind casts whatever view it receives
   * to ConstraintLayout, so a root of another class fails with ClassCastException before any
   * binding exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llRemainder;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeliverTime;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvKdName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvReceiveTitle;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvZtTip;

  /**
   * The arguments constraintLayout, imageView3, llOrderCode, textView26 and textView27 are
   * accepted but not assigned to fields. bind still demands them, so a layout without one of them
   * makes bind throw even though no field refers to it.
   */
  public ItemOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView3,
      @NonNull ImageView ivGoodsImg, @NonNull LinearLayout llOrderCode,
      @NonNull LinearLayout llRemainder, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView tvAmount, @NonNull TextView tvBuyTime, @NonNull TextView tvCancel,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDeliverTime, @NonNull TextView tvGoPay,
      @NonNull TextView tvGoodsName, @NonNull TextView tvKdName, @NonNull TextView tvNum,
      @NonNull TextView tvOrderCode, @NonNull TextView tvReceiveTitle,
      @NonNull TextView tvRemainder, @NonNull TextView tvStatus, @NonNull TextView tvZtTip) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.llRemainder = llRemainder;
    this.tvAmount = tvAmount;
    this.tvBuyTime = tvBuyTime;
    this.tvCancel = tvCancel;
    this.tvCreateTime = tvCreateTime;
    this.tvDeliverTime = tvDeliverTime;
    this.tvGoPay = tvGoPay;
    this.tvGoodsName = tvGoodsName;
    this.tvKdName = tvKdName;
    this.tvNum = tvNum;
    this.tvOrderCode = tvOrderCode;
    this.tvReceiveTitle = tvReceiveTitle;
    this.tvRemainder = tvRemainder;
    this.tvStatus = tvStatus;
    this.tvZtTip = tvZtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false, so parent is used only to resolve
    // the root's layout params. Attaching, when asked for, happens afterwards through addView.
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required child fails the same way whether
    // it was inflated or bound from an existing view.
    return bind(root);
  }

  /**
   * Searches the whole subtree under rootView, not only its direct children, and returns a fully
   * populated binding or throws. It never returns a binding with null fields.
   */
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // The lookups run in the order written, so when several views are absent only the first is
    // reported. For example, if tvCancel and tvStatus are both missing, the search stops after
    // tvCancel fails. At that point id equals R.id.tvCancel and the message names that resource.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.llOrderCode;
      LinearLayout llOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCode == null) {
        break missingId;
      }

      id = R.id.llRemainder;
      LinearLayout llRemainder = ViewBindings.findChildViewById(rootView, id);
      if (llRemainder == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBuyTime;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDeliverTime;
      TextView tvDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverTime == null) {
        break missingId;
      }

      id = R.id.tvGoPay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvKdName;
      TextView tvKdName = ViewBindings.findChildViewById(rootView, id);
      if (tvKdName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvReceiveTitle;
      TextView tvReceiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainder;
      TextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainder == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvZtTip;
      TextView tvZtTip = ViewBindings.findChildViewById(rootView, id);
      if (tvZtTip == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups have returned non-null views.
      return new ItemOrderListBinding((ConstraintLayout) rootView, constraintLayout,
              imageView3, ivGoodsImg, llOrderCode, llRemainder, textView26, textView27, tvAmount,
              tvBuyTime, tvCancel, tvCreateTime, tvDeliverTime, tvGoPay, tvGoodsName, tvKdName,
              tvNum, tvOrderCode, tvReceiveTitle, tvRemainder, tvStatus, tvZtTip);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
