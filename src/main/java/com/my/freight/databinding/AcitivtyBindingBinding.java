/*
 * Binds the views of the acitivty_binding layout, whose root is a LinearLayout, so callers can use
 * view binding instead of findViewById. Both inflate forms build the tree unattached, add it to
 * the parent only on request and then pass it to bind. bind checks five required children in a
 * fixed order and throws with the resource name of the first one missing. Callers reach the root
 * through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SearchLayout;

public final class AcitivtyBindingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AcitivtyBindingBinding(@NonNull LinearLayout rootView, @NonNull TextView ivAddBank,
      @NonNull RelativeLayout llAddLayout, @NonNull RecyclerView rlvCar,
      @NonNull MySmartRefreshLayout srl, @NonNull SearchLayout viewSearch) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivtyBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivtyBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent produce matching layout params,
    // while the add happens explicitly below.
    View root = inflater.inflate(R.layout.acitivty_binding, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivtyBindingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The checks run in this order, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.iv_add_bank;
      // Searches the descendants of rootView by id.
      TextView ivAddBank = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBank == null) {
        break missingId;
      }

      id = R.id.ll_add_layout;
      RelativeLayout llAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddLayout == null) {
        break missingId;
      }

      id = R.id.rlv_car;
      RecyclerView rlvCar = ViewBindings.findChildViewById(rootView, id);
      if (rlvCar == null) {
        break missingId;
      }

      id = R.id.srl;
      MySmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.view_search;
      SearchLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout.
      return new AcitivtyBindingBinding((LinearLayout) rootView, ivAddBank, llAddLayout, rlvCar,
          srl, viewSearch);
    }
    // getResourceName gives the full "package:type/entry" form, which makes the message name the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
