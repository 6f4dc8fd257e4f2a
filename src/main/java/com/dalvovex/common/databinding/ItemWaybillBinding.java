/*
 * Builds a typed holder for the item_waybill layout, whose root is a CardView. Either inflate
 * overload creates the view tree and passes it to bind, or a caller hands an already-inflated view
 * straight to bind. bind looks up each required child by id in a fixed order and throws at the
 * first one that is absent. A successful result exposes the root and two line views through final
 * fields and keeps no other state.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class ItemWaybillBinding implements ViewBinding {
  /**
   * The top CardView of the inflated layout; bind also passes this same object as clHeader, so the
   * header card and the root are one view.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Required child; when built through bind it is never null, because bind throws before
   * construction if the id is absent.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewVerticalLine;

  /**
   * Receives every view that bind found, but stores only rootView, viewLine and viewVerticalLine
   * as fields.
   */
  public ItemWaybillBinding(@NonNull CardView rootView, @NonNull Barrier barrierCarrier,
      @NonNull Barrier barrierLoadingPointDesc, @NonNull Barrier barrierLoadingTop,
      @NonNull CardView clHeader, @NonNull ConstraintLayout clWeightAndName,
      @NonNull ConstraintLayout clweight, @NonNull ImageView ivContractNumTag,
      @NonNull ImageView ivReach, @NonNull ImageView ivSendOrderTime,
      @NonNull TextView tvCarLicense, @NonNull TextView tvCarLicenseTag,
      @NonNull TextView tvCarrier, @NonNull TextView tvCarrierDesc,
      @NonNull TextView tvContractTime, @NonNull TextView tvDispatcher,
      @NonNull TextView tvLoadingPoint, @NonNull TextView tvLoadingPointDesc,
      @NonNull TextView tvLossGrowthWeight, @NonNull TextView tvLossGrowthWeightDesc,
      @NonNull TextView tvMaterielName, @NonNull TextView tvSendOrderTimeDesc,
      @NonNull TextView tvSendOrderWeight, @NonNull TextView tvSendOrderWeightDesc,
      @NonNull TextView tvStatus, @NonNull TextView tvUnLoadingPoint,
      @NonNull TextView tvUnLoadingPointDesc, @NonNull TextView tvUnloadWeight,
      @NonNull TextView tvUnloadWeightDesc, @NonNull TextView tvWaybillCode, @NonNull View viewLine,
      @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to build layout
   * params from; use the three-argument form when the card goes into a ViewGroup.
   */
  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done with attach set to false and the view is added by hand below, so
    // here parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_waybill, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind right after inflation means a layout that lacks a required id fails here rather
    // than at a later use of a view.
    return bind(root);
  }

  /**
   * rootView must be a view inflated from item_waybill and must be a CardView, or the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static ItemWaybillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so at every break the variable names
    // exactly the missing view, and id is definitely assigned on each exit path.
    missingId: {
      // Lookups run in this order and stop at the first null; for example, if barrierCarrier is
      // found but barrierLoadingPointDesc is not, the block exits with id equal to
      // R.id.barrierLoadingPointDesc and no later view is searched.
      id = R.id.barrierCarrier;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which the check below turns into a break.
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

      // clHeader is the root itself rather than a child lookup, so it cannot be reported missing
      // and sets no id.
      CardView clHeader = (CardView) rootView;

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

      id = R.id.ivContractNumTag;
      ImageView ivContractNumTag = ViewBindings.findChildViewById(rootView, id);
      if (ivContractNumTag == null) {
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

      id = R.id.tvDispatcher;
      TextView tvDispatcher = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatcher == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // viewLine and viewVerticalLine are the only children, besides the root, that end up stored
      // as fields.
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

      // Reached only when all twenty-nine lookups above returned non-null views.
      return new ItemWaybillBinding((CardView) rootView, barrierCarrier, barrierLoadingPointDesc,
          barrierLoadingTop, clHeader, clWeightAndName, clweight, ivContractNumTag, ivReach,
          ivSendOrderTime, tvCarLicense, tvCarLicenseTag, tvCarrier, tvCarrierDesc, tvContractTime,
          tvDispatcher, tvLoadingPoint, tvLoadingPointDesc, tvLossGrowthWeight,
          tvLossGrowthWeightDesc, tvMaterielName, tvSendOrderTimeDesc, tvSendOrderWeight,
          tvSendOrderWeightDesc, tvStatus, tvUnLoadingPoint, tvUnLoadingPointDesc, tvUnloadWeight,
          tvUnloadWeightDesc, tvWaybillCode, viewLine, viewVerticalLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if the id
    // has no resource entry, this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time instead of surfacing as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
