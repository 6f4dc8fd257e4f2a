/*
 * Binds the item_my_car layout. inflate creates the tree from the resource, and bind checks ten
 * required children by id before wrapping the RelativeLayout root. If a child is missing, bind
 * throws with the name of the first missing id.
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

/**
 * Holds one inflated item_my_car tree whose required children were all found by bind.
 */
public final class ItemMyCarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Invoked by bind only after all ten lookups returned non-null views.
   */
  public ItemMyCarBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llButtonPlan,
      @NonNull LinearLayout llCarcoodLayout, @NonNull TextView tvBelongName,
      @NonNull TextView tvBelongType, @NonNull TextView tvCarCode, @NonNull TextView tvCarTime,
      @NonNull TextView tvDate, @NonNull TextView tvDel, @NonNull TextView tvEditPlan,
      @NonNull TextView tvFirstCarCode) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater only uses parent for layout params.
    View root = inflater.inflate(R.layout.item_my_car, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order, for example tv_car_code ahead of tv_del.
    missingId: {
      id = R.id.ll_button_plan;
      LinearLayout llButtonPlan = ViewBindings.findChildViewById(rootView, id);
      if (llButtonPlan == null) {
        break missingId;
      }

      id = R.id.ll_carcood_layout;
      LinearLayout llCarcoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCarcoodLayout == null) {
        break missingId;
      }

      id = R.id.tv_belong_name;
      TextView tvBelongName = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongName == null) {
        break missingId;
      }

      id = R.id.tv_belong_type;
      TextView tvBelongType = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongType == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_car_time;
      TextView tvCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit_plan;
      TextView tvEditPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPlan == null) {
        break missingId;
      }

      id = R.id.tv_first_car_code;
      TextView tvFirstCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCarCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException.
      return new ItemMyCarBinding((RelativeLayout) rootView, llButtonPlan, llCarcoodLayout,
          tvBelongName, tvBelongType, tvCarCode, tvCarTime, tvDate, tvDel, tvEditPlan,
          tvFirstCarCode);
    }
    // Resolves the id to its resource name, for example com.my.freight:id/tv_del, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
