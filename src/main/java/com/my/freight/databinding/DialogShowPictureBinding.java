/*
 * Binds the dialog_show_picture layout, whose root is a RelativeLayout, by inflating it and then
 * checking that a RecyclerView, a BoldTextView and a TextView are present under it. Both inflate
 * overloads end in bind, which can also wrap a view inflated some other way. A missing child ends
 * in a NullPointerException naming its resource.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;

public final class DialogShowPictureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogShowPictureBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rlvImage,
      @NonNull BoldTextView tvContractHint, @NonNull TextView tvHintDialog) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself and not the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_show_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPictureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Children are checked in the order rlv_image, tv_contract_hint, tv_hint_dialog. Only the
    // first absent id is reported, even if more are missing.
    missingId: {
      id = R.id.rlv_image;
      RecyclerView rlvImage = ViewBindings.findChildViewById(rootView, id);
      if (rlvImage == null) {
        break missingId;
      }

      id = R.id.tv_contract_hint;
      BoldTextView tvContractHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContractHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_dialog;
      TextView tvHintDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDialog == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three lookups pass.
      return new DialogShowPictureBinding((RelativeLayout) rootView, rlvImage, tvContractHint,
          tvHintDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
