/*
 * Gives typed access to the views of the item_shop_select_specification layout. inflate creates
 * the layout and passes its root to bind. bind finds tvCurrentStock, tvSpecName and view in that
 * order and stores all three alongside the root, or throws naming the first one that is missing.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class ItemShopSelectSpecificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrentStock;

  @NonNull
  public final TextView tvSpecName;

  /**
   * Plain View type, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  public ItemShopSelectSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrentStock, @NonNull TextView tvSpecName, @NonNull View view) {
    this.rootView = rootView;
    this.tvCurrentStock = tvCurrentStock;
    this.tvSpecName = tvSpecName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSelectSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSelectSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens via addView only when asked,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_select_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSelectSpecificationBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // The checks follow the order written. If tvCurrentStock is missing, the loop stops there, id
    // stays R.id.tvCurrentStock, and the two later ids are never looked up.
    missingId: {
      id = R.id.tvCurrentStock;
      TextView tvCurrentStock = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStock == null) {
        break missingId;
      }

      id = R.id.tvSpecName;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All three children were found, and each one is stored. A root view that is not a
      // ConstraintLayout fails this cast.
      return new ItemShopSelectSpecificationBinding((ConstraintLayout) rootView, tvCurrentStock,
          tvSpecName, view);
    }
    // Turns the failing id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
