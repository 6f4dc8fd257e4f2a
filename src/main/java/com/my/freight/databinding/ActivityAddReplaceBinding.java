/*
 * Inflates the add-replace layout and binds the same five IDs, with the same view types, as the
 * add-driver binding: a LinearLayout, a SelectionEditViewLocal, two TitleRowEditText views and a
 * TextView under a RelativeLayout root. inflate passes the new tree to bind. bind either throws,
 * naming the first missing ID, or returns the binding, whose getRoot yields the root.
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

public final class ActivityAddReplaceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityAddReplaceBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAddReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved into layout
    // params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here is activity_add_replace. parent only lends layout params, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_add_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReplaceBinding bind(@NonNull View rootView) {
    int id;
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

      // tv_tel_captain is checked last, so it is reported only when every earlier view was found.
      id = R.id.tv_tel_captain;
      TitleRowEditText tvTelCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvTelCaptain == null) {
        break missingId;
      }

      return new ActivityAddReplaceBinding((RelativeLayout) rootView, llTopLayout,
          tcvCarcodeCaptain, tvNameCaptain, tvSure, tvTelCaptain);
    }
    // The message takes the full resource name of the failing ID; for example, one ending in
    // tv_sure if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
