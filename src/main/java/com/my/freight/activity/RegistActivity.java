/*
 * Registration screen for carrier accounts that fetches a server-supplied registration template
 * when its views are set up, then edits and posts it back once the form passes local checks. Every
 * click is routed through onViewClicked to close, request an SMS code, register, open an agreement
 * page or dial the service line. The registerData field is shared state: loadRegisterInfo fills it
 * and submitRegist refuses to send until it is set. Sending an SMS code needs the VerifyView key
 * and code, and only a successful send starts the 60-second countdown that disables the send
 * button.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.LogUtils;
import com.my.freight.common.util.PatternUtil;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.view.VerifyView;

import java.util.HashMap;

import http.HttpClient;
import app.net.LoadingCallback;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;

public class RegistActivity extends BaseActivity {
    @BindView(R.id.et_user_name)
    public EditText edUserName;
    @BindView(R.id.ed_tel)
    public EditTextPhone edTel;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_send_code)
    public TextView tvSendCode;
    @BindView(R.id.tv_login_type)
    public TextView tvLoginType;
    @BindView(R.id.ed_password)
    public EditText edPassword;
    @BindView(R.id.ed_password2)
    public EditText edPassword2;
    @BindView(R.id.tv_regist)
    public TextView tvRegist;
    @BindView(R.id.ver_view)
    public VerifyView verifyViewSms;
    @BindView(R.id.cb_contract)
    public CheckBox cbContract;
    /**
     * Runs for 60 seconds and ticks once per second, disabling the send button and showing the
     * whole seconds left; for example, 45000 ms left shows 45.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            tvSendCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Re-enables the send button and restores its label so the user can request another
            // code.
            countDownTimer.cancel();
            tvSendCode.setText("获取验证码");
            tvSendCode.setEnabled(true);
        }
    };

    public static void startActivity2(Activity activity) {
        activity.startActivity(new Intent(activity, RegistActivity.class));
    }

    /**
     * Server template loaded by loadRegisterInfo; it stays null until that request succeeds, and
     * submitRegist checks for that.
     */
    public SelfHashMap<String, Object> registerData;

    @Override
    public void initViews() {
        loadRegisterInfo();
    }

    @Override
    public void initData() {
        super.initData();
        applyStatusBar(findViewById(R.id.iv_close_login));
        tvLoginType.setSelected(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is set to null here, so the network callbacks below check for null before they
        // touch it, because a reply can arrive after the screen is gone.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    /**
     * All click targets land here.
     */
    @OnClick({R.id.iv_close_login, R.id.tv_send_code, R.id.tv_regist, R.id.tv_contract, R.id.tv_user_contract, R.id.tv_cus_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close_login://关闭登陆界面
                finish();
                break;
            case R.id.tv_send_code://获取验证码
                // Stops here when the phone field is empty, so no SMS request is built.
                if (TextUtil.isEtNull(edTel))
                    return;
                requestSmsCode(edTel.getPhoneText());
                break;
            case R.id.tv_regist://注册
                // The agreement checkbox is checked before any field validation, so an unchecked
                // box shows only the privacy toast.
                if (!cbContract.isChecked()) {
                    showToast("请勾选隐私政策！");
                    return;
                }
                submitRegist();
                break;
            case R.id.tv_user_contract:
                WebViewActivity.start(this, "file:///android_asset/user_agreement.html", 7);
                break;
            case R.id.tv_contract:
                WebViewActivity.start(this, "https://portal.example/static/index.html", 6);
                break;
            case R.id.tv_cus_tel:
                // Dials only when a service number has been stored; ACTION_DIAL opens the dialer
                // with the number filled in and does not place the call.
                if (!TextUtils.isEmpty(Constant.mPreManager.getServiceTel())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + Constant.mPreManager.getServiceTel()));
                    getActivityContext().startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Both password fields get the same watcher, which keeps the lock icon on the left and
        // swaps the right-hand icon between correct and close as the text meets or fails
        // PatternUtil's password rule.
        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatternUtil.isPassWordRule(editable.toString())) {
                    edPassword.setCompoundDrawables(ViewUtil.getDrawble(RegistActivity.this, R.mipmap.login_lock_icon),
                            null, ViewUtil.getDrawble(RegistActivity.this, R.mipmap.w_correct_icon), null);
                } else {
                    edPassword.setCompoundDrawables(ViewUtil.getDrawble(RegistActivity.this, R.mipmap.login_lock_icon),
                            null, ViewUtil.getDrawble(RegistActivity.this, R.mipmap.w_close_icon), null);
                }
            }
        });
        edPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatternUtil.isPassWordRule(editable.toString())) {
                    edPassword2.setCompoundDrawables(ViewUtil.getDrawble(RegistActivity.this, R.mipmap.login_lock_icon),
                            null, ViewUtil.getDrawble(RegistActivity.this, R.mipmap.w_correct_icon), null);
                } else {
                    edPassword2.setCompoundDrawables(ViewUtil.getDrawble(RegistActivity.this, R.mipmap.login_lock_icon),
                            null, ViewUtil.getDrawble(RegistActivity.this, R.mipmap.w_close_icon), null);
                }
            }
        });
    }
    /**
     * Posts with no parameters; on success it keeps the inner data map as the template for
     * submitRegist, and errors or failures are left to the base LoadingCallback.
     */
    public void loadRegisterInfo() {
        HttpParams params = new HttpParams();
        HttpClient.post(ApiUrls.baseUrl + "carrier/getRegister")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onFail(int httpCode, String message) {
                        super.onFail(httpCode, message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        registerData = result.getData().getData();

                        LogUtils.e(registerData.toString());
                    }
                });
    }

    //提交注册
    public final void submitRegist() {
        // Checks run in a fixed order and stop at the first failure: name, phone, both passwords,
        // a match between them, the password rule, then the SMS code.
        if (ViewUtil.isNull(edUserName)) {
            return;
        }
        if (ViewUtil.isNull(edTel)) {
            return;
        }
        if (ViewUtil.isNull(edPassword)) {
            return;
        }
        if (ViewUtil.isNull(edPassword2)) {
            return;
        }
        if (!ViewUtil.getViewString(edPassword2).equals(ViewUtil.getViewString(edPassword))) {
            showToast("密码输入不一致");
            return;
        }
        // Checking only the second field is enough, because the step above has already made both
        // fields equal.
        if (!PatternUtil.isPassWordRule(ViewUtil.getViewString(edPassword2))) {
            showToast("密码应由大小字母数字组成，长度为8-20位");
            return;
        }
        if (ViewUtil.isNull(etCode)) {
            return;
        }
        // Registration is blocked until the template has loaded; the toast asks the user to reopen
        // the screen, which calls loadRegisterInfo again.
        if (registerData == null) {
            showToast("请重新进入页面加载数据");
            return;
        }
        HashMap carrier = registerData.getMap("carrier");
        HashMap carrierInfo = registerData.getMap("carrierInfo");

        // Fills the nested template maps in place: the phone number goes into both userName and
        // tel, and the user-name field goes into loginName.
        carrierInfo.put("groupId", 0);
        carrier.put("userName", edTel.getPhoneText());
        carrier.put("loginName", ViewUtil.getViewString(edUserName));
        carrier.put("pwd", ViewUtil.getViewString(edPassword));
        carrier.put("tel", edTel.getPhoneText());
        carrier.put("sms", ViewUtil.getViewString(etCode));

        // Puts the edited carrier map back under its key, so the payload carries the edits whether
        // or not getMap returned the stored instance.
        registerData.put("carrier", carrier);

        HttpParams params = new HttpParams();
        // The whole template, including keys this screen never touches, is serialized into a
        // single json form parameter.
        params.put("json", JsonUtils.toJson(registerData));
        HttpClient.post(ApiUrls.baseUrl + "carrier/doRegist")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Object>>(this, true) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onFail(int httpCode, String message) {
                        super.onFail(httpCode, message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Object>> result, String msg) {
                        showToast(msg);
                        // The phone number is saved as both the stored tel and the stored user
                        // name, and then the screen closes.
                        Constant.mPreManager.setUserTel(edTel.getPhoneText());
                        Constant.mPreManager.setUserName(edTel.getPhoneText());

                        finish();
                    }
                });
    }

    public final void requestSmsCode(String phoneNum) {
        // Returns without a message unless the VerifyView holds both a key and a typed code.
        if (verifyViewSms.getverifyKey().isEmpty() || verifyViewSms.getVerifyCode().isEmpty()) {
            return;
        }
        HttpParams params = new HttpParams();
        // The empty boolean array fills OkGo's varargs replace flag and leaves its default
        // behaviour in place.
        params.put("verifyKey", verifyViewSms.getverifyKey(), new boolean[0]);
        params.put("verifyCode", verifyViewSms.getVerifyCode(), new boolean[0]);
        params.put("tel", phoneNum, new boolean[0]);
        HttpClient.post(ApiUrls.baseUrl + "login/registerSmsCode")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<String>>(this, true) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        if (countDownTimer != null) countDownTimer.cancel();
                    }

                    @Override
                    public void onFail(int httpCode, String message) {
                        super.onFail(httpCode, message);
                        // On a server rejection the verify view is reloaded so that a new code is
                        // entered before the next attempt.
                        verifyViewSms.reload();
                        if (countDownTimer != null) countDownTimer.cancel();
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<String>> result, String msg) {
                        showToast(msg);
                        // The countdown starts only after the server accepts, so the send button
                        // stays usable while the request is pending or has failed.
                        if (countDownTimer != null) countDownTimer.start();
                    }
                });
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_regist2;
    }
}
