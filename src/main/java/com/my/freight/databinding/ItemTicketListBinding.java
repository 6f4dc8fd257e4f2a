/*
 * Builds a typed handle over the item_ticket_list layout so callers reach its views without
 * repeated lookups. The inflate overloads create the view tree from the layout resource and pass
 * it to bind. bind finds each required child by id, fails with a named error if one is absent, and
 * otherwise calls the constructor. Only the root and two plain View children are kept as public
 * fields; the other views bind finds are passed to the constructor but not stored.
 */
package com.my.freight.databinding;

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

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;

/**
 * Implements ViewBinding, so generic code can reach the inflated tree through getRoot.
 */
public final class ItemTicketListBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to ConstraintLayout, so this is
   * the same object bind was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.circle_blue_line; it is non-null because bind calls the
   * constructor only after every lookup has succeeded.
   */
  @NonNull
  public final View circleBlueLine;

  @NonNull
  public final View line;

  /**
   * Expects views that bind has already checked for null; of all its arguments only rootView,
   * circleBlueLine and line are assigned to fields.
   */
  public ItemTicketListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView circleBlue,
      @NonNull View circleBlueLine, @NonNull TextView circleRed,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView ivCheck, @NonNull View line,
      @NonNull ConstraintLayout root, @NonNull TextView tvCarCode,
      @NonNull MarqueeText tvCreateTime, @NonNull BoldTextView tvDriverTax,
      @NonNull BoldTextView tvEndCity, @NonNull TextView tvFirstCarCode,
      @NonNull TextView tvGroupName, @NonNull MarqueeText tvMaterialName,
      @NonNull TextView tvOrderType, @NonNull TextView tvPlanNumber,
      @NonNull BoldTextView tvStartCity, @NonNull BoldTextView tvStatueName,
      @NonNull MarqueeText tvTaxAddress, @NonNull MarqueeText tvTaxAmount,
      @NonNull TextView tvUploadTicket, @NonNull MarqueeText tvUserName) {
    this.rootView = rootView;
    this.circleBlueLine = circleBlueLine;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance bind received, typed as ConstraintLayout.
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are generated for the root and the view
   * is not attached anywhere.
   */
  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method then calls
   * parent.addView.
   */
  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the explicit addView below does the attaching, so the returned View is the layout
    // root.
    View root = inflater.inflate(R.layout.item_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a view supplied from elsewhere.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts further down throw ClassCastException.
   */
  @NonNull
  public static ItemTicketListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it; reaching the
    // return at the end of the block means every view was found, and the throw is skipped.
    missingId: {
      id = R.id.circleBlue;
      TextView circleBlue = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first absence: if circleBlue is found but
      // circle_blue_line is not, id still holds R.id.circle_blue_line when the break happens, so
      // that name is reported.
      if (circleBlue == null) {
        break missingId;
      }

      id = R.id.circle_blue_line;
      View circleBlueLine = ViewBindings.findChildViewById(rootView, id);
      if (circleBlueLine == null) {
        break missingId;
      }

      id = R.id.circle_red;
      TextView circleRed = ViewBindings.findChildViewById(rootView, id);
      if (circleRed == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself; it reaches the constructor a
      // second time as the root argument.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCarCode;
      TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      MarqueeText tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDriverTax;
      BoldTextView tvDriverTax = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTax == null) {
        break missingId;
      }

      id = R.id.tvEndCity;
      BoldTextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tvFirstCarCode;
      TextView tvFirstCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCarCode == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMaterialName;
      MarqueeText tvMaterialName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPlanNumber;
      TextView tvPlanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNumber == null) {
        break missingId;
      }

      id = R.id.tvStartCity;
      BoldTextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tvStatueName;
      BoldTextView tvStatueName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatueName == null) {
        break missingId;
      }

      id = R.id.tvTaxAddress;
      MarqueeText tvTaxAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAddress == null) {
        break missingId;
      }

      id = R.id.tvTaxAmount;
      MarqueeText tvTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tvUploadTicket;
      TextView tvUploadTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTicket == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MarqueeText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Each local was checked against null above, which is what makes the constructor's NonNull
      // contract hold.
      return new ItemTicketListBinding((ConstraintLayout) rootView, circleBlue, circleBlueLine,
          circleRed, constraintLayout2, ivCheck, line, root, tvCarCode, tvCreateTime, tvDriverTax,
          tvEndCity, tvFirstCarCode, tvGroupName, tvMaterialName, tvOrderType, tvPlanNumber,
          tvStartCity, tvStatueName, tvTaxAddress, tvTaxAmount, tvUploadTicket, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of the expected ids surfaces to callers as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
