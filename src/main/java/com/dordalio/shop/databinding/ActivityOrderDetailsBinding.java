/*
 * Holds direct references to the views of the order details layout so callers do not repeat view
 * lookups. inflate builds the layout without attaching it and hands its root to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent; if all
 * are found, it passes them to the constructor. The constructor keeps a subset of those views as
 * public final fields, and getRoot returns the layout root, which has to be a ToolbarLayout. A
 * missing view ends in a NullPointerException naming its resource id.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.view.InputLayout;
import com.dalvovex.common.view.InputPhoneLayout;
import com.dalvovex.common.view.ToolbarLayout;
import com.dordalio.shop.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * View Root
   */
  @NonNull
  public final ToolbarLayout root;

  @NonNull
  public final ConstraintLayout clGoPay;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDeliveryCode;

  @NonNull
  public final Space spKd;

  @NonNull
  public final InputLayout tvConsignee;

  @NonNull
  public final InputPhoneLayout tvConsigneeTel;

  @NonNull
  public final InputLayout tvDeliveryAddress;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final InputLayout tvNum;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvPaymentAmount;

  /**
   * Typed as AppCompatTextView, so the view found at R.id.tvPickupCode has to be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPickupCode;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final InputLayout tvSpecName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewLine;

  /**
   * Like the other ViewStub fields, this holds the stub itself. Once a stub is inflated it is
   * removed from the hierarchy, so its content is reached through the view its inflate call
   * returns, not through this field.
   */
  @NonNull
  public final ViewStub vsCancelInfo;

  @NonNull
  public final ViewStub vsKdInfo;

  @NonNull
  public final ViewStub vsZt;

  @NonNull
  public final ViewStub vsZtInfo;

  /**
   * Parameters follow the lookup order in bind. Nothing here checks that the views come from one
   * inflated layout, so a caller other than bind has to supply a matching set itself.
   */
  public ActivityOrderDetailsBinding(@NonNull ToolbarLayout root,
      @NonNull ConstraintLayout clGoPay, @NonNull ImageView imageView3,
      @NonNull ImageView ivGoods, @NonNull ImageView ivReceiveType, @NonNull View line,
      @NonNull LinearLayout llDeliveryCode, @NonNull LinearLayout llOrderCode,
      @NonNull Space spCancel, @NonNull Space spKd, @NonNull TextView textView3,
      @NonNull InputLayout tvConsignee, @NonNull InputPhoneLayout tvConsigneeTel,
      @NonNull InputLayout tvDeliveryAddress, @NonNull TextView tvGoPay,
      @NonNull TextView tvGoodsName, @NonNull InputLayout tvNum, @NonNull TextView tvOrderCode,
      @NonNull TextView tvPaymentAmount, @NonNull AppCompatTextView tvPickupCode,
      @NonNull TextView tvPoints, @NonNull InputLayout tvSpecName, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull ViewStub vsCancelInfo,
      @NonNull ViewStub vsKdInfo, @NonNull ViewStub vsZt, @NonNull ViewStub vsZtInfo) {
    // Only stores references; no view is read or changed during construction.
    this.root = root;
    this.clGoPay = clGoPay;
    this.ivGoods = ivGoods;
    this.line = line;
    this.llDeliveryCode = llDeliveryCode;
    this.spKd = spKd;
    this.tvConsignee = tvConsignee;
    this.tvConsigneeTel = tvConsigneeTel;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvGoPay = tvGoPay;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvOrderCode = tvOrderCode;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPickupCode = tvPickupCode;
    this.tvPoints = tvPoints;
    this.tvSpecName = tvSpecName;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
    this.vsCancelInfo = vsCancelInfo;
    this.vsKdInfo = vsKdInfo;
    this.vsZt = vsZt;
    this.vsZtInfo = vsZtInfo;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    // Returns the same object that bind cast from its argument, which is the top of the inflated
    // layout.
    return root;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null; otherwise this call throws a
      // NullPointerException after inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so after a break it still names exactly the view
    // that was absent.
    int id;
    // Each break leaves this labelled block at the first absent view and skips every later lookup.
    // Example: if tvStatus is missing, id equals R.id.tvStatus when control leaves the block, and
    // tvTitle and the four stubs are never searched.
    missingId: {
      id = R.id.clGoPay;
      // findChildViewById returns null when rootView is not a ViewGroup, so that case is reported
      // as a missing clGoPay. It searches only below rootView, never rootView itself. A view with
      // the right id but the wrong class throws ClassCastException at this assignment rather than
      // taking the break.
      ConstraintLayout clGoPay = ViewBindings.findChildViewById(rootView, id);
      if (clGoPay == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivReceiveType;
      ImageView ivReceiveType = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llDeliveryCode;
      LinearLayout llDeliveryCode = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryCode == null) {
        break missingId;
      }

      id = R.id.llOrderCode;
      LinearLayout llOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCode == null) {
        break missingId;
      }

      id = R.id.spCancel;
      Space spCancel = ViewBindings.findChildViewById(rootView, id);
      if (spCancel == null) {
        break missingId;
      }

      id = R.id.spKd;
      Space spKd = ViewBindings.findChildViewById(rootView, id);
      if (spKd == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvConsignee;
      InputLayout tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tvConsigneeTel;
      InputPhoneLayout tvConsigneeTel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeTel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      InputLayout tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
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

      id = R.id.tvNum;
      InputLayout tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderCode;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPickupCode;
      AppCompatTextView tvPickupCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupCode == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvSpecName;
      InputLayout tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vsCancelInfo;
      ViewStub vsCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (vsCancelInfo == null) {
        break missingId;
      }

      id = R.id.vsKdInfo;
      ViewStub vsKdInfo = ViewBindings.findChildViewById(rootView, id);
      if (vsKdInfo == null) {
        break missingId;
      }

      id = R.id.vsZt;
      ViewStub vsZt = ViewBindings.findChildViewById(rootView, id);
      if (vsZt == null) {
        break missingId;
      }

      id = R.id.vsZtInfo;
      ViewStub vsZtInfo = ViewBindings.findChildViewById(rootView, id);
      if (vsZtInfo == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ToolbarLayout. Any other root throws
      // ClassCastException here, after every child lookup has already passed.
      return new ActivityOrderDetailsBinding((ToolbarLayout) rootView, clGoPay, imageView3, ivGoods,
          ivReceiveType, line, llDeliveryCode, llOrderCode, spCancel, spKd, textView3, tvConsignee,
          tvConsigneeTel, tvDeliveryAddress, tvGoPay, tvGoodsName, tvNum, tvOrderCode,
          tvPaymentAmount, tvPickupCode, tvPoints, tvSpecName, tvStatus, tvTitle, viewLine,
          vsCancelInfo, vsKdInfo, vsZt, vsZtInfo);
    }
    // Reached only through a break. The name has the form package:type/entry, e.g.
    // com.dordalio.shop:id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time surfaces a layout that lacks a required view immediately, instead of at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
