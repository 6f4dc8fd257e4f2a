/*
 * Binds LoginActivity's views and click handlers from an inflated layout, filling each annotated
 * field by id and routing every clickable view to the activity's single onViewClicked. Each
 * required lookup fails if the id is missing from the layout or the view has the wrong type, and
 * the quoted field and method names go into that error. References to the clickable views are kept
 * so unbind can detach their listeners. The constructor runs once on the UI thread, and unbind
 * must be called at most once after it.
 */
package com.my.freight.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.view.VerifyView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target is how a repeated unbind is detected.
     */
    public LoginActivity target;

    /**
     * These view references exist only so unbind can remove the click listeners; viewWeixinLogin
     * has no matching field on the activity.
     */
    public View viewIvEyes;
    public View viewSendCode;
    public View viewForget;
    public View viewLogin;
    public View viewRegister;
    public View viewContract;
    public View viewCusTel;
    public View viewWeixinLogin;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;
        View view;

        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", BoldTextView.class);
        target.ivCloseLogin = Utils.findRequiredViewAsType(source, R.id.iv_close_login, "field 'ivCloseLogin'", ImageView.class);
        // Views that also take a click are first looked up untyped, then cast, so the same
        // reference can be stored, cast to the field type and given a listener.
        view = Utils.findRequiredView(source, R.id.ivEyes, "field 'ivEyes' and method 'onViewClicked'");
        target.ivEyes = Utils.castView(view, R.id.ivEyes, "field 'ivEyes'", ImageView.class);
        viewIvEyes = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap on login or send-code runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_login_pwd, "field 'tvLoginPwd'", BoldTextView.class);
        target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'", BoldTextView.class);
        target.phoneStr = Utils.findRequiredViewAsType(source, R.id.phoneStr, "field 'phoneStr'", TextView.class);
        // edTel must be an EditTextPhone, because the activity calls its getPhoneText for both the
        // SMS request and SMS login.
        target.edTel = Utils.findRequiredViewAsType(source, R.id.ed_tel, "field 'edTel'", EditTextPhone.class);
        target.nameStr = Utils.findRequiredViewAsType(source, R.id.nameStr, "field 'nameStr'", TextView.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.msgStr = Utils.findRequiredViewAsType(source, R.id.msgStr, "field 'msgStr'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        viewSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlSmscode = Utils.findRequiredViewAsType(source, R.id.rl_smscode, "field 'rlSmscode'", RelativeLayout.class);
        target.rlMsgLogin = Utils.findRequiredViewAsType(source, R.id.rl_msg_login, "field 'rlMsgLogin'", RelativeLayout.class);
        target.pwdStr = Utils.findRequiredViewAsType(source, R.id.pwdStr, "field 'pwdStr'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        viewForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlPwdLogin = Utils.findRequiredViewAsType(source, R.id.rl_pwd_login, "field 'rlPwdLogin'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_resigist, "field 'tvResigist' and method 'onViewClicked'");
        target.tvResigist = Utils.castView(view, R.id.tv_resigist, "field 'tvResigist'", TextView.class);
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cbContract gets no listener; the activity only reads its checked state when login is
        // pressed.
        target.cbContract = Utils.findRequiredViewAsType(source, R.id.cb_contract, "field 'cbContract'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_contract, "field 'tvContract' and method 'onViewClicked'");
        target.tvContract = Utils.castView(view, R.id.tv_contract, "field 'tvContract'", TextView.class);
        viewContract = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llContractLayout = Utils.findRequiredViewAsType(source, R.id.ll_contract_layout, "field 'llContractLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cus_tel, "field 'tvCusTel' and method 'onViewClicked'");
        target.tvCusTel = Utils.castView(view, R.id.tv_cus_tel, "field 'tvCusTel'", TextView.class);
        viewCusTel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUserContract = Utils.findRequiredViewAsType(source, R.id.tv_user_contract, "field 'tvUserContract'", TextView.class);
        // ver_view is the SMS captcha and ver_view2 the password captcha. Swapping these ids would
        // make sendSmsCode and doLogin check the wrong captcha.
        target.verifyViewSms = Utils.findRequiredViewAsType(source, R.id.ver_view, "field 'verifyViewSms'", VerifyView.class);
        target.verifyViewPwd = Utils.findRequiredViewAsType(source, R.id.ver_view2, "field 'verifyViewPwd'", VerifyView.class);
        // The WeChat button has no field, so only its view is found, kept and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_wexin_login, "method 'onViewClicked'");
        viewWeixinLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every injected field and detaches every listener, so the binding and views no longer
     * reach the activity. The target is nulled before the fields, so a second call throws instead
     * of running again.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.appName = null;
        target.ivCloseLogin = null;
        target.ivEyes = null;
        target.tvLoginPwd = null;
        target.tvLoginType = null;
        target.phoneStr = null;
        target.edTel = null;
        target.nameStr = null;
        target.edName = null;
        target.msgStr = null;
        target.etCode = null;
        target.tvSendCode = null;
        target.rlSmscode = null;
        target.rlMsgLogin = null;
        target.pwdStr = null;
        target.etPwd = null;
        target.tvForget = null;
        target.rlPwdLogin = null;
        target.tvLogin = null;
        target.tvResigist = null;
        target.cbContract = null;
        target.tvContract = null;
        target.llContractLayout = null;
        target.tvCusTel = null;
        target.tvUserContract = null;
        target.verifyViewSms = null;
        target.verifyViewPwd = null;

        // Each removed listener had captured the activity, so leaving it set would keep the
        // activity reachable through the views.
        viewIvEyes.setOnClickListener(null);
        viewIvEyes = null;
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewForget.setOnClickListener(null);
        viewForget = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewContract.setOnClickListener(null);
        viewContract = null;
        viewCusTel.setOnClickListener(null);
        viewCusTel = null;
        viewWeixinLogin.setOnClickListener(null);
        viewWeixinLogin = null;
    }
}
