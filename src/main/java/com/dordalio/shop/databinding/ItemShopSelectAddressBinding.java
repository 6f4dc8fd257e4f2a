/*
 * Gives typed access to the views of the item_shop_select_address layout. inflate creates the view
 * and hands its root to bind. bind checks six children by id in order, then builds the binding or
 * throws, naming the first one that is absent. Only the root, tvAddress, tvNormal, tvRegion and
 * view become fields. tvDeleteAddress and tvEditAddress must exist for bind to succeed, but they
 * are not stored.
 */
package com.dordalio.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class ItemShopSelectAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvRegion;

  /**
   * Typed only as View, so any kind of widget carrying this id satisfies the lookup. The TextView
   * lookups, by contrast, fail with ClassCastException if their id belongs to some other widget
   * type.
   */
  @NonNull
  public final View view;

  public ItemShopSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull AppCompatTextView tvDeleteAddress,
      @NonNull AppCompatTextView tvEditAddress, @NonNull TextView tvNormal,
      @NonNull TextView tvRegion, @NonNull View view) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvNormal = tvNormal;
    this.tvRegion = tvRegion;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false; attaching, if requested, happens
    // afterwards through addView. A null parent with attachToParent true therefore reaches addView
    // on null.
    View root = inflater.inflate(R.layout.item_shop_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSelectAddressBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // Because id is reassigned before each lookup, a break leaves it holding the failed one. For
    // example, if tvEditAddress is absent, tvAddress and tvDeleteAddress have already been found,
    // id equals R.id.tvEditAddress, and tvNormal onward are never searched.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDeleteAddress;
      AppCompatTextView tvDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddress == null) {
        break missingId;
      }

      id = R.id.tvEditAddress;
      AppCompatTextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The two AppCompatTextView arguments are passed in here only to satisfy the constructor's
      // parameter list. rootView must be a ConstraintLayout, or the cast throws.
      return new ItemShopSelectAddressBinding((ConstraintLayout) rootView, tvAddress,
          tvDeleteAddress, tvEditAddress, tvNormal, tvRegion, view);
    }
    // Only runs after a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
