/*
 * Binds ZjSignActivity's hint, phone, code and send-button views, and routes clicks on the send
 * button and btn_add to onViewClicked. unbind clears the fields and listeners and throws on a
 * second call.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.EditTextPhone;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZjSignActivity_ViewBinding implements Unbinder {
  public ZjSignActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners. btn_add has no activity
   * field, so addButtonView is its only reference.
   */
  public View sendCodeView;

  public View addButtonView;

  @UiThread
  public ZjSignActivity_ViewBinding(final ZjSignActivity target, View source) {
    this.target = target;

    View view;
    target.tvVerifyHint = Utils.findRequiredViewAsType(source, R.id.tv_verify_hint, "field 'tvVerifyHint'", TextView.class);
    target.etBankCardTel = Utils.findRequiredViewAsType(source, R.id.et_bank_card_tel, "field 'etBankCardTel'", EditTextPhone.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_resetting_verify, "field 'etVerify'", EditText.class);
    // tv_resetting_phone_verify is both a field and a click target, so one lookup serves both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_resetting_phone_verify, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_resetting_phone_verify, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A required lookup with no field; a layout missing btn_add fails here at bind time.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZjSignActivity target = this.target;
    // A null target marks an earlier unbind; this makes a repeated call fail loudly instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerifyHint = null;
    target.etBankCardTel = null;
    target.etVerify = null;
    target.tvSendCode = null;

    // Detaching the listeners drops the references they hold to the activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
