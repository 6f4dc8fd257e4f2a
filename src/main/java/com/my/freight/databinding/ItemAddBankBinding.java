/*
 * Binds the item_add_bank layout, whose RelativeLayout root is the only stored field. inflate
 * builds the tree and calls bind, which requires a single child, iv_add_bank. bind passes the root
 * again as rootLayout and throws with the child's resource name if that child is missing.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;

public final class ItemAddBankBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemAddBankBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivAddBank,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // With only one lookup, a break can only mean iv_add_bank is missing, and id holds that value.
    missingId: {
      id = R.id.iv_add_bank;
      // Despite its iv prefix, this child is looked up and passed on as a TextView.
      TextView ivAddBank = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBank == null) {
        break missingId;
      }

      // The root is reused as rootLayout, and the cast throws ClassCastException when the root is
      // not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemAddBankBinding((RelativeLayout) rootView, ivAddBank, rootLayout);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
