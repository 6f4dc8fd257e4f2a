/*
 * Inflates or binds a card layout with reverse-side and right-side images, their border images,
 * and several description text views. bind requires eleven child views under a ConstraintLayout
 * root and checks them one at a time in a fixed order. It then passes them, together with the
 * root, to the constructor, which keeps every image and text view as a public field. The container
 * field is the root itself, not a child. Any absent child stops binding with a
 * NullPointerException that names that child's ID.
 */
package com.dalvovex.common.databinding;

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

import com.dalvovex.common.R;

public final class ViewTpeCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the root view in bind, so container and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivRightSide;

  @NonNull
  public final ImageView ivRightSideBorder;

  @NonNull
  public final ImageView ivReverseSide;

  @NonNull
  public final ImageView ivReverseSideBorder;

  @NonNull
  public final TextView tvCardReverseSideDesc;

  @NonNull
  public final TextView tvCardRightSideDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPostCardReverseSideDesc;

  @NonNull
  public final TextView tvPostCardRightSideDesc;

  /**
   * Arguments follow the lookup order in bind, with clReverseSide and clRightSide first. The
   * thirteen views are positional, and several share a type, so swapping two of the same type
   * would still compile.
   */
  public ViewTpeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReverseSide, @NonNull ConstraintLayout clRightSide,
      @NonNull ConstraintLayout container, @NonNull ImageView ivReverseSide,
      @NonNull ImageView ivReverseSideBorder, @NonNull ImageView ivRightSide,
      @NonNull ImageView ivRightSideBorder, @NonNull TextView tvCardReverseSideDesc,
      @NonNull TextView tvCardRightSideDesc, @NonNull TextView tvDesc,
      @NonNull TextView tvPostCardReverseSideDesc, @NonNull TextView tvPostCardRightSideDesc) {
    this.rootView = rootView;
    this.container = container;
    this.ivReverseSide = ivReverseSide;
    this.ivReverseSideBorder = ivReverseSideBorder;
    this.ivRightSide = ivRightSide;
    this.ivRightSideBorder = ivRightSideBorder;
    this.tvCardReverseSideDesc = tvCardReverseSideDesc;
    this.tvCardRightSideDesc = tvCardRightSideDesc;
    this.tvDesc = tvDesc;
    this.tvPostCardReverseSideDesc = tvPostCardReverseSideDesc;
    this.tvPostCardRightSideDesc = tvPostCardRightSideDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTpeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTpeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. addView attaches it afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tpe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTpeCardBinding bind(@NonNull View rootView) {
    int id;
    // Both side containers must exist before any image is checked. If clRightSide is absent,
    // binding fails with its ID, and the later views are never searched.
    missingId: {
      id = R.id.clReverseSide;
      ConstraintLayout clReverseSide = ViewBindings.findChildViewById(rootView, id);
      if (clReverseSide == null) {
        break missingId;
      }

      id = R.id.clRightSide;
      ConstraintLayout clRightSide = ViewBindings.findChildViewById(rootView, id);
      if (clRightSide == null) {
        break missingId;
      }

      // The cast sits between the container lookups and the image lookups. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException once both side containers are
      // found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivReverseSide;
      ImageView ivReverseSide = ViewBindings.findChildViewById(rootView, id);
      if (ivReverseSide == null) {
        break missingId;
      }

      id = R.id.ivReverseSideBoder;
      ImageView ivReverseSideBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivReverseSideBorder == null) {
        break missingId;
      }

      id = R.id.ivRightSide;
      ImageView ivRightSide = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSide == null) {
        break missingId;
      }

      id = R.id.ivRightSideBoder;
      ImageView ivRightSideBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSideBorder == null) {
        break missingId;
      }

      id = R.id.tvCardReverseSideDesc;
      TextView tvCardReverseSideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardReverseSideDesc == null) {
        break missingId;
      }

      id = R.id.tvCardRightSideDesc;
      TextView tvCardRightSideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRightSideDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPostCardReverseSideDesc;
      TextView tvPostCardReverseSideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCardReverseSideDesc == null) {
        break missingId;
      }

      id = R.id.tvPostCardRightSideDesc;
      TextView tvPostCardRightSideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCardRightSideDesc == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as container.
      return new ViewTpeCardBinding((ConstraintLayout) rootView, clReverseSide, clRightSide,
          container, ivReverseSide, ivReverseSideBorder, ivRightSide, ivRightSideBorder,
          tvCardReverseSideDesc, tvCardRightSideDesc, tvDesc, tvPostCardReverseSideDesc,
          tvPostCardRightSideDesc);
    }
    // id holds the last ID assigned before the break. For example, it is R.id.tvDesc when the
    // eight views before it were found and tvDesc was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
