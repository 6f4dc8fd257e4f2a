/*
 * Inflates the add-driver layout under a RelativeLayout root and checks for a LinearLayout, a
 * SelectionEditViewLocal, two TitleRowEditText views and a TextView. inflate builds the tree and
 * hands it to bind, which looks up the five IDs in order. bind either throws a
 * NullPointerException with the first missing name or returns the binding, whose getRoot is the
 * RelativeLayout.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.common.view.tableview.TitleRowEditText;

public final class ActivityAddDriverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityAddDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTopLayout, @NonNull SelectionEditViewLocal tcvCarcodeCaptain,
      @NonNull TitleRowEditText tvNameCaptain, @NonNull TextView tvSure,
      @NonNull TitleRowEditText tvTelCaptain) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes wait until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, and parent only provides layout params. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDriverBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID just tried: with tv_name_captain missing, the later
    // lookups are skipped and the message names tv_name_captain.
    missingId: {
      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.tcv_carcode_captain;
      SelectionEditViewLocal tcvCarcodeCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tcvCarcodeCaptain == null) {
        break missingId;
      }

      id = R.id.tv_name_captain;
      TitleRowEditText tvNameCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCaptain == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tel_captain;
      TitleRowEditText tvTelCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvTelCaptain == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityAddDriverBinding((RelativeLayout) rootView, llTopLayout, tcvCarcodeCaptain,
          tvNameCaptain, tvSure, tvTelCaptain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
