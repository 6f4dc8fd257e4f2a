/*
 * Binds the activity's view fields by resource id and routes clicks on the verify-code label, the
 * reset link and the confirm button to onViewClicked. The constructor fills every field and
 * attaches debouncing listeners. unbind reverses this once by nulling the fields and detaching
 * those three listeners.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.common.view.PasswordInputView;
import com.my.freight.view.VerifyView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

//修改、设置支付密码
public class SettingPayPwdActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  public SettingPayPwdActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  public View resettingPhoneVerifyView;

  public View sureButtonView;

  public View settingCorPayPwdView;

  /**
   * Each lookup is required: a missing id or wrong view type throws, with the quoted field text in
   * the error message.
   */
  @UiThread
  public SettingPayPwdActivity_ViewBinding(final SettingPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvSettingPhone'", TextView.class);
    target.etResettingPhone = Utils.findRequiredViewAsType(source, R.id.et_resetting_phone, "field 'etResettingPhone'", EditTextPhone.class);
    target.etResettingVerify = Utils.findRequiredViewAsType(source, R.id.et_resetting_verify, "field 'etResettingVerify'", EditText.class);
    // The view is looked up once, then cast into the activity field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_resetting_phone_verify, "field 'tvResettingPhoneVerify' and method 'onViewClicked'");
    target.tvResettingPhoneVerify = Utils.castView(view, R.id.tv_resetting_phone_verify, "field 'tvResettingPhoneVerify'", TextView.class);
    resettingPhoneVerifyView = view;
    // Butterknife's debouncing listener drops repeated clicks in quick succession before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llResetting = Utils.findRequiredViewAsType(source, R.id.ll_resetting, "field 'llResetting'", LinearLayout.class);
    target.settingPwvPayOld = Utils.findRequiredViewAsType(source, R.id.setting_pwv_pay_old, "field 'settingPwvPayOld'", PasswordInputView.class);
    target.llSettingCorPayPwd = Utils.findRequiredViewAsType(source, R.id.ll_setting_cor_pay_pwd, "field 'llSettingCorPayPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_cor_pay_pwd, "field 'tvSettingCorPayPwd' and method 'onViewClicked'");
    target.tvSettingCorPayPwd = Utils.castView(view, R.id.tv_setting_cor_pay_pwd, "field 'tvSettingCorPayPwd'", TextView.class);
    settingCorPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSettingNewPayPwd = Utils.findRequiredViewAsType(source, R.id.tv_setting_new_pay_pwd, "field 'tvSettingNewPayPwd'", TextView.class);
    target.settingPwv = Utils.findRequiredViewAsType(source, R.id.setting_pwv, "field 'settingPwv'", PasswordInputView.class);
    target.settingPwvAg = Utils.findRequiredViewAsType(source, R.id.setting_pwv_ag, "field 'settingPwvAg'", PasswordInputView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    sureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    target.tvAgainPwd = Utils.findRequiredViewAsType(source, R.id.tv_again_pwd, "field 'tvAgainPwd'", TextView.class);
    target.verifyView = Utils.findRequiredViewAsType(source, R.id.ver_view, "field 'verifyView'", VerifyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPayPwdActivity target = this.target;
    // A second call fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingPhone = null;
    target.etResettingPhone = null;
    target.etResettingVerify = null;
    target.tvResettingPhoneVerify = null;
    target.llResetting = null;
    target.settingPwvPayOld = null;
    target.llSettingCorPayPwd = null;
    target.tvSettingCorPayPwd = null;
    target.tvSettingNewPayPwd = null;
    target.settingPwv = null;
    target.settingPwvAg = null;
    target.btnSure = null;
    target.tvVerify = null;
    target.tvAgainPwd = null;
    target.verifyView = null;

    // The listeners are removed after the fields are cleared, so the views no longer call into the
    // activity.
    resettingPhoneVerifyView.setOnClickListener(null);
    resettingPhoneVerifyView = null;
    settingCorPayPwdView.setOnClickListener(null);
    settingCorPayPwdView = null;
    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
  }
}
