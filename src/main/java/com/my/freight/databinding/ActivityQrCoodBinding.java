/*
 * Checks the activity_qr_cood layout before it is used. bind searches under the RelativeLayout
 * root for sixteen views, including three ConstraintLayouts, four image views and a group of text
 * views, and fails on the first one absent. Only when all are found does it call the constructor,
 * whose object holds the root and the viewLine view as fields. Each inflate ends in bind, so an
 * incomplete layout throws a NullPointerException during inflation.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.CircleImage;

public final class ActivityQrCoodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class for this id, and widget-specific methods
   * need a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Receives every located view, in bind's lookup order. The fields set here are rootView and
   * viewLine, and no lookups happen in this constructor.
   */
  public ActivityQrCoodBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPayPwd, @NonNull ConstraintLayout clSwitchAccount,
      @NonNull ConstraintLayout clSwitchQrcode, @NonNull AppCompatImageView ivEyes,
      @NonNull ImageView ivGas, @NonNull CircleImage ivHeadPerson, @NonNull ImageView ivQrcoodCood,
      @NonNull TextView textView4, @NonNull TextView tvAccountName,
      @NonNull BoldTextView tvHintName, @NonNull TextView tvName,
      @NonNull BoldTextView tvNamePerson, @NonNull TextView tvOilHint, @NonNull TextView tvPayPwd,
      @NonNull TextView tvTelephonePerson, @NonNull View viewLine) {
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which fails on a
    // null parent.
    View root = inflater.inflate(R.layout.activity_qr_cood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the one that returned null.
    // The ids mix camelCase and snake_case, and each must match the layout's id exactly.
    missingId: {
      id = R.id.clPayPwd;
      ConstraintLayout clPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (clPayPwd == null) {
        break missingId;
      }

      id = R.id.clSwitchAccount;
      ConstraintLayout clSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchAccount == null) {
        break missingId;
      }

      id = R.id.clSwitchQrcode;
      ConstraintLayout clSwitchQrcode = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchQrcode == null) {
        break missingId;
      }

      id = R.id.ivEyes;
      AppCompatImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.ivGas;
      ImageView ivGas = ViewBindings.findChildViewById(rootView, id);
      if (ivGas == null) {
        break missingId;
      }

      // The CircleImage and BoldTextView lookups also check the class: a view of another class
      // with this id throws ClassCastException at the assignment.
      id = R.id.iv_head_person;
      CircleImage ivHeadPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPerson == null) {
        break missingId;
      }

      id = R.id.iv_qrcood_cood;
      ImageView ivQrcoodCood = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcoodCood == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_hint_name;
      BoldTextView tvHintName = ViewBindings.findChildViewById(rootView, id);
      if (tvHintName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_person;
      BoldTextView tvNamePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePerson == null) {
        break missingId;
      }

      id = R.id.tv_oil_hint;
      TextView tvOilHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOilHint == null) {
        break missingId;
      }

      id = R.id.tvPayPwd;
      TextView tvPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPwd == null) {
        break missingId;
      }

      id = R.id.tv_telephone_person;
      TextView tvTelephonePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephonePerson == null) {
        break missingId;
      }

      // Example: if every view but viewLine exists, all fifteen earlier checks pass, id ends as
      // R.id.viewLine, and the exception names viewLine's resource.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityQrCoodBinding((RelativeLayout) rootView, clPayPwd, clSwitchAccount,
          clSwitchQrcode, ivEyes, ivGas, ivHeadPerson, ivQrcoodCood, textView4, tvAccountName,
          tvHintName, tvName, tvNamePerson, tvOilHint, tvPayPwd, tvTelephonePerson, viewLine);
    }
    // Reached only by a break. getResourceName formats the id as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
