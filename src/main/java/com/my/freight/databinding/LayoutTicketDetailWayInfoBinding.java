/*
 * Inflates or wraps the layout_ticket_detail_way_info view tree, confirms that sixteen children
 * exist, and returns a binding exposing the ConstraintLayout root and the views with ids view4 and
 * view5. The two inflate overloads funnel into bind. bind casts the root first, then checks each
 * id in a fixed order and throws on the first one missing, so a returned binding's view4 and view5
 * are never null. Other children are reached through getRoot.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class LayoutTicketDetailWayInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * view4 and view5 are public and final, set once from the bind lookups. Because bind throws
   * before construction when either is absent, callers can use them without null checks.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  public LayoutTicketDetailWayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline2, @NonNull TextView text2,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView16,
      @NonNull TextView textView18, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView tvActualLoadBack, @NonNull TextView tvActualUnloadBack,
      @NonNull TextView tvActualUnloadTime, @NonNull TextView tvContractUnit,
      @NonNull TextView tvErr, @NonNull TextView tvIce,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDetailWayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDetailWayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not parent, comes back and can be passed to
    // bind. parent still supplies layout params, and when attachToParent is true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.layout_ticket_detail_way_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketDetailWayInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // container is the same object as rootView. The cast runs before any lookup, so a root that
      // is not a ConstraintLayout fails with ClassCastException rather than a missing-id message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tvActualLoadBack;
      TextView tvActualLoadBack = ViewBindings.findChildViewById(rootView, id);
      if (tvActualLoadBack == null) {
        break missingId;
      }

      // The view found under id tvGoodsName fills the tvActualUnloadBack parameter. Only its
      // position in the constructor call below ties the two, so the id here and the argument order
      // must change together.
      id = R.id.tvGoodsName;
      TextView tvActualUnloadBack = ViewBindings.findChildViewById(rootView, id);
      if (tvActualUnloadBack == null) {
        break missingId;
      }

      id = R.id.tvActualUnloadTime;
      TextView tvActualUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualUnloadTime == null) {
        break missingId;
      }

      id = R.id.tvContractUnit;
      TextView tvContractUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvContractUnit == null) {
        break missingId;
      }

      id = R.id.tvErr;
      TextView tvErr = ViewBindings.findChildViewById(rootView, id);
      if (tvErr == null) {
        break missingId;
      }

      id = R.id.tvIce;
      TextView tvIce = ViewBindings.findChildViewById(rootView, id);
      if (tvIce == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through container, as a separate argument, so
      // both parameters receive the same view.
      return new LayoutTicketDetailWayInfoBinding((ConstraintLayout) rootView, container, guideline2,
          text2, textView13, textView14, textView16, textView18, textView24, textView25,
          tvActualLoadBack, tvActualUnloadBack, tvActualUnloadTime, tvContractUnit, tvErr, tvIce,
          view4, view5);
    }
    // Reached only by a break. If tvIce were absent, id would hold R.id.tvIce and view4 and view5
    // would never be searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
