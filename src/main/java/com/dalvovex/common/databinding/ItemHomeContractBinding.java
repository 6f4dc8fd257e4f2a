/*
 * Binds the child views of the item_home_contract layout, whose root is a ConstraintLayout, into
 * one holder object. inflate always ends in bind, and bind also accepts a root inflated elsewhere.
 * bind looks up 17 required child ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. The holder keeps the root and the two divider views viewLine and
 * viewLineContractMateriel as public final fields.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

/**
 * Instances normally come from bind, which constructs one only once every required child has been
 * found.
 */
public final class ItemHomeContractBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind only at construction time, after all lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewLine;

  /**
   * Never null in a bound instance; it is the last id bind checks, so its absence is reported only
   * when all other children exist.
   */
  @NonNull
  public final View viewLineContractMateriel;

  /**
   * Receives each looked-up view in bind's order but stores only rootView, viewLine and
   * viewLineContractMateriel.
   */
  public ItemHomeContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContractMateriel, @NonNull Barrier barrierContractPurchase,
      @NonNull Barrier barrierContractSale, @NonNull Button btExamine,
      @NonNull ImageView ivContractMateriel, @NonNull ImageView ivContractNumTag,
      @NonNull ImageView ivContractPurchase, @NonNull ImageView ivContractSale,
      @NonNull ImageView ivContractTime, @NonNull TextView tvContractMateriel,
      @NonNull TextView tvContractMaterielCount, @NonNull TextView tvContractPurchase,
      @NonNull TextView tvContractSale, @NonNull TextView tvContractStatus,
      @NonNull TextView tvContractTime, @NonNull View viewLine,
      @NonNull View viewLineContractMateriel) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.viewLineContractMateriel = viewLineContractMateriel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container-built layout params, so its layout_ attributes are
   * not applied until it is added to a parent.
   */
  @NonNull
  public static ItemHomeContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while inflate still returns the
    // root itself; attachment is left to the flag below.
    View root = inflater.inflate(R.layout.item_home_contract, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Unlike the contract item bindings, the root is not cast during the lookups, so a root that is
   * not a ConstraintLayout passes every search and fails only at construction with
   * ClassCastException.
   */
  @NonNull
  public static ItemHomeContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each search, so a break leaves the failing one: if everything through
    // tvContractMateriel is found but tvContractMaterielCount is not, id equals
    // R.id.tvContractMaterielCount at the message below.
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

      id = R.id.btExamine;
      Button btExamine = ViewBindings.findChildViewById(rootView, id);
      if (btExamine == null) {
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

      id = R.id.tvContractMateriel;
      TextView tvContractMateriel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractMateriel == null) {
        break missingId;
      }

      id = R.id.tvContractMaterielCount;
      TextView tvContractMaterielCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContractMaterielCount == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLineContractMateriel;
      View viewLineContractMateriel = ViewBindings.findChildViewById(rootView, id);
      if (viewLineContractMateriel == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; this cast is the only place the root's type is
      // checked.
      return new ItemHomeContractBinding((ConstraintLayout) rootView, barrierContractMateriel,
          barrierContractPurchase, barrierContractSale, btExamine, ivContractMateriel,
          ivContractNumTag, ivContractPurchase, ivContractSale, ivContractTime, tvContractMateriel,
          tvContractMaterielCount, tvContractPurchase, tvContractSale, tvContractStatus,
          tvContractTime, viewLine, viewLineContractMateriel);
    }
    // Converts the integer id left by the break into its resource name, so the exception names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
