/*
 * Binds the child views of the item_contract_examine layout, whose root is a CardView, into one
 * holder object. It checks the same child ids in the same order as the item_contract binding, only
 * against a different layout resource. inflate always hands its result to bind, and bind can also
 * take a root inflated elsewhere. bind stops at the first id it cannot find under the root and
 * throws a NullPointerException carrying that id's resource name. The holder keeps the root
 * CardView and the viewLine child as public final fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

/**
 * Instances normally come from bind, which constructs one only after all required children are
 * present.
 */
public final class ItemContractExamineBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to CardView, and returned unchanged by getRoot.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Never null in a bound instance, because bind throws before construction when viewLine cannot
   * be found.
   */
  @NonNull
  public final View viewLine;

  /**
   * Receives each looked-up view in bind's order but stores only rootView and viewLine; cardView
   * is the same object as rootView.
   */
  public ItemContractExamineBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierContractMateriel, @NonNull Barrier barrierContractPurchase,
      @NonNull Barrier barrierContractSale, @NonNull Barrier barrierOutContractMateriel,
      @NonNull Button btExamine, @NonNull CardView cardView,
      @NonNull Group groupOutContractMateriel, @NonNull ImageView ivContractMateriel,
      @NonNull ImageView ivContractNumTag, @NonNull ImageView ivContractPurchase,
      @NonNull ImageView ivContractSale, @NonNull ImageView ivContractTime,
      @NonNull ImageView ivExamineState, @NonNull ImageView ivOutContractMateriel,
      @NonNull TextView tvContractCode, @NonNull TextView tvContractMateriel,
      @NonNull TextView tvContractMaterielDesc, @NonNull TextView tvContractPurchase,
      @NonNull TextView tvContractSale, @NonNull TextView tvContractStatus,
      @NonNull TextView tvContractTime, @NonNull TextView tvContractTimeDesc,
      @NonNull TextView tvOutContractMateriel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  /**
   * Gives ViewBinding callers the root as a CardView rather than a plain View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root: with no parent, no layout params are built from a container, so the
   * root's layout_ attributes wait until it is added to one.
   */
  @NonNull
  public static ItemContractExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent generate the root's layout params without attaching,
    // so inflate returns the root and attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.item_contract_examine, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching comes first, a bind failure leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Requires a CardView root holding all 23 child ids; a wrong root type gives ClassCastException,
   * and a missing child gives a NullPointerException.
   */
  @NonNull
  public static ItemContractExamineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is reassigned before every search, so a break leaves it on the failing lookup: if all
    // four barriers and btExamine are found but groupOutContractMateriel is not, id equals
    // R.id.groupOutContractMateriel at the message below.
    missingId: {
      id = R.id.barrierContractMateriel;
      Barrier barrierContractMateriel = ViewBindings.findChildViewById(rootView, id);
      if (barrierContractMateriel == null) {
        break missingId;
      }

      id = R.id.barrierContractPurchase;
      Barrier barrierContractPurchase = ViewBindings.findChildViewById(rootView, id);
      if (barrierContractPurchase == null) {
        break missingId;
      }

      id = R.id.barrierContractSale;
      Barrier barrierContractSale = ViewBindings.findChildViewById(rootView, id);
      if (barrierContractSale == null) {
        break missingId;
      }

      id = R.id.barrierOutContractMateriel;
      Barrier barrierOutContractMateriel = ViewBindings.findChildViewById(rootView, id);
      if (barrierOutContractMateriel == null) {
        break missingId;
      }

      id = R.id.btExamine;
      Button btExamine = ViewBindings.findChildViewById(rootView, id);
      if (btExamine == null) {
        break missingId;
      }

      // Casts the root instead of searching children; a non-CardView root fails here with
      // ClassCastException, after the first five lookups have passed.
      CardView cardView = (CardView) rootView;

      id = R.id.groupOutContractMateriel;
      Group groupOutContractMateriel = ViewBindings.findChildViewById(rootView, id);
      if (groupOutContractMateriel == null) {
        break missingId;
      }

      id = R.id.ivContractMateriel;
      ImageView ivContractMateriel = ViewBindings.findChildViewById(rootView, id);
      if (ivContractMateriel == null) {
        break missingId;
      }

      id = R.id.ivContractNumTag;
      ImageView ivContractNumTag = ViewBindings.findChildViewById(rootView, id);
      if (ivContractNumTag == null) {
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

      id = R.id.ivContractTime;
      ImageView ivContractTime = ViewBindings.findChildViewById(rootView, id);
      if (ivContractTime == null) {
        break missingId;
      }

      id = R.id.ivExamineState;
      ImageView ivExamineState = ViewBindings.findChildViewById(rootView, id);
      if (ivExamineState == null) {
        break missingId;
      }

      id = R.id.ivOutContractMateriel;
      ImageView ivOutContractMateriel = ViewBindings.findChildViewById(rootView, id);
      if (ivOutContractMateriel == null) {
        break missingId;
      }

      id = R.id.tvContractCode;
      TextView tvContractCode = ViewBindings.findChildViewById(rootView, id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tvContractMateriel;
      TextView tvContractMateriel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractMateriel == null) {
        break missingId;
      }

      id = R.id.tvContractMaterielDesc;
      TextView tvContractMaterielDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractMaterielDesc == null) {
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

      id = R.id.tvContractStatus;
      TextView tvContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContractStatus == null) {
        break missingId;
      }

      id = R.id.tvContractTime;
      TextView tvContractTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTime == null) {
        break missingId;
      }

      id = R.id.tvContractTimeDesc;
      TextView tvContractTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTimeDesc == null) {
        break missingId;
      }

      id = R.id.tvOutContractMateriel;
      TextView tvOutContractMateriel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutContractMateriel == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; rootView is cast again here, so it is the same
      // object as cardView.
      return new ItemContractExamineBinding((CardView) rootView, barrierContractMateriel,
          barrierContractPurchase, barrierContractSale, barrierOutContractMateriel, btExamine,
          cardView, groupOutContractMateriel, ivContractMateriel, ivContractNumTag,
          ivContractPurchase, ivContractSale, ivContractTime, ivExamineState,
          ivOutContractMateriel, tvContractCode, tvContractMateriel, tvContractMaterielDesc,
          tvContractPurchase, tvContractSale, tvContractStatus, tvContractTime, tvContractTimeDesc,
          tvOutContractMateriel, viewLine);
    }
    // Maps the integer id left by the break to its resource name, so the message names the view,
    // for example one ending in id/viewLine, instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
