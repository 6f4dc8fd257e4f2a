/*
 * Binds the view_home_feature layout. The layout holds three ConstraintLayout blocks and six
 * TextViews that bind requires before it builds the object. Control always runs inflate, then
 * bind, then the constructor; bind throws a NullPointerException for the first missing id,
 * following the order of the checks. Callers reach the layout only through getRoot, which returns
 * the ConstraintLayout that bind was given.
 */
package com.dalvovex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.R;

public final class ViewHomeFeatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Reached only from bind after all nine children have been found, so no argument is null here.
   */
  public ViewHomeFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContract, @NonNull ConstraintLayout clPlan,
      @NonNull ConstraintLayout clShipment, @NonNull TextView tvContract,
      @NonNull TextView tvContractCount, @NonNull TextView tvPlan, @NonNull TextView tvPlanCount,
      @NonNull TextView tvShipment, @NonNull TextView tvShipmentCount) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent; attachment, if requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.view_home_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The three layout blocks are checked before the six text views. For example, if clPlan and
    // tvShipmentCount are both missing, the loop breaks at clPlan and only clPlan is reported.
    missingId: {
      id = R.id.clContract;
      ConstraintLayout clContract = ViewBindings.findChildViewById(rootView, id);
      if (clContract == null) {
        break missingId;
      }

      id = R.id.clPlan;
      ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
        break missingId;
      }

      id = R.id.clShipment;
      ConstraintLayout clShipment = ViewBindings.findChildViewById(rootView, id);
      if (clShipment == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvContractCount;
      TextView tvContractCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContractCount == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPlanCount;
      TextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCount == null) {
        break missingId;
      }

      id = R.id.tvShipment;
      TextView tvShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvShipment == null) {
        break missingId;
      }

      id = R.id.tvShipmentCount;
      TextView tvShipmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentCount == null) {
        break missingId;
      }

      // Built only after every lookup succeeds; the cast throws ClassCastException when the root
      // is not a ConstraintLayout.
      return new ViewHomeFeatureBinding((ConstraintLayout) rootView, clContract, clPlan, clShipment,
          tvContract, tvContractCount, tvPlan, tvPlanCount, tvShipment, tvShipmentCount);
    }
    // The id still holds the failed lookup; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
