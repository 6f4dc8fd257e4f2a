/*
 * Produces a binding for the activity_setting_pay_pwd layout. inflate builds the view tree,
 * optionally adds it to a parent, and then gives the root to bind. bind confirms that each of
 * fifteen required children is present, three of them PasswordInputView instances, and only then
 * constructs the binding. The top element of the layout must be a LinearLayout, and getRoot
 * returns it.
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
import com.my.freight.common.view.PasswordInputView;
import com.my.freight.view.VerifyView;

public final class ActivitySettingPayPwdBinding implements ViewBinding {
  /**
   * Root LinearLayout, assigned once in the constructor and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only bind calls this with fully resolved views; it keeps rootView as the binding's root.
   */
  public ActivitySettingPayPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull EditTextPhone etResettingPhone, @NonNull EditText etResettingVerify,
      @NonNull LinearLayout llResetting, @NonNull LinearLayout llSettingCorPayPwd,
      @NonNull PasswordInputView settingPwv, @NonNull PasswordInputView passwordInput2,
      @NonNull PasswordInputView settingPwvPayOld, @NonNull TextView tvAgainPwd,
      @NonNull TextView tvResettingPhoneVerify, @NonNull TextView tvSettingCorPayPwd,
      @NonNull TextView tvSettingNewPayPwd, @NonNull TextView tvSettingPhone,
      @NonNull TextView tvVerify, @NonNull VerifyView verView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and its layout parameters are not built from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout parameters; the
    // optional attach happens below, before bind.
    View root = inflater.inflate(R.layout.activity_setting_pay_pwd, parent, false);
    // parent may be null only when attachToParent is false; a true flag with a null parent makes
    // addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows the attach, a missing child still throws after the root has been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPayPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of this block with id left at the failing resource id, which
    // is then turned into a readable name.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_resetting_phone;
      EditTextPhone etResettingPhone = ViewBindings.findChildViewById(rootView, id);
      if (etResettingPhone == null) {
        break missingId;
      }

      id = R.id.et_resetting_verify;
      EditText etResettingVerify = ViewBindings.findChildViewById(rootView, id);
      if (etResettingVerify == null) {
        break missingId;
      }

      id = R.id.ll_resetting;
      LinearLayout llResetting = ViewBindings.findChildViewById(rootView, id);
      if (llResetting == null) {
        break missingId;
      }

      id = R.id.ll_setting_cor_pay_pwd;
      LinearLayout llSettingCorPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (llSettingCorPayPwd == null) {
        break missingId;
      }

      id = R.id.setting_pwv;
      PasswordInputView settingPwv = ViewBindings.findChildViewById(rootView, id);
      if (settingPwv == null) {
        break missingId;
      }

      // This id keeps its camel-case form, so it is referenced as R.id.passwordInput2 rather than
      // in the underscore style of its neighbours.
      id = R.id.passwordInput2;
      PasswordInputView passwordInput2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput2 == null) {
        break missingId;
      }

      id = R.id.setting_pwv_pay_old;
      PasswordInputView settingPwvPayOld = ViewBindings.findChildViewById(rootView, id);
      if (settingPwvPayOld == null) {
        break missingId;
      }

      id = R.id.tv_again_pwd;
      TextView tvAgainPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainPwd == null) {
        break missingId;
      }

      id = R.id.tv_resetting_phone_verify;
      TextView tvResettingPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvResettingPhoneVerify == null) {
        break missingId;
      }

      id = R.id.tv_setting_cor_pay_pwd;
      TextView tvSettingCorPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCorPayPwd == null) {
        break missingId;
      }

      id = R.id.tv_setting_new_pay_pwd;
      TextView tvSettingNewPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingNewPayPwd == null) {
        break missingId;
      }

      id = R.id.tv_setting_phone;
      TextView tvSettingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPhone == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.ver_view;
      VerifyView verView = ViewBindings.findChildViewById(rootView, id);
      if (verView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return views; the cast fails with ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new ActivitySettingPayPwdBinding((LinearLayout) rootView, btnSure, etResettingPhone,
          etResettingVerify, llResetting, llSettingCorPayPwd, settingPwv, passwordInput2,
          settingPwvPayOld, tvAgainPwd, tvResettingPhoneVerify, tvSettingCorPayPwd,
          tvSettingNewPayPwd, tvSettingPhone, tvVerify, verView);
    }
    // The id is turned into its full resource name, such as one ending in id/setting_pwv, so the
    // message identifies the view by name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a missing view, so a handler for other exception
    // types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
