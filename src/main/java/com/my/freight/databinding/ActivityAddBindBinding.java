/*
 * Inflates the add-bind layout with a RelativeLayout root and checks for a LinearLayout, two
 * SelectionEditViewLocal views and a TextView beneath it. Callers use inflate, which passes the
 * tree to bind. bind returns the binding only when all four IDs resolve, and getRoot returns the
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

public final class ActivityAddBindBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityAddBindBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTopLayout, @NonNull SelectionEditViewLocal tcvSelectCar,
      @NonNull SelectionEditViewLocal tcvSelectGroup, @NonNull TextView tvSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. With attachToParent true the view is added below, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_add_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and id is reassigned before each one, so a break leaves id on the
    // first missing view: if only tv_sure is absent, the exception names tv_sure.
    missingId: {
      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.tcv_select_car;
      SelectionEditViewLocal tcvSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (tcvSelectCar == null) {
        break missingId;
      }

      id = R.id.tcv_select_group;
      SelectionEditViewLocal tcvSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (tcvSelectGroup == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ActivityAddBindBinding((RelativeLayout) rootView, llTopLayout, tcvSelectCar,
          tcvSelectGroup, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
