/*
 * Binds the views of the R.layout.item_all_comment row to typed fields, so callers can fill a row
 * without looking views up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every required child by id in a fixed order and hands them all to the
 * constructor. The constructor runs only after every lookup succeeds, so each field of a returned
 * binding points into the same inflated tree. A missing child is reported by resource name in a
 * NullPointerException, so no half-filled binding is ever returned.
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
import com.my.freight.common.view.CircleImage;

public final class ItemAllCommentBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one or the cast throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.clSatisfaction, the first id bind checks, so it is the name reported when a
   * layout lacks several required views including this one.
   */
  @NonNull
  public final ConstraintLayout clSatisfaction;

  @NonNull
  public final CircleImage ivAvatar;

  @NonNull
  public final ImageView ivSatisfaction;

  @NonNull
  public final TextView tvFine;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSatisfaction;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTraffic;

  @NonNull
  public final TextView tvUnload;

  @NonNull
  public final TextView tvWaybill;

  /**
   * Typed only as View. It is the last lookup in bind, so its id is reported only when every other
   * required view is present.
   */
  @NonNull
  public final View viewTop;

  // The value views next to the titles, under the names CommentAdapter fills.
  @NonNull
  public final TextView suggestDescText;

  @NonNull
  public final TextView suggestText;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final TextView fineText;

  @NonNull
  public final TextView satisfactionText;

  @NonNull
  public final TextView fineDescText;

  @NonNull
  public final TextView loadDescText;

  /**
   * Takes the root plus every child found by bind, in bind's argument order. Most parameters share
   * the type TextView, so a swapped argument in the call would still compile and would put views
   * in the wrong fields.
   */
  public ItemAllCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSatisfaction, @NonNull CircleImage ivAvatar,
      @NonNull ImageView ivSatisfaction, @NonNull TextView tvFine, @NonNull TextView tvFineDesc,
      @NonNull TextView tvFreight, @NonNull TextView tvFreightDesc, @NonNull TextView tvLoad,
      @NonNull TextView tvLoadDesc, @NonNull TextView tvNickName, @NonNull TextView tvSatisfaction,
      @NonNull TextView tvSuggest, @NonNull TextView tvSuggestDesc, @NonNull TextView tvTime,
      @NonNull TextView tvTraffic, @NonNull TextView tvTrafficDesc, @NonNull TextView tvUnload,
      @NonNull TextView tvUnloadDesc, @NonNull TextView tvWaybill, @NonNull TextView tvWaybillDesc,
      @NonNull View viewTop) {
    // No argument is checked for null here; the non-null guarantee on every field comes from bind
    // having checked each lookup first.
    this.rootView = rootView;
    this.clSatisfaction = clSatisfaction;
    this.ivAvatar = ivAvatar;
    this.ivSatisfaction = ivSatisfaction;
    this.tvFine = tvFine;
    this.tvFreight = tvFreight;
    this.tvLoad = tvLoad;
    this.tvNickName = tvNickName;
    this.tvSatisfaction = tvSatisfaction;
    this.tvSuggest = tvSuggest;
    this.tvTime = tvTime;
    this.tvTraffic = tvTraffic;
    this.tvUnload = tvUnload;
    this.tvWaybill = tvWaybill;
    this.viewTop = viewTop;
    // Each value field takes the view found under the id given here, not one derived from the
    // field name. suggestDescText comes from tvWaybillDesc, suggestText from tvUnloadDesc,
    // freightText from tvLoadDesc, fineText from tvFineDesc, satisfactionText from tvTrafficDesc,
    // fineDescText from tvFreightDesc and loadDescText from tvSuggestDesc.
    this.suggestDescText = tvWaybillDesc;
    this.suggestText = tvUnloadDesc;
    this.freightText = tvLoadDesc;
    this.fineText = tvFineDesc;
    this.satisfactionText = tvTrafficDesc;
    this.fineDescText = tvFreightDesc;
    this.loadDescText = tvSuggestDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without a new lookup, so repeated calls give the same view instance.
    return rootView;
  }

  @NonNull
  public static ItemAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params from
    // the parent's type. Whether the root is attached is left to the flag below.
    View root = inflater.inflate(R.layout.item_all_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // Binding runs after the optional attach, and the lookups search the same tree either way.
    return bind(root);
  }

  @NonNull
  public static ItemAllCommentBinding bind(@NonNull View rootView) {
    // The block is left with id set to the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break carries that id out of the block. For
    // example, if tvFineDesc is absent, id stays R.id.tvFineDesc and none of the later lookups
    // run.
    missingId: {
      id = R.id.clSatisfaction;
      ConstraintLayout clSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (clSatisfaction == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSatisfaction;
      ImageView ivSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (ivSatisfaction == null) {
        break missingId;
      }

      id = R.id.tvFine;
      TextView tvFine = ViewBindings.findChildViewById(rootView, id);
      if (tvFine == null) {
        break missingId;
      }

      id = R.id.tvFineDesc;
      TextView tvFineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFineDesc == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvFreightDesc;
      TextView tvFreightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightDesc == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tvLoadDesc;
      TextView tvLoadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDesc == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSatisfaction;
      TextView tvSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfaction == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvSuggestDesc;
      TextView tvSuggestDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTraffic;
      TextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTraffic == null) {
        break missingId;
      }

      id = R.id.tvTrafficDesc;
      TextView tvTrafficDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficDesc == null) {
        break missingId;
      }

      id = R.id.tvUnload;
      TextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      id = R.id.tvUnloadDesc;
      TextView tvUnloadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadDesc == null) {
        break missingId;
      }

      id = R.id.tvWaybill;
      TextView tvWaybill = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybill == null) {
        break missingId;
      }

      id = R.id.tvWaybillDesc;
      TextView tvWaybillDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDesc == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The cast assumes the passed root
      // itself is a ConstraintLayout.
      return new ItemAllCommentBinding((ConstraintLayout) rootView, clSatisfaction, ivAvatar,
          ivSatisfaction, tvFine, tvFineDesc, tvFreight, tvFreightDesc, tvLoad, tvLoadDesc,
          tvNickName, tvSatisfaction, tvSuggest, tvSuggestDesc, tvTime, tvTraffic, tvTrafficDesc,
          tvUnload, tvUnloadDesc, tvWaybill, tvWaybillDesc, viewTop);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails here at bind time, before any caller can read a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
