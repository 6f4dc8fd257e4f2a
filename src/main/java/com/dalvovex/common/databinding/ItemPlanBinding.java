/*
 * Binds the item_plan layout, rooted at a CardView, to a holder. The inflate overloads create the
 * tree and hand its root to bind. bind looks up twenty-three child views by id, from four
 * ConstraintLayout barriers and a group to image and text views. It stops at the first absent one
 * with an error that names it. The constructor takes all of them plus the card twice and keeps
 * just the card and viewLine, reachable through getRoot and the viewLine field.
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

public final class ItemPlanBinding implements ViewBinding {
  /**
   * The CardView at the top of the inflated tree; bind passes the same object again as cardRoot.
   */
  @NonNull
  public final CardView rootView;

  /**
   * The only child view kept in a field, found under R.id.viewLine.
   */
  @NonNull
  public final View viewLine;

  /**
   * Argument order must match the call in bind: the card comes first as rootView and again as
   * cardRoot in seventh place, after the four barriers and btExamine. The other arguments are
   * accepted but not stored.
   */
  public ItemPlanBinding(@NonNull CardView rootView, @NonNull Barrier barrierContractMateriel,
      @NonNull Barrier barrierContractPurchase, @NonNull Barrier barrierContractSale,
      @NonNull Barrier barrierOutContractMateriel, @NonNull Button btExamine,
      @NonNull CardView cardRoot, @NonNull Group groupOutContractMateriel,
      @NonNull ImageView ivContractMateriel, @NonNull ImageView ivContractNumTag,
      @NonNull ImageView ivContractPurchase, @NonNull ImageView ivContractSale,
      @NonNull ImageView ivContractTime, @NonNull ImageView ivExamineState,
      @NonNull ImageView ivOutContractMateriel, @NonNull TextView tvContractCode,
      @NonNull TextView tvContractMateriel, @NonNull TextView tvContractMaterielDesc,
      @NonNull TextView tvContractPurchase, @NonNull TextView tvContractSale,
      @NonNull TextView tvContractStatus, @NonNull TextView tvContractTime,
      @NonNull TextView tvContractTimeDesc, @NonNull TextView tvOutContractMateriel,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is built without parent layout params and stays detached.
   */
  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params yet keeps the
    // returned view the CardView. Attachment happens only when asked, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on an existing item_plan tree. Lookups run in constructor-parameter order, so when
   * several ids are absent only the first in that order is reported.
   */
  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // Any lookup that fails jumps to the error below with the id that was not found.
    int id;
    missingId: {
      // Barriers are views in the hierarchy, so they are found by id like any other child; if one
      // is missing the item cannot be bound at all.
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

      // The cast happens only after five lookups succeed; a root that is not a CardView then
      // throws ClassCastException, which bypasses the missing-view message.
      CardView cardRoot = (CardView) rootView;

      id = R.id.groupOutContractMateriel;
      // The Group is found like any other view; a view of another type at this id throws
      // ClassCastException, not the missing-view error.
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

      // cardRoot fills both the first and the seventh slot, matching the constructor's rootView
      // and cardRoot parameters.
      return new ItemPlanBinding(cardRoot, barrierContractMateriel,
          barrierContractPurchase, barrierContractSale, barrierOutContractMateriel, btExamine,
          cardRoot, groupOutContractMateriel, ivContractMateriel, ivContractNumTag,
          ivContractPurchase, ivContractSale, ivContractTime, ivExamineState, ivOutContractMateriel,
          tvContractCode, tvContractMateriel, tvContractMaterielDesc, tvContractPurchase,
          tvContractSale, tvContractStatus, tvContractTime, tvContractTimeDesc,
          tvOutContractMateriel, viewLine);
    }
    // Example: if barrierContractSale and tvContractCode are both absent, the error names
    // barrierContractSale, since its lookup runs first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
