/*
 * Binds a dialog_shop_address_list layout, a ConstraintLayout root with a RecyclerView, an
 * add-address text view and a plain View exposed as fields. bind requires four child IDs, checked
 * in order rlv, textView19, tvAddAddress and view. The first one missing ends in a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordalio.shop.R;

public final class DialogShopAddressListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final AppCompatTextView tvAddAddress;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View view;

  public DialogShopAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlv, @NonNull TextView textView19,
      @NonNull AppCompatTextView tvAddAddress, @NonNull View view) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.tvAddAddress = tvAddAddress;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and the root is attached here, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_shop_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // textView19 is required like the other views, so a layout without it makes bind throw.
      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      // The assignment casts the found view, so a view with this ID must be an AppCompatTextView
      // or a subclass; otherwise ClassCastException is thrown rather than the missing-view
      // exception.
      AppCompatTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogShopAddressListBinding((ConstraintLayout) rootView, rlv, textView19,
          tvAddAddress, view);
    }
    // For example, if rlv and textView19 are found but tvAddAddress is not, id is
    // R.id.tvAddAddress here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
