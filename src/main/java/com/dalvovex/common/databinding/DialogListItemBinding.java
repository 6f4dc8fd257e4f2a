/*
 * Binds the dialog_list_item layout, whose top element is a RelativeLayout. bind looks up the
 * TextView cb_dialog_item and the ImageView iv_dialog_item and throws with the first missing ID;
 * inflate routes through bind as well.
 */
package com.dalvovex.common.databinding;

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

import com.dalvovex.common.R;

public final class DialogListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView cbDialogItem,
      @NonNull ImageView ivDialogItem, @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment, if any, follows.
    View root = inflater.inflate(R.layout.dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to reference concrete types.
    int id;
    // Two lookups in order; id records which one is being tried, so a failure reports it.
    missingId: {
      id = R.id.cb_dialog_item;
      TextView cbDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (cbDialogItem == null) {
        break missingId;
      }

      id = R.id.iv_dialog_item;
      ImageView ivDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogItem == null) {
        break missingId;
      }

      // itemLayout is the root itself, so it comes from a cast rather than a lookup and can never
      // be reported as missing.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // The root and itemLayout are the same object, passed twice.
      return new DialogListItemBinding((RelativeLayout) rootView, cbDialogItem, ivDialogItem,
          itemLayout);
    }
    // Reached only after a break; the name comes from the ID stored just before the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
