/*
 * Binds the dialog_input_zj_cash layout to a typed holder rooted at a LinearLayout. Creation
 * always funnels through bind: the one-argument inflate delegates to the three-argument one, which
 * inflates, optionally attaches, then binds. bind looks up ten children in a fixed order and
 * refuses to build the holder unless all of them are present. The children include an EditText,
 * two RelativeLayouts and a VerifyView from the app's own view package.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.view.VerifyView;

public final class DialogInputZjCashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogInputZjCashBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView butQuxiaoDialogComment, @NonNull TextView butSend,
      @NonNull TextView butSureDialogComment, @NonNull EditText etLimit,
      @NonNull RelativeLayout rlSmsLayout, @NonNull RelativeLayout rlTopLayout,
      @NonNull TextView tvMessageDialogComment, @NonNull TextView tvTitleComment,
      @NonNull TextView tvVerify, @NonNull VerifyView verView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputZjCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputZjCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new root rather than the parent; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_input_zj_cash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputZjCashBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Each lookup searches the root's descendants. id is reassigned before every lookup, so after
    // a break it names exactly the child that failed.
    missingId: {
      id = R.id.but_quxiao_dialog_comment;
      ImageView butQuxiaoDialogComment = ViewBindings.findChildViewById(rootView, id);
      if (butQuxiaoDialogComment == null) {
        break missingId;
      }

      id = R.id.but_send;
      TextView butSend = ViewBindings.findChildViewById(rootView, id);
      if (butSend == null) {
        break missingId;
      }

      id = R.id.but_sure_dialog_comment;
      TextView butSureDialogComment = ViewBindings.findChildViewById(rootView, id);
      if (butSureDialogComment == null) {
        break missingId;
      }

      id = R.id.et_limit;
      EditText etLimit = ViewBindings.findChildViewById(rootView, id);
      if (etLimit == null) {
        break missingId;
      }

      id = R.id.rl_sms_layout;
      RelativeLayout rlSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_dialog_comment;
      TextView tvMessageDialogComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialogComment == null) {
        break missingId;
      }

      id = R.id.tv_title_comment;
      TextView tvTitleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleComment == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.ver_view;
      // The generic lookup casts to VerifyView at this assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the null check.
      VerifyView verView = ViewBindings.findChildViewById(rootView, id);
      if (verView == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's top element is one; any other root type
      // throws ClassCastException here, after all ten lookups have succeeded.
      return new DialogInputZjCashBinding((LinearLayout) rootView, butQuxiaoDialogComment, butSend,
          butSureDialogComment, etLimit, rlSmsLayout, rlTopLayout, tvMessageDialogComment,
          tvTitleComment, tvVerify, verView);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies the
    // missing id by name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
