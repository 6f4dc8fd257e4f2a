/*
 * Binds the dialog_my_evaluate layout, rooted at a ConstraintLayout, to a holder that exposes
 * seventeen final view fields. Both inflate overloads end in bind. bind looks up twenty-six
 * children in a fixed order and builds the holder only when every one exists. Each child field is
 * set from a lookup that passed its null check, so callers can use the fields without null tests
 * once construction succeeds. One lookup, tvTitle, takes its id from the com.my.freight.common R
 * class rather than this module's.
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

public final class DialogMyEvaluateBinding implements ViewBinding {
  /**
   * The inflated or supplied top-level view; getRoot returns it, and it is the same object bind
   * received.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by searching the root's descendants, so it is never the root itself, even if the root
   * shared its id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Each of these fields holds the child that bind found under the id of the same name.
   */
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPlanTag;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvFineDesc;

  @NonNull
  public final TextView tvFreightDesc;

  @NonNull
  public final TextView tvLoadDesc;

  @NonNull
  public final TextView tvPlanCode;

  @NonNull
  public final TextView tvSatisfaction;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvSuggestDesc;

  @NonNull
  public final TextView tvTrafficDesc;

  @NonNull
  public final TextView tvUnLoadDesc;

  @NonNull
  public final TextView tvWaybillDesc;

  /**
   * viewEndLocation and viewStartLocation are plain Views, so bind accepts any widget class under
   * those ids.
   */
  @NonNull
  public final View viewEndLocation;

  @NonNull
  public final View viewStartLocation;

  /**
   * Takes the children in the order bind finds them. Callers outside bind must keep that order,
   * because many adjacent parameters share the TextView type and a swap would still compile.
   */
  public DialogMyEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clPlanInfo,
      @NonNull ImageView ivPlanBg, @NonNull TextView tvClose, @NonNull TextView tvPlanTag,
      @NonNull TextView tvEndLocation, @NonNull TextView tvFineDesc, @NonNull TextView tvFineTitle,
      @NonNull TextView tvFreightDesc, @NonNull TextView tvFreightTitle,
      @NonNull TextView tvLoadDesc, @NonNull TextView tvLoadTitle, @NonNull TextView tvPlanCode,
      @NonNull TextView tvSatisfaction, @NonNull TextView tvStartLocation,
      @NonNull TextView tvSuggestDesc, @NonNull TextView tvSuggestTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTrafficDesc, @NonNull TextView tvTrafficTitle,
      @NonNull TextView tvUnLoadDesc, @NonNull TextView tvUnLoadTitle,
      @NonNull TextView tvWaybillDesc, @NonNull TextView tvWaybillTitle,
      @NonNull View viewEndLocation, @NonNull View viewStartLocation) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvClose = tvClose;
    this.tvPlanTag = tvPlanTag;
    this.tvEndLocation = tvEndLocation;
    this.tvFineDesc = tvFineDesc;
    this.tvFreightDesc = tvFreightDesc;
    this.tvLoadDesc = tvLoadDesc;
    this.tvPlanCode = tvPlanCode;
    this.tvSatisfaction = tvSatisfaction;
    this.tvStartLocation = tvStartLocation;
    this.tvSuggestDesc = tvSuggestDesc;
    this.tvTrafficDesc = tvTrafficDesc;
    this.tvUnLoadDesc = tvUnLoadDesc;
    this.tvWaybillDesc = tvWaybillDesc;
    this.viewEndLocation = viewEndLocation;
    this.viewStartLocation = viewStartLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent; bind
    // casts that returned view.
    View root = inflater.inflate(R.layout.dialog_my_evaluate, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // id always holds the id of the lookup in progress, so a break carries exactly the child that
    // was absent; e.g. if clContent and clPlanInfo are found but ivPlanBg is not, the exception
    // names ivPlanBg.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clPlanInfo;
      ConstraintLayout clPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPlanInfo == null) {
        break missingId;
      }

      id = R.id.ivPlanBg;
      ImageView ivPlanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanBg == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvPlanTag;
      TextView tvPlanTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTag == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvFineDesc;
      TextView tvFineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFineDesc == null) {
        break missingId;
      }

      id = R.id.tvFineTitle;
      TextView tvFineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFineTitle == null) {
        break missingId;
      }

      id = R.id.tvFreightDesc;
      TextView tvFreightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightDesc == null) {
        break missingId;
      }

      id = R.id.tvFreightTitle;
      TextView tvFreightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightTitle == null) {
        break missingId;
      }

      id = R.id.tvLoadDesc;
      TextView tvLoadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDesc == null) {
        break missingId;
      }

      id = R.id.tvLoadTitle;
      TextView tvLoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanCode;
      TextView tvPlanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCode == null) {
        break missingId;
      }

      id = R.id.tvSatisfaction;
      TextView tvSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfaction == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tvSuggestDesc;
      TextView tvSuggestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestDesc == null) {
        break missingId;
      }

      id = R.id.tvSuggestTitle;
      TextView tvSuggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestTitle == null) {
        break missingId;
      }

      // The id comes from the com.my.freight.common R class, but the search still runs over this
      // root, so the layout must include a view carrying that module's id.
      id = com.my.freight.common.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrafficDesc;
      TextView tvTrafficDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficDesc == null) {
        break missingId;
      }

      id = R.id.tvTrafficTitle;
      TextView tvTrafficTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficTitle == null) {
        break missingId;
      }

      id = R.id.tvUnLoadDesc;
      TextView tvUnLoadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLoadDesc == null) {
        break missingId;
      }

      id = R.id.tvUnLoadTitle;
      TextView tvUnLoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLoadTitle == null) {
        break missingId;
      }

      id = R.id.tvWaybillDesc;
      TextView tvWaybillDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDesc == null) {
        break missingId;
      }

      id = R.id.tvWaybillTitle;
      TextView tvWaybillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillTitle == null) {
        break missingId;
      }

      id = R.id.viewEndLocation;
      // A plain View target accepts any widget under this id; only absence breaks out.
      View viewEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewEndLocation == null) {
        break missingId;
      }

      id = R.id.viewStartLocation;
      View viewStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewStartLocation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twenty-six lookups succeed, so a
      // layout with another root type throws ClassCastException here rather than the missing-view
      // error.
      return new DialogMyEvaluateBinding((ConstraintLayout) rootView, clContent, clPlanInfo,
          ivPlanBg, tvClose, tvPlanTag, tvEndLocation, tvFineDesc, tvFineTitle, tvFreightDesc,
          tvFreightTitle, tvLoadDesc, tvLoadTitle, tvPlanCode, tvSatisfaction, tvStartLocation,
          tvSuggestDesc, tvSuggestTitle, tvTitle, tvTrafficDesc, tvTrafficTitle, tvUnLoadDesc,
          tvUnLoadTitle, tvWaybillDesc, tvWaybillTitle, viewEndLocation, viewStartLocation);
    }
    // Resolved only on this failure path, so a successful bind never touches Resources;
    // getResourceName itself throws Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
