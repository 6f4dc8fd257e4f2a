/*
 * Binds the view_new_contract_num layout and exposes its root plus the blue and gray line views.
 * bind checks that thirteen named children exist, in a fixed order, before building the binding.
 * The constructor receives all of them but keeps only the root and the two lines. Both inflate
 * methods funnel into bind, so inflating and binding an existing tree enforce the same checks and
 * fail the same way.
 */
package com.dalvovex.common.databinding;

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

import com.dalvovex.common.R;

public final class ViewNewContractNumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View blueLine;

  @NonNull
  public final View grayLine;

  /**
   * Arguments follow bind's lookup order; the root is stored and, of the children, only
   * viewBuleLine and viewLineGray, while the others must exist but are not kept.
   */
  public ViewNewContractNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContractPurchase, @NonNull ConstraintLayout clContractSale,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivContractPurchase,
      @NonNull ImageView ivContractSale, @NonNull ImageView ivPurchaseEnter,
      @NonNull ImageView ivSaleEnter, @NonNull TextView tvContractNum,
      @NonNull TextView tvContractNumDesc, @NonNull TextView tvContractPurchase,
      @NonNull TextView tvContractSale, @NonNull View viewBuleLine, @NonNull View viewLineGray) {
    this.rootView = rootView;
    this.blueLine = viewBuleLine;
    this.grayLine = viewLineGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewContractNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewContractNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent, if given, only supplies layout parameters; attaching
    // then happens explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_new_contract_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewContractNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the break leaves id on the first child not
      // found; with clContractPurchase present and clContractSale missing, the message names
      // clContractSale and no later child is searched.
      id = R.id.clContractPurchase;
      ConstraintLayout clContractPurchase = ViewBindings.findChildViewById(rootView, id);
      if (clContractPurchase == null) {
        break missingId;
      }

      id = R.id.clContractSale;
      ConstraintLayout clContractSale = ViewBindings.findChildViewById(rootView, id);
      if (clContractSale == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivContractPurchase;
      ImageView ivContractPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivContractPurchase == null) {
        break missingId;
      }

      id = R.id.ivContractSale;
      ImageView ivContractSale = ViewBindings.findChildViewById(rootView, id);
      if (ivContractSale == null) {
        break missingId;
      }

      id = R.id.ivPurchaseEnter;
      ImageView ivPurchaseEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseEnter == null) {
        break missingId;
      }

      id = R.id.ivSaleEnter;
      ImageView ivSaleEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleEnter == null) {
        break missingId;
      }

      id = R.id.tvContractNum;
      TextView tvContractNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNum == null) {
        break missingId;
      }

      id = R.id.tvContractNumDesc;
      TextView tvContractNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNumDesc == null) {
        break missingId;
      }

      id = R.id.tvContractPurchase;
      TextView tvContractPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPurchase == null) {
        break missingId;
      }

      id = R.id.tvContractSale;
      TextView tvContractSale = ViewBindings.findChildViewById(rootView, id);
      if (tvContractSale == null) {
        break missingId;
      }

      id = R.id.viewBuleLine;
      View viewBuleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBuleLine == null) {
        break missingId;
      }

      id = R.id.viewLineGray;
      View viewLineGray = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGray == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed, so a complete tree whose
      // root is not a ConstraintLayout throws ClassCastException here.
      return new ViewNewContractNumBinding((ConstraintLayout) rootView, clContractPurchase,
          clContractSale, clTitle, ivContractPurchase, ivContractSale, ivPurchaseEnter,
          ivSaleEnter, tvContractNum, tvContractNumDesc, tvContractPurchase, tvContractSale,
          viewBuleLine, viewLineGray);
    }
    // Reached only via break; the numeric ID is turned into its resource name so the
    // NullPointerException message says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
