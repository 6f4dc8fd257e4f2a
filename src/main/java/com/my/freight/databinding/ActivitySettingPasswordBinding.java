/*
 * Turns the activity_setting_password layout into a binding object. inflate builds the view tree
 * from the layout, attaches it to a parent if asked, and then passes the root to bind. bind checks
 * that each of sixteen required child views is present before it constructs the binding, so a
 * layout that lacks one fails when the binding is created. The layout's top element must be a
 * LinearLayout, which getRoot hands back to callers.
 */
package com.my.freight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.my.freight.R;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.view.VerifyView;

public final class ActivitySettingPasswordBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, set once in the constructor and returned unchanged by
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Called from bind only after every child lookup has returned non-null, so the arguments reach
   * it already checked; it records rootView as the binding's root.
   */
  public ActivitySettingPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull EditTextPhone etResettingPhone, @NonNull EditText etResettingVerify,
      @NonNull EditText etSettingCorPwd, @NonNull EditText etSettingNewPwd,
      @NonNull EditText etSettingNewPwdAg, @NonNull LinearLayout llResetting,
      @NonNull RelativeLayout rlSettingCorPwd, @NonNull TextView tvResettingPhoneVerify,
      @NonNull TextView tvSettingCorPwd, @NonNull TextView tvSettingCorPwds,
      @NonNull TextView tvSettingNewPwd, @NonNull TextView tvSettingNewPwdAg,
      @NonNull TextView tvSettingPhone, @NonNull TextView tvVerify, @NonNull VerifyView verView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can derive layout parameters for
    // the root from the parent without adding it; attaching is done separately below so the same
    // root still goes through bind.
    View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view can still leave the root
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the resource id that
    // failed, and the code after the block turns that id into a name.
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

      id = R.id.et_setting_cor_pwd;
      EditText etSettingCorPwd = ViewBindings.findChildViewById(rootView, id);
      if (etSettingCorPwd == null) {
        break missingId;
      }

      id = R.id.et_setting_new_pwd;
      EditText etSettingNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etSettingNewPwd == null) {
        break missingId;
      }

      id = R.id.et_setting_new_pwd_ag;
      EditText etSettingNewPwdAg = ViewBindings.findChildViewById(rootView, id);
      if (etSettingNewPwdAg == null) {
        break missingId;
      }

      id = R.id.ll_resetting;
      LinearLayout llResetting = ViewBindings.findChildViewById(rootView, id);
      if (llResetting == null) {
        break missingId;
      }

      id = R.id.rl_setting_cor_pwd;
      RelativeLayout rlSettingCorPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingCorPwd == null) {
        break missingId;
      }

      id = R.id.tv_resetting_phone_verify;
      TextView tvResettingPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvResettingPhoneVerify == null) {
        break missingId;
      }

      id = R.id.tv_setting_cor_pwd;
      TextView tvSettingCorPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCorPwd == null) {
        break missingId;
      }

      id = R.id.tv_setting_cor_pwds;
      TextView tvSettingCorPwds = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCorPwds == null) {
        break missingId;
      }

      id = R.id.tv_setting_new_pwd;
      TextView tvSettingNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingNewPwd == null) {
        break missingId;
      }

      id = R.id.tv_setting_new_pwd_ag;
      TextView tvSettingNewPwdAg = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingNewPwdAg == null) {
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

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivitySettingPasswordBinding((LinearLayout) rootView, btnSure, etResettingPhone,
          etResettingVerify, etSettingCorPwd, etSettingNewPwd, etSettingNewPwdAg, llResetting,
          rlSettingCorPwd, tvResettingPhoneVerify, tvSettingCorPwd, tvSettingCorPwds,
          tvSettingNewPwd, tvSettingNewPwdAg, tvSettingPhone, tvVerify, verView);
    }
    // getResourceName yields the full package:type/entry form, so a missing btn_sure is reported
    // with a name ending in id/btn_sure rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so code that catches only other exception
    // types will not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
