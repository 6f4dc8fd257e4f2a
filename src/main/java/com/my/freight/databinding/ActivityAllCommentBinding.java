/*
 * Wraps the inflated all-comment screen in an object that holds direct references to its views, so
 * callers skip repeated lookups. Both inflate methods build the tree from
 * R.layout.activity_all_comment and hand its root to bind. bind resolves eleven child ids in a
 * fixed order and builds the binding only when every one is found. The toolbar root and nine of
 * the views are kept as public final fields. A missing view ends binding with a
 * NullPointerException naming that view's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.common.view.ToolbarLayout;
import com.dalvovex.common.view.refresh.HFSmartRefreshLayout;
import com.my.freight.R;
import com.dordalio.shop.view.FlowLayout;

public final class ActivityAllCommentBinding implements ViewBinding {
  @NonNull
  public final ToolbarLayout rootView;

  /**
   * Holds the view found under R.id.flType; the field name and the id differ, so search by id when
   * tracing it in the layout.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final HFSmartRefreshLayout refreshLayout;

  /**
   * Filled from the lookup of R.id.rvComment.
   */
  @NonNull
  public final RecyclerView commentList;

  /**
   * Bound to R.id.tvDistance, not to an id named after the field.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView endLocationText;

  @NonNull
  public final TextView planCodeText;

  @NonNull
  public final TextView startLocationText;

  @NonNull
  public final View endLocationView;

  @NonNull
  public final View startLocationView;

  public ActivityAllCommentBinding(@NonNull ToolbarLayout rootView,
      @NonNull ConstraintLayout clPlanInfo, @NonNull FlowLayout flowLayout,
      @NonNull ImageView ivPlanBg, @NonNull HFSmartRefreshLayout refreshLayout,
      @NonNull RecyclerView commentList, @NonNull TextView infoText,
      @NonNull TextView endLocationText, @NonNull TextView planCodeText,
      @NonNull TextView startLocationText, @NonNull View endLocationView,
      @NonNull View startLocationView) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.refreshLayout = refreshLayout;
    this.commentList = commentList;
    this.infoText = infoText;
    this.endLocationText = endLocationText;
    this.planCodeText = planCodeText;
    this.startLocationText = startLocationText;
    this.endLocationView = endLocationView;
    this.startLocationView = startLocationView;
  }

  @Override
  @NonNull
  public ToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it; attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_all_comment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block turns each failed lookup into a jump past the return, so only a complete
    // set of views reaches the constructor, and id still holds the lookup that failed.
    missingId: {
      id = R.id.clPlanInfo;
      ConstraintLayout clPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPlanInfo == null) {
        break missingId;
      }

      id = R.id.flType;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivPlanBg;
      ImageView ivPlanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      HFSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvEndLocation;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tvPlanCode;
      TextView tvPlanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCode == null) {
        break missingId;
      }

      id = R.id.tvStartLocation;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.viewEndLocation;
      View viewEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewEndLocation == null) {
        break missingId;
      }

      id = R.id.viewStartLocation;
      View viewStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewStartLocation == null) {
        break missingId;
      }

      // Casts the root to ToolbarLayout, so binding a tree whose root is another type throws
      // ClassCastException even when every child is present.
      return new ActivityAllCommentBinding((ToolbarLayout) rootView, clPlanInfo, flowLayout,
          ivPlanBg, refreshLayout, rvComment, infoText, tvEndLocation, tvPlanCode,
          tvStartLocation, viewEndLocation, viewStartLocation);
    }
    // Example: if rvComment is absent, the four earlier lookups succeed, id is R.id.rvComment when
    // the block is left, and getResourceName turns it into the package:type/entry name used in the
    // message; the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
