/*
 * Inflates or wraps layout_withdraw_account and returns a binding exposing its ConstraintLayout
 * root and the viewLine view. bind requires nine children: a withdraw button, two groups of title,
 * symbol and money texts prefixed Ah and Wh, a withdraw title and the line. It throws naming the
 * first one that is absent. Everything but viewLine is reached through getRoot.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class LayoutWithdrawAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set once from the bind lookup of id viewLine. bind throws before construction if that view is
   * absent, so it is never null.
   */
  @NonNull
  public final View viewLine;

  public LayoutWithdrawAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btWithdraw, @NonNull TextView tvAhMoney, @NonNull TextView tvAhSymbol,
      @NonNull TextView tvAhTitle, @NonNull TextView tvWhMoney, @NonNull TextView tvWhSymbol,
      @NonNull TextView tvWhTitle, @NonNull TextView tvWithdrawTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root itself with parent's layout params. addView
    // then attaches it only on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.layout_withdraw_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order written, so with both tvAhMoney and tvWhMoney missing, only
    // tvAhMoney, the earlier one, is reported.
    missingId: {
      id = R.id.btWithdraw;
      Button btWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btWithdraw == null) {
        break missingId;
      }

      id = R.id.tvAhMoney;
      TextView tvAhMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAhMoney == null) {
        break missingId;
      }

      id = R.id.tvAhSymbol;
      TextView tvAhSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAhSymbol == null) {
        break missingId;
      }

      id = R.id.tvAhTitle;
      TextView tvAhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAhTitle == null) {
        break missingId;
      }

      id = R.id.tvWhMoney;
      TextView tvWhMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWhMoney == null) {
        break missingId;
      }

      id = R.id.tvWhSymbol;
      TextView tvWhSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvWhSymbol == null) {
        break missingId;
      }

      id = R.id.tvWhTitle;
      TextView tvWhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTitle;
      TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here, after all nine lookups
      // have passed.
      return new LayoutWithdrawAccountBinding((ConstraintLayout) rootView, btWithdraw, tvAhMoney,
          tvAhSymbol, tvAhTitle, tvWhMoney, tvWhSymbol, tvWhTitle, tvWithdrawTitle, viewLine);
    }
    // getResourceName maps the id to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
