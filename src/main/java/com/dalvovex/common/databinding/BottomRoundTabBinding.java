/*
 * Binds the bottom_round_tab layout, whose ConstraintLayout root holds a tab icon, a
 * RoundMessageView badge and a title. bind checks by id that all three children exist before
 * building the binding, and inflate is the entry point when starting from a LayoutInflater. The
 * resulting object exposes the root through getRoot and the public rootView field.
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

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

public final class BottomRoundTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BottomRoundTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTab,
      @NonNull RoundMessageView roundMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRoundTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRoundTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view joins the parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_round_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRoundTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivTab, roundMessage, tvTitle; the first that returns null ends the
    // block with id pointing at it, e.g. a missing badge leaves id equal to R.id.roundMessage.
    missingId: {
      id = R.id.ivTab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.roundMessage;
      RoundMessageView roundMessage = ViewBindings.findChildViewById(rootView, id);
      if (roundMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires the layout's top view
      // to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new BottomRoundTabBinding((ConstraintLayout) rootView, ivTab, roundMessage, tvTitle);
    }
    // getResourceName expands the missing id into its full resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
