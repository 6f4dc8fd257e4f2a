/*
 * Screen for setting, changing or resetting the login password, with its layout and its request
 * chosen by an integer page type passed in the launching intent. initViews reads that type and
 * shows or hides the old-password row and the phone/SMS-code block. onViewClicked validates the
 * fields in order and hands off to sendVerifyCode or submitPassword. The countdown timer and the
 * codeSending flag are shared by the SMS request, the code button and onDestroy, so a second code
 * request is refused while the 60-second countdown runs. A successful submit posts an event on the
 * default EventBus and closes the screen.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PatternUtil;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.view.VerifyView;

import java.util.HashMap;

import event.EventMessage;

import app.net.LoadingCallback;

import app.codec.ApiUrls;

import org.greenrobot.eventbus.EventBus;

import http.HttpClient;

import app.model.HttpResult;

public class SettingPassWordActivity extends BaseActivity {
    /**
     * The two new-password entries must both be non-empty and equal, and the first must pass
     * PatternUtil.isPassWordRule, before any submit.
     */
    @BindView(R.id.et_setting_new_pwd)
    public EditText etSettingNewPwd;
    @BindView(R.id.et_setting_new_pwd_ag)
    public EditText etSettingNewPwdAg;
    @BindView(R.id.btn_sure)
    public Button btnSure;
    /**
     * Old password field, shown and required only on page type 1.
     */
    @BindView(R.id.et_setting_cor_pwd)
    public EditText etSettingCorPwd;
    /**
     * Link on the change-password page that reopens this screen as page type 2.
     */
    @BindView(R.id.tv_setting_cor_pwd)
    public TextView tvSettingCorPwd;
    @BindView(R.id.rl_setting_cor_pwd)
    public RelativeLayout rlSettingCorPwd;
    /**
     * Phone and SMS-code inputs sit inside llResetting and are used only on page types 2 and 3.
     */
    @BindView(R.id.et_resetting_phone)
    public EditTextPhone etResettingPhone;
    @BindView(R.id.et_resetting_verify)
    public EditText etResettingVerify;
    @BindView(R.id.tv_resetting_phone_verify)
    public TextView tvResettingPhoneVerify;
    @BindView(R.id.ll_resetting)
    public LinearLayout llResetting;
    /**
     * Supplies the key and answer that sendVerifyCode must send with each code request; if either
     * is empty, no request is made.
     */
    @BindView(R.id.ver_view)
    public VerifyView verifyView;
    //0=>设置密码页;1=>修改密码页;2=>来自修改密码页面的重置密码;3=>重置密码页
    public int pageType;
    /**
     * Set on each countdown tick and cleared in onFinish and onDestroy; while true, tapping the
     * code button only shows a toast.
     */
    public boolean codeSending;

    /**
     * Counts 60 s in 1 s steps, so with 42000 ms left the code button reads "42S"; onFinish
     * restores the button's original prompt.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            codeSending = true;
            tvResettingPhoneVerify.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            codeSending = false;
            countDownTimer.cancel();
            tvResettingPhoneVerify.setText("获取验证码");
        }
    };

    /**
     * Stores pageType under the key "intentType", which initViews reads back.
     */
    public static void start(Activity mActivity, int pageType) {
        Intent intent = new Intent(mActivity, SettingPassWordActivity.class);
        intent.putExtra("intentType", pageType);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initViews() {

        // A value outside 0 to 3 matches no case, so the layout keeps its default visibility and
        // title.
        pageType = getIntent().getExtras().getInt("intentType");
        switch (pageType) {
            case 0: //设置登录密码
                rlSettingCorPwd.setVisibility(View.GONE);
                tvSettingCorPwd.setVisibility(View.GONE);
                llResetting.setVisibility(View.GONE);

                setToolbarTitle("设置登录密码");
                etSettingNewPwd.setHint("8-20位大小写字母加数字及特殊字符");
                etSettingNewPwdAg.setHint("请再次输入登录密码");
                break;
            case 1: //修改密码
                rlSettingCorPwd.setVisibility(View.VISIBLE);
                tvSettingCorPwd.setVisibility(View.VISIBLE);
                llResetting.setVisibility(View.GONE);

                setToolbarTitle("修改登录密码");
                etSettingNewPwd.setHint("8-20位大小写字母加数字及特殊字符");
                etSettingNewPwdAg.setHint("请再次输入新登录密码");
                break;
            case 2://来自修改密码的重置
                llResetting.setVisibility(View.VISIBLE);
                rlSettingCorPwd.setVisibility(View.GONE);
                tvSettingCorPwd.setVisibility(View.GONE);

                setToolbarTitle("重置登录密码");
                etSettingNewPwd.setHint("8-20位大小写字母加数字及特殊字符");
                etSettingNewPwdAg.setHint("请再次输入新登录密码");
                // Type 2 comes from the change-password page, so the phone is filled from the
                // stored user number and cannot be focused for editing.
                etResettingPhone.setText(Constant.mPreManager.getUserTel());
                etResettingPhone.setFocusable(false);
                break;
            case 3://重置密码
                llResetting.setVisibility(View.VISIBLE);
                rlSettingCorPwd.setVisibility(View.GONE);
                tvSettingCorPwd.setVisibility(View.GONE);

                setToolbarTitle("重置登录密码");
                etSettingNewPwd.setHint("8-20位大小写字母加数字及特殊字符");
                etSettingNewPwdAg.setHint("请再次输入新登录密码");
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick and onFinish no longer write to the code button after the
        // screen is gone.
        countDownTimer.cancel();
        codeSending = false;
    }

    @OnClick({R.id.btn_sure, R.id.tv_setting_cor_pwd, R.id.tv_resetting_phone_verify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_resetting_phone_verify://获取验证码
                // A countdown in progress means a code was requested less than 60 s ago.
                if (codeSending) {
                    showToast("验证码已发送");
                    return;
                }

                if (TextUtil.isEtNull(etResettingPhone)) return;
                sendVerifyCode(etResettingPhone.getPhoneText());
                break;
            case R.id.btn_sure:
                // Checks stop at the first failure: the old password for type 1, or phone then
                // code for types 2 and 3, then both new-password fields, their match, and finally
                // the password rule.
                if (pageType == 1) {
                    if (TextUtil.isEtNull(etSettingCorPwd)) return;
                } else if (pageType == 2 || pageType == 3) {
                    if (TextUtil.isEtNull(etResettingPhone)) return;
                    if (TextUtil.isEtNull(etResettingVerify)) return;
                }
                if (TextUtil.isEtNull(etSettingNewPwd)) return;
                if (TextUtil.isEtNull(etSettingNewPwdAg)) return;
                // Both entries are compared after trimming; a true result from isStrEq ends the
                // click, and the message passed in says the two entries do not match.
                if (TextUtil.isStrEq(etSettingNewPwd.getText().toString().trim(), etSettingNewPwdAg.getText().toString().trim(), "两次输入密码不匹配")) {
                    return;
                }
                // Only the first entry is tested against the rule; by this point the second equals
                // it.
                if (!PatternUtil.isPassWordRule(ViewUtil.getViewString(etSettingNewPwd))) {
                    showToast("8-20位大小写字母加数字及特殊字符混合密码");
                    return;
                }
                submitPassword(pageType);
                break;
            case R.id.tv_setting_cor_pwd:
                // Replaces the change screen with a reset screen of type 2 instead of stacking a
                // new screen on top of it.
                start(this, 2);
                finish();
                break;
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // After every edit, the right-hand icon switches between the correct and close images
        // according to PatternUtil.isPassWordRule; this gives feedback only and never blocks
        // input.
        etSettingNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatternUtil.isPassWordRule(s.toString())) {
                    etSettingNewPwd.setCompoundDrawables(null, null, ViewUtil.getDrawble(SettingPassWordActivity.this, R.mipmap.w_correct_icon), null);
                } else {
                    etSettingNewPwd.setCompoundDrawables(null, null, ViewUtil.getDrawble(SettingPassWordActivity.this, R.mipmap.w_close_icon), null);
                }
            }
        });

        // The confirm field gets the same feedback, judged by the rule alone and not by whether it
        // matches the first field.
        etSettingNewPwdAg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatternUtil.isPassWordRule(s.toString())) {
                    etSettingNewPwdAg.setCompoundDrawables(null, null, ViewUtil.getDrawble(SettingPassWordActivity.this, R.mipmap.w_correct_icon), null);
                } else {
                    etSettingNewPwdAg.setCompoundDrawables(null, null, ViewUtil.getDrawble(SettingPassWordActivity.this, R.mipmap.w_close_icon), null);
                }
            }
        });
    }

    /**
     * Returns silently when the VerifyView key or code is empty. On success the countdown starts;
     * on error it is cancelled; on failure the VerifyView is also reloaded, so a fresh challenge
     * must be answered before retrying.
     */
    public final void sendVerifyCode(String downNumber) {
        if (verifyView.getverifyKey().isEmpty() || verifyView.getVerifyCode().isEmpty()) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("tel", downNumber);
        params.put("sendCode", 5);
        params.put("verifyKey", verifyView.getverifyKey());
        params.put("verifyCode", verifyView.getVerifyCode());
        HttpClient.<QueryMsg<String>>post(ApiUrls.sendSmsCodeUrl).params(params)
                .execute(new LoadingCallback<QueryMsg<String>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<String>> response, String msg) {
                        showToast(msg);
                        countDownTimer.start();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        countDownTimer.cancel();
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        verifyView.reload();
                        countDownTimer.cancel();
                    }
                });
    }

    /**
     * 修改或重置登录密码
     */

    public final void submitPassword(int pageType) {
        // Type 1 sends the old and new passwords to updatePwd, while types 2 and 3 send the same
        // forgetPwd request with phone, SMS code and new password. Passwords are trimmed here,
        // matching the trim used in the equality check.
        String url = "";
        HttpParams params = new HttpParams();
        if (pageType == 1) { //修改密码
            url = ApiUrls.baseUrl + "login/updatePwd";
            params.put("oldPwd", etSettingCorPwd.getText().toString().trim());
            params.put("newPwd", etSettingNewPwd.getText().toString().trim());
        } else if (pageType == 2) { //来自修改密码页面进入重置密码
            url = ApiUrls.baseUrl + "login/forgetPwd";
            params.put("tel", etResettingPhone.getPhoneText());
            params.put("smsCode", etResettingVerify.getText().toString().trim());
            params.put("pwd", etSettingNewPwd.getText().toString().trim());
        } else if (pageType == 3) { //重置密码
            url = ApiUrls.baseUrl + "login/forgetPwd";
            params.put("tel", etResettingPhone.getPhoneText());
            params.put("smsCode", etResettingVerify.getText().toString().trim());
            params.put("pwd", etSettingNewPwd.getText().toString().trim());
        }
        HttpClient.<QueryMsg<HashMap<String, Object>>>post(url).params(params)
                .execute(new LoadingCallback<QueryMsg<HashMap<String, Object>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<HashMap<String, Object>>> response, String msg) {
                        showToast(msg);
                        // Notifies subscribers on the default bus with event code 2008, then
                        // closes the screen.
                        EventBus.getDefault().post(new EventMessage(2008));
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Both failure paths let the base callback run first and then show the
                        // server message.
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        super.onFail(errorCode, msg);
                        showToast(msg);
                    }
                });
    }

}
