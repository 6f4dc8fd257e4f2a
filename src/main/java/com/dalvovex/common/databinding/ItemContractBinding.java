/*
 * Binds the child views of the item_contract layout, whose root is a CardView, into one holder
 * object. Callers either inflate the layout through inflate, which always ends in bind, or pass an
 * already inflated root straight to bind. bind looks up each required child id in a fixed order
 * and stops at the first one not found, reporting its resource name in a NullPointerException. The
 * finished holder exposes the root CardView and the viewLine child as public final fields.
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
 * Instances normally come from bind, which returns only after every required child has been found
 * under the root.
 */
public final class ItemContractBinding implements ViewBinding {
  /**
   * Filled from the view given to bind, cast to CardView; getRoot returns this same object.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Never null once constructed through bind, because bind throws before reaching the constructor
   * when this id is absent.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes every looked-up view in the order bind passes them but keeps only rootView and viewLine;
   * the cardView argument is the same object as rootView.
   */
  public ItemContractBinding(@NonNull CardView rootView,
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
   * Returns the root typed as CardView, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params generated by parent, while false keeps
    // attachment under the flag below and makes inflate return the root itself rather than parent.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws while the root already sits in
    // parent.
    return bind(root);
  }

  /**
   * Preconditions: the root must be a CardView and contain all 23 required child ids; otherwise
   * ClassCastException or a NullPointerException is thrown and no binding exists.
   */
  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before searching, so at a break id holds exactly the failing one: if
    // barrierContractMateriel and barrierContractPurchase are found but barrierContractSale is
    // not, id equals R.id.barrierContractSale when control reaches the message below.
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

      // The root is cast rather than searched for; a root that is not a CardView fails here with
      // ClassCastException, but only after the five lookups above have succeeded.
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

      // Reached only when every lookup succeeded; the root is cast again for rootView, so cardView
      // and rootView are the same object.
      return new ItemContractBinding((CardView) rootView, barrierContractMateriel,
          barrierContractPurchase, barrierContractSale, barrierOutContractMateriel, btExamine,
          cardView, groupOutContractMateriel, ivContractMateriel, ivContractNumTag,
          ivContractPurchase, ivContractSale, ivContractTime, ivExamineState,
          ivOutContractMateriel, tvContractCode, tvContractMateriel, tvContractMaterielDesc,
          tvContractPurchase, tvContractSale, tvContractStatus, tvContractTime, tvContractTimeDesc,
          tvOutContractMateriel, viewLine);
    }
    // Turns the integer id left by the break into its resource name, so the message shows a name
    // ending in id/tvContractCode instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
