/*
 * Wraps the item_category_tab_center_text layout: a ConstraintLayout root with a single required
 * text view. The inflate overloads inflate the layout and call bind. bind casts the root, finds
 * tvTabText, and either returns the holder or throws a NullPointerException that carries
 * tvTabText's resource name.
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

public final class ItemCategoryTabCenterTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabText;

  public ItemCategoryTabCenterTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTabCenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTabCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is handled below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_tab_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTabCenterTextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Because this cast runs first, a wrong root type fails with ClassCastException before
      // tvTabText is searched for.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTabText;
      TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // rootView and root refer to the same view here.
      return new ItemCategoryTabCenterTextBinding((ConstraintLayout) rootView, root, tvTabText);
    }
    // This is reached only when tvTabText was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
