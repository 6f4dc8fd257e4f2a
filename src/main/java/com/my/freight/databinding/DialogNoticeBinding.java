/*
 * Binds the dialog_notice layout, rooted at a ConstraintLayout, to a typed holder. Either inflate
 * overload inflates detached, attaches by hand if asked, and calls bind. bind requires six
 * children before it builds the holder. The title lookup takes its id from the
 * com.my.freight.common R class, while the others use this module's R.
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

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotice, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond,
      @NonNull TextView tvFirst, @NonNull TextView tvSecond, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the new root itself; the parent, if given, only provides layout
    // params.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Lookups stop at the first absent child, and id then names it; with clNotice missing, none of
    // the later five lookups run.
    missingId: {
      id = R.id.clNotice;
      ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The id belongs to the common module, but the search still covers only this root's
      // descendants, so the notice layout must contain a view with that id.
      id = com.my.freight.common.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type.
      return new DialogNoticeBinding((ConstraintLayout) rootView, clNotice, ivFirst, ivSecond,
          tvFirst, tvSecond, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
