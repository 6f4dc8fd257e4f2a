/*
 * Builds a binding for the activity_setting_phone_now layout. inflate creates the view tree,
 * optionally attaches it to a parent, and then lets bind resolve seven required children in a
 * fixed order. The binding is constructed only when all seven are found, and the layout's top
 * element must be a LinearLayout, which getRoot returns.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.view.VerifyView;

public final class ActivitySettingPhoneNowBinding implements ViewBinding {
  /**
   * LinearLayout at the top of the layout, stored by the constructor and handed out by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind calls this only after resolving every child, so none of the arguments is null; rootView
   * becomes the binding's root.
   */
  public ActivitySettingPhoneNowBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditTextPhone etSettingPhone, @NonNull EditText etSettingVerify,
      @NonNull TextView tvSettingPhone, @NonNull TextView tvSettingPhoneVerify,
      @NonNull TextView tvVerifyCode, @NonNull VerifyView verView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPhoneNowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPhoneNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters during inflation; it is attached in the
    // step below so the root still reaches bind.
    View root = inflater.inflate(R.layout.activity_setting_phone_now, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPhoneNowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed; the lines after it use
    // that id for the message.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_setting_phone;
      EditTextPhone etSettingPhone = ViewBindings.findChildViewById(rootView, id);
      if (etSettingPhone == null) {
        break missingId;
      }

      id = R.id.et_setting_verify;
      EditText etSettingVerify = ViewBindings.findChildViewById(rootView, id);
      if (etSettingVerify == null) {
        break missingId;
      }

      id = R.id.tv_setting_phone;
      TextView tvSettingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPhone == null) {
        break missingId;
      }

      id = R.id.tv_setting_phone_verify;
      TextView tvSettingPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPhoneVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.ver_view;
      VerifyView verView = ViewBindings.findChildViewById(rootView, id);
      if (verView == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeed; the cast throws ClassCastException when the
      // layout's top element is not a LinearLayout.
      return new ActivitySettingPhoneNowBinding((LinearLayout) rootView, btnNext, etSettingPhone,
          etSettingVerify, tvSettingPhone, tvSettingPhoneVerify, tvVerifyCode, verView);
    }
    // For example, a missing ver_view is reported with a full resource name ending in id/ver_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
