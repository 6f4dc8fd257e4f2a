/*
 * Binds the item_adjust_record layout, a CardView item, to a holder that exposes the root and one
 * line view. Both inflate overloads create the view tree and pass its root to bind. bind looks up
 * each expected child id in turn and builds the holder only if all of them are present. The first
 * absent id ends the call with a NullPointerException that carries the id's resource name, so a
 * mismatch between layout and binding shows up when the item is first bound.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class ItemAdjustRecordBinding implements ViewBinding {
  /**
   * Same object as getRoot's result; it is the CardView at the top of the item layout.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Resolved from R.id.viewLine; a binding is only constructed after this lookup returned
   * non-null.
   */
  @NonNull
  public final View viewLine;

  /**
   * Receives all views bind found, in lookup order; of these, only rootView and viewLine are kept
   * as fields.
   */
  public ItemAdjustRecordBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierContractEffectTime, @NonNull Barrier barrierContractMateriel,
      @NonNull Barrier barrierContractPurchase, @NonNull Barrier barrierContractSale,
      @NonNull Barrier barrierOutContractMateriel, @NonNull CardView container,
      @NonNull Group groupOutContractMateriel, @NonNull ImageView ivContractEffectTime,
      @NonNull ImageView ivContractMateriel, @NonNull ImageView ivContractNumTag,
      @NonNull ImageView ivContractPurchase, @NonNull ImageView ivContractRecordTime,
      @NonNull ImageView ivContractSale, @NonNull ImageView ivOutContractMateriel,
      @NonNull TextView tvContractCode, @NonNull TextView tvContractEffectTime,
      @NonNull TextView tvContractMateriel, @NonNull TextView tvContractMaterielDesc,
      @NonNull TextView tvContractPurchase, @NonNull TextView tvContractRecordTime,
      @NonNull TextView tvContractSale, @NonNull TextView tvOutContractMateriel,
      @NonNull TextView tvRecordUser, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdjustRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item view rather than the parent; the
    // parent still lets the root's layout params resolve. A true attachToParent needs a non-null
    // parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.item_adjust_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdjustRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search, so whichever break fires leaves the missing view's id in
    // id. For example, a layout without tvRecordUser passes the earlier checks, then breaks with
    // id equal to R.id.tvRecordUser. The block ends in a return, so code after it runs only on a
    // failed lookup.
    missingId: {
      id = R.id.barrierContractEffectTime;
      Barrier barrierContractEffectTime = ViewBindings.findChildViewById(rootView, id);
      if (barrierContractEffectTime == null) {
        break missingId;
      }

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

      // The container is the root itself, taken by a cast because the child search does not match
      // rootView. A root of another type fails here with ClassCastException.
      CardView container = (CardView) rootView;

      id = R.id.groupOutContractMateriel;
      Group groupOutContractMateriel = ViewBindings.findChildViewById(rootView, id);
      if (groupOutContractMateriel == null) {
        break missingId;
      }

      id = R.id.ivContractEffectTime;
      ImageView ivContractEffectTime = ViewBindings.findChildViewById(rootView, id);
      if (ivContractEffectTime == null) {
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

      id = R.id.ivContractRecordTime;
      ImageView ivContractRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (ivContractRecordTime == null) {
        break missingId;
      }

      id = R.id.ivContractSale;
      ImageView ivContractSale = ViewBindings.findChildViewById(rootView, id);
      if (ivContractSale == null) {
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

      id = R.id.tvContractEffectTime;
      TextView tvContractEffectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContractEffectTime == null) {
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

      id = R.id.tvContractRecordTime;
      TextView tvContractRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContractRecordTime == null) {
        break missingId;
      }

      id = R.id.tvContractSale;
      TextView tvContractSale = ViewBindings.findChildViewById(rootView, id);
      if (tvContractSale == null) {
        break missingId;
      }

      id = R.id.tvOutContractMateriel;
      TextView tvOutContractMateriel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutContractMateriel == null) {
        break missingId;
      }

      id = R.id.tvRecordUser;
      TextView tvRecordUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordUser == null) {
        break missingId;
      }

      // This is the last required lookup; after it, every argument the constructor needs is known
      // to be non-null.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to CardView again; this is the same object as container.
      return new ItemAdjustRecordBinding((CardView) rootView, barrierContractEffectTime,
          barrierContractMateriel, barrierContractPurchase, barrierContractSale,
          barrierOutContractMateriel, container, groupOutContractMateriel, ivContractEffectTime,
          ivContractMateriel, ivContractNumTag, ivContractPurchase, ivContractRecordTime,
          ivContractSale, ivOutContractMateriel, tvContractCode, tvContractEffectTime,
          tvContractMateriel, tvContractMaterielDesc, tvContractPurchase, tvContractRecordTime,
          tvContractSale, tvOutContractMateriel, tvRecordUser, viewLine);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
