/*
 * Connects RegistActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view, casts it to the field's type and assigns it to the
 * activity. Six clickable views get debouncing listeners that all forward to onViewClicked, and
 * their references are kept so that unbind can later detach those listeners and clear every field
 * it set.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my.freight.R;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.view.VerifyView;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public RegistActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the field names do not always
   * match the ids, for example homeView holds tv_contract.
   */
  public View sendCodeView;
  public View registView;
  public View closeLoginView;
  public View homeView;
  public View agreementView;
  public View cusTelView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // description names the field in that error.
    target.edUserName = Utils.findRequiredViewAsType(view, R.id.et_user_name, "field 'edUserName'", EditText.class);
    target.edTel = Utils.findRequiredViewAsType(view, R.id.ed_tel, "field 'edTel'", EditTextPhone.class);
    target.etCode = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'etCode'", EditText.class);
    // The send-code view serves both as a field and as a click target, so it is looked up once,
    // then cast for the field and given a listener.
    View sendCodeView = Utils.findRequiredView(view, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(sendCodeView, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    this.sendCodeView = sendCodeView;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // sends only one SMS request.
    sendCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLoginType = Utils.findRequiredViewAsType(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    target.edPassword = Utils.findRequiredViewAsType(view, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.edPassword2 = Utils.findRequiredViewAsType(view, R.id.ed_password2, "field 'edPassword2'", EditText.class);
    View registView = Utils.findRequiredView(view, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(registView, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    this.registView = registView;
    registView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.verifyViewSms = Utils.findRequiredViewAsType(view, R.id.ver_view, "field 'verifyViewSms'", VerifyView.class);
    target.cbContract = Utils.findRequiredViewAsType(view, R.id.cb_contract, "field 'cbContract'", CheckBox.class);
    // Close, contract, user-contract and service-phone views are click targets only and are not
    // assigned to any activity field.
    View closeLoginView = Utils.findRequiredView(view, R.id.iv_close_login, "method 'onViewClicked'");
    this.closeLoginView = closeLoginView;
    closeLoginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View homeView = Utils.findRequiredView(view, R.id.tv_contract, "method 'onViewClicked'");
    this.homeView = homeView;
    homeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View agreementView = Utils.findRequiredView(view, R.id.tv_user_contract, "method 'onViewClicked'");
    this.agreementView = agreementView;
    agreementView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View cusTelView = Utils.findRequiredView(view, R.id.tv_cus_tel, "method 'onViewClicked'");
    this.cusTelView = cusTelView;
    cusTelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second call throws instead of silently clearing state that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all ten activity fields set in the constructor, so the activity no longer holds
    // references to the views.
    target.edUserName = null;
    target.edTel = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvLoginType = null;
    target.edPassword = null;
    target.edPassword2 = null;
    target.tvRegist = null;
    target.verifyViewSms = null;
    target.cbContract = null;

    // Listeners are detached before the references are dropped, because each listener captures the
    // activity through target.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    registView.setOnClickListener(null);
    registView = null;
    closeLoginView.setOnClickListener(null);
    closeLoginView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    cusTelView.setOnClickListener(null);
    cusTelView = null;
  }
}
