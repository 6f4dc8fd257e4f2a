/*
 * Binds the adapter_messagearray_item layout: inflate creates the row, and bind checks its
 * required children in order before wrapping the RelativeLayout root. A missing child is reported
 * by resource name through a NullPointerException.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public final class AdapterMessagearrayItemBinding implements ViewBinding {
  /**
   * Root RelativeLayout of the item, returned from getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * rootView and root receive the same object from bind.
   */
  public AdapterMessagearrayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCircleType, @NonNull RelativeLayout rlCircleIcon,
      @NonNull RelativeLayout root, @NonNull TextView tvMessagenumItem,
      @NonNull BoldTextView tvMessagetypeItem, @NonNull TextView tvMotorcadetypeCaritem) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessagearrayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessagearrayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.adapter_messagearray_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessagearrayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving early keeps id at the first absent child, for the message built after the block.
    missingId: {
      id = R.id.iv_circle_type;
      ImageView ivCircleType = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleType == null) {
        break missingId;
      }

      id = R.id.rl_circle_icon;
      RelativeLayout rlCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlCircleIcon == null) {
        break missingId;
      }

      // The root itself fills the root parameter instead of being looked up. This cast runs after
      // the first two lookups, so a root of another type fails here with ClassCastException once
      // those two are found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_messagenum_item;
      TextView tvMessagenumItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagenumItem == null) {
        break missingId;
      }

      id = R.id.tv_messagetype_item;
      BoldTextView tvMessagetypeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagetypeItem == null) {
        break missingId;
      }

      id = R.id.tv_motorcadetype_caritem;
      TextView tvMotorcadetypeCaritem = ViewBindings.findChildViewById(rootView, id);
      if (tvMotorcadetypeCaritem == null) {
        break missingId;
      }

      return new AdapterMessagearrayItemBinding((RelativeLayout) rootView, ivCircleType,
          rlCircleIcon, root, tvMessagenumItem, tvMessagetypeItem, tvMotorcadetypeCaritem);
    }
    // Example: if tv_messagetype_item is absent, id holds that id when the block ends and the
    // exception names it; tv_motorcadetype_caritem is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
