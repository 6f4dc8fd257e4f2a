/*
 * Binds the item_adjust_inventory layout, whose root is a CardView, to a typed holder. inflate
 * builds the view tree and hands its root to bind. bind checks that every expected child id is
 * present before it builds the holder, and it can also be called on a root that was inflated
 * elsewhere. A missing child ends bind with a NullPointerException naming the first absent id, so
 * removing or renaming an id in the layout fails at bind time instead of later when the view is
 * used. The holder exposes the root and the two line views as public final fields.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class ItemAdjustInventoryBinding implements ViewBinding {
  /**
   * Top view of the item and the same object that getRoot returns; callers who add the item to a
   * parent or list use this reference.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Resolved from R.id.viewLine inside the root; a binding exists only if this lookup succeeded,
   * so the field is never null.
   */
  @NonNull
  public final View viewLine;

  /**
   * Resolved from R.id.viewVerticalLine; like viewLine, it is guaranteed present once the
   * constructor runs from bind.
   */
  @NonNull
  public final View viewVerticalLine;

  /**
   * Takes every view bind found, in bind's lookup order, but stores only rootView, viewLine and
   * viewVerticalLine. Exposing another view means adding a field and assigning the matching
   * argument here.
   */
  public ItemAdjustInventoryBinding(@NonNull CardView rootView, @NonNull Barrier barrierCarrier,
      @NonNull Barrier barrierLoadingPointDesc, @NonNull Barrier barrierLoadingTop,
      @NonNull Button btExamine, @NonNull CardView container,
      @NonNull ConstraintLayout clWeightAndName, @NonNull ConstraintLayout clweight,
      @NonNull Group gpMateriel, @NonNull ImageView ivContractNumTag, @NonNull ImageView ivMateriel,
      @NonNull ImageView ivReach, @NonNull ImageView ivSendOrderTime, @NonNull TextView tvCarLicense,
      @NonNull TextView tvCarLicenseTag, @NonNull TextView tvCarrier,
      @NonNull TextView tvCarrierDesc, @NonNull TextView tvContractTime,
      @NonNull TextView tvLoadingPoint, @NonNull TextView tvLoadingPointDesc,
      @NonNull TextView tvLossGrowthWeight, @NonNull TextView tvLossGrowthWeightDesc,
      @NonNull TextView tvMateriel, @NonNull TextView tvMaterielDesc,
      @NonNull TextView tvMaterielName, @NonNull TextView tvSendOrderTimeDesc,
      @NonNull TextView tvSendOrderWeight, @NonNull TextView tvSendOrderWeightDesc,
      @NonNull TextView tvUnLoadingPoint, @NonNull TextView tvUnLoadingPointDesc,
      @NonNull TextView tvUnloadWeight, @NonNull TextView tvUnloadWeightDesc,
      @NonNull TextView tvWaybillCode, @NonNull View viewLine, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Lets code that only knows the ViewBinding interface reach the item's top view with its
    // concrete CardView type.
    return rootView;
  }

  @NonNull
  public static ItemAdjustInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be resolved against it. attachToRoot is
    // false so that inflate returns the new item view itself rather than the parent. Attaching,
    // when asked for, happens separately below.
    View root = inflater.inflate(R.layout.item_adjust_inventory, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checking happens in bind, so a view tree from either inflate overload gets the same
    // validation.
    return bind(root);
  }

  @NonNull
  public static ItemAdjustInventoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching and breaks out of this block on null, so
    // after the block id names the missing view. The block can only be left by a break, because
    // its last statement returns. Example: if barrierCarrier and barrierLoadingPointDesc resolve
    // but barrierLoadingTop does not, id holds R.id.barrierLoadingTop at the break, and the
    // exception names that id. Only the first missing id is reported, even when several are
    // absent.
    missingId: {
      id = R.id.barrierCarrier;
      // findChildViewById searches the views inside rootView, so these lookups never return the
      // root itself.
      Barrier barrierCarrier = ViewBindings.findChildViewById(rootView, id);
      if (barrierCarrier == null) {
        break missingId;
      }

      id = R.id.barrierLoadingPointDesc;
      Barrier barrierLoadingPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (barrierLoadingPointDesc == null) {
        break missingId;
      }

      id = R.id.barrierLoadingTop;
      Barrier barrierLoadingTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierLoadingTop == null) {
        break missingId;
      }

      id = R.id.btExamine;
      Button btExamine = ViewBindings.findChildViewById(rootView, id);
      if (btExamine == null) {
        break missingId;
      }

      // The root is the container, so it is obtained by a cast, not a lookup, and id is not
      // updated here. A root that is not a CardView throws ClassCastException at this point.
      CardView container = (CardView) rootView;

      id = R.id.clWeightAndName;
      ConstraintLayout clWeightAndName = ViewBindings.findChildViewById(rootView, id);
      if (clWeightAndName == null) {
        break missingId;
      }

      id = R.id.clweight;
      ConstraintLayout clweight = ViewBindings.findChildViewById(rootView, id);
      if (clweight == null) {
        break missingId;
      }

      id = R.id.gpMateriel;
      Group gpMateriel = ViewBindings.findChildViewById(rootView, id);
      if (gpMateriel == null) {
        break missingId;
      }

      id = R.id.ivContractNumTag;
      ImageView ivContractNumTag = ViewBindings.findChildViewById(rootView, id);
      if (ivContractNumTag == null) {
        break missingId;
      }

      id = R.id.ivMateriel;
      ImageView ivMateriel = ViewBindings.findChildViewById(rootView, id);
      if (ivMateriel == null) {
        break missingId;
      }

      id = R.id.ivReach;
      ImageView ivReach = ViewBindings.findChildViewById(rootView, id);
      if (ivReach == null) {
        break missingId;
      }

      id = R.id.ivSendOrderTime;
      ImageView ivSendOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSendOrderTime == null) {
        break missingId;
      }

      id = R.id.tvCarLicense;
      TextView tvCarLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLicense == null) {
        break missingId;
      }

      id = R.id.tvCarLicenseTag;
      TextView tvCarLicenseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLicenseTag == null) {
        break missingId;
      }

      id = R.id.tvCarrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tvCarrierDesc;
      TextView tvCarrierDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierDesc == null) {
        break missingId;
      }

      id = R.id.tvContractTime;
      TextView tvContractTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTime == null) {
        break missingId;
      }

      id = R.id.tvLoadingPoint;
      TextView tvLoadingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPoint == null) {
        break missingId;
      }

      id = R.id.tvLoadingPointDesc;
      TextView tvLoadingPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPointDesc == null) {
        break missingId;
      }

      id = R.id.tvLossGrowthWeight;
      TextView tvLossGrowthWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLossGrowthWeight == null) {
        break missingId;
      }

      id = R.id.tvLossGrowthWeightDesc;
      TextView tvLossGrowthWeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLossGrowthWeightDesc == null) {
        break missingId;
      }

      id = R.id.tvMateriel;
      TextView tvMateriel = ViewBindings.findChildViewById(rootView, id);
      if (tvMateriel == null) {
        break missingId;
      }

      id = R.id.tvMaterielDesc;
      TextView tvMaterielDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterielDesc == null) {
        break missingId;
      }

      id = R.id.tvMaterielName;
      TextView tvMaterielName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterielName == null) {
        break missingId;
      }

      id = R.id.tvSendOrderTimeDesc;
      TextView tvSendOrderTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOrderTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvSendOrderWeight;
      TextView tvSendOrderWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOrderWeight == null) {
        break missingId;
      }

      id = R.id.tvSendOrderWeightDesc;
      TextView tvSendOrderWeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOrderWeightDesc == null) {
        break missingId;
      }

      id = R.id.tvUnLoadingPoint;
      TextView tvUnLoadingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLoadingPoint == null) {
        break missingId;
      }

      id = R.id.tvUnLoadingPointDesc;
      TextView tvUnLoadingPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLoadingPointDesc == null) {
        break missingId;
      }

      id = R.id.tvUnloadWeight;
      TextView tvUnloadWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadWeight == null) {
        break missingId;
      }

      id = R.id.tvUnloadWeightDesc;
      TextView tvUnloadWeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadWeightDesc == null) {
        break missingId;
      }

      id = R.id.tvWaybillCode;
      TextView tvWaybillCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillCode == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewVerticalLine;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The first argument casts rootView to CardView
      // again and is the same object as container.
      return new ItemAdjustInventoryBinding((CardView) rootView, barrierCarrier,
          barrierLoadingPointDesc, barrierLoadingTop, btExamine, container, clWeightAndName, clweight,
          gpMateriel, ivContractNumTag, ivMateriel, ivReach, ivSendOrderTime, tvCarLicense,
          tvCarLicenseTag, tvCarrier, tvCarrierDesc, tvContractTime, tvLoadingPoint,
          tvLoadingPointDesc, tvLossGrowthWeight, tvLossGrowthWeightDesc, tvMateriel,
          tvMaterielDesc, tvMaterielName, tvSendOrderTimeDesc, tvSendOrderWeight,
          tvSendOrderWeightDesc, tvUnLoadingPoint, tvUnLoadingPointDesc, tvUnloadWeight,
          tvUnloadWeightDesc, tvWaybillCode, viewLine, viewVerticalLine);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind, so callers never receive a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
