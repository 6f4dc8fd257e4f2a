/*
 * Builds a typed holder for the item_waybill_store_house layout, whose root is a CardView. The
 * inflate overloads create the view tree and delegate to bind, which checks each required child id
 * in a fixed order and throws at the first absent one. Only the root and two line views are kept
 * as final fields, and nothing changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class ItemWaybillStoreHouseBinding implements ViewBinding {
  /**
   * The root CardView; bind passes this same object as clTop, so the top card and the root are one
   * view.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Required child; when built through bind it is never null, since bind throws first if the id is
   * missing.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewVerticalLine;

  /**
   * Receives every view that bind found, among them the confirm button, but stores only rootView,
   * viewLine and viewVerticalLine.
   */
  public ItemWaybillStoreHouseBinding(@NonNull CardView rootView, @NonNull Button btConfirm,
      @NonNull ConstraintLayout clName, @NonNull CardView clTop, @NonNull ImageView ivClientTag,
      @NonNull ImageView ivContractNumTag, @NonNull ImageView ivDriver,
      @NonNull ImageView ivMateriel, @NonNull ImageView ivTime, @NonNull TextView tvCarLicense,
      @NonNull TextView tvCarLicenseTag, @NonNull TextView tvClient,
      @NonNull TextView tvClientDesc, @NonNull TextView tvDriver, @NonNull TextView tvMateriel,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvWaybillCode,
      @NonNull View viewLine, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillStoreHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillStoreHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand below; parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_waybill_store_house, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillStoreHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first missing view,
    // in the order below.
    missingId: {
      // Example: if btConfirm is absent, the block exits at once with id equal to R.id.btConfirm
      // and no other lookup runs.
      id = R.id.btConfirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      // clTop is the root cast, not a lookup, so it cannot be reported missing and sets no id.
      CardView clTop = (CardView) rootView;

      id = R.id.ivClientTag;
      ImageView ivClientTag = ViewBindings.findChildViewById(rootView, id);
      if (ivClientTag == null) {
        break missingId;
      }

      id = R.id.ivContractNumTag;
      ImageView ivContractNumTag = ViewBindings.findChildViewById(rootView, id);
      if (ivContractNumTag == null) {
        break missingId;
      }

      id = R.id.ivDriver;
      ImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.ivMateriel;
      ImageView ivMateriel = ViewBindings.findChildViewById(rootView, id);
      if (ivMateriel == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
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

      id = R.id.tvClient;
      TextView tvClient = ViewBindings.findChildViewById(rootView, id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tvClientDesc;
      TextView tvClientDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClientDesc == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvMateriel;
      TextView tvMateriel = ViewBindings.findChildViewById(rootView, id);
      if (tvMateriel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // Reached only when all seventeen lookups returned non-null views.
      return new ItemWaybillStoreHouseBinding((CardView) rootView, btConfirm, clName, clTop,
          ivClientTag, ivContractNumTag, ivDriver, ivMateriel, ivTime, tvCarLicense, tvCarLicenseTag,
          tvClient, tvClientDesc, tvDriver, tvMateriel, tvStatus, tvTime, tvWaybillCode, viewLine,
          viewVerticalLine);
    }
    // Converts the numeric id into its resource name for the exception message; an id with no
    // resource entry makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
