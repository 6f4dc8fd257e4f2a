/*
 * Lets the user change the account phone number in two passes of this same screen, chosen by the
 * intentType extra that start passes in. With type 0 the stored number is shown read-only, an SMS
 * code is requested through requestSmsCode, and verifyCurrentPhone checks it; on success it
 * relaunches the screen with type 1 and closes this one. With type 1 the user types a new number
 * and code, bindNewPhone sends them, and once the success dialog is confirmed the new number is
 * stored and logout ends the session. The 60-second countDownTimer and the isCounting flag it
 * maintains gate repeated code requests until the timer finishes or the screen is destroyed.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.codec.ApiUrls;
import app.net.LoadingCallback;
import app.model.HttpResult;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.view.VerifyView;

import event.LoginStatusEvent;

import java.util.HashMap;

import dialog.ConfirmDialog;

import http.HttpClient;

import org.greenrobot.eventbus.EventBus;

public class SettingPhoneActivity extends BaseActivity {

    /**
     * Callers pass 0 to verify the current number or 1 to enter a new one; initViews reads the
     * value back.
     */
    public static void start(Activity activity, int type) {
        Intent starter = new Intent(activity, SettingPhoneActivity.class);
        starter.putExtra("intentType", type);
        activity.startActivity(starter);
    }

    @BindView(R.id.tv_setting_phone_verify)
    public TextView tvSettingPhoneVerify;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.et_setting_phone)
    public EditTextPhone etSettingPhone;
    @BindView(R.id.et_setting_verify)
    public EditText etSettingVerify;
    @BindView(R.id.tv_setting_phone)
    public TextView tvSettingPhone;
    @BindView(R.id.tv_verify_code)
    public TextView tvVerifyCode;
    @BindView(R.id.ver_view)
    public VerifyView verifyView;
    /**
     * Becomes true on each tick rather than when start() is called, and false again in onFinish,
     * onDestroy, or never if the request fails before the timer starts.
     */
    public boolean isCounting = false;
    public int intentType;
    /**
     * Counts 60 seconds in 1-second steps and shows the remaining seconds on the code button, for
     * example a tick with 59990 ms left shows "59S" because long division drops the fraction.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long l) {
            isCounting = true;
            tvSettingPhoneVerify.setText(l / 1000 + "S");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button label goes back to the request prompt and
            // isCounting is cleared, so a new code can be requested.
            countDownTimer.cancel();
            isCounting = false;
            tvSettingPhoneVerify.setText("获取验证码");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_phone_now;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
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
    public void initViews() {
        // A missing extra yields -1, which matches neither branch and leaves the layout's default
        // texts, but onViewClicked still routes it to bindNewPhone.
        intentType = getIntent().getIntExtra("intentType", -1);
        if (intentType == 0){
            setToolbarTitle("验证当前手机号");
            btnNext.setText("下一步");
            etSettingPhone.setText(Constant.mPreManager.getUserTel());
            // Type 0 works on the number already stored for the user, so the field is prefilled
            // and made non-focusable instead of being typed.
            etSettingPhone.setFocusable(false);
            tvSettingPhone.setText("手机号");
            etSettingPhone.setHint("请输入手机号");
        }else if (intentType == 1){
            setToolbarTitle("验证新手机号");
            btnNext.setText("确定");
            tvSettingPhone.setText("新手机号");
            etSettingPhone.setHint("请输入新手机号");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The toolbar is styled after super.initData(), so it is applied to whatever the base
        // class set up.
        applyStatusBar(toolbar);
        toolbar.setBackgroundResource(R.color.white);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks no longer update tvSettingPhoneVerify once the activity is
        // gone.
        countDownTimer.cancel();
        isCounting = false;
    }

    @OnClick({R.id.tv_setting_phone_verify, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_phone_verify:
                // A code was requested less than 60 seconds ago, so the tap only shows a toast and
                // sends nothing.
                if (isCounting) {
                    showToast("验证码已发送");
                    return;
                }
                if (TextUtil.isEtNull(etSettingPhone)) {
                    return;
                }
                // The phone text comes from EditTextPhone.getPhoneText rather than the raw field
                // text.
                requestSmsCode(etSettingPhone.getPhoneText());
                break;
            case R.id.btn_next:
                if (TextUtil.isEtNull(etSettingPhone)) {
                    return;
                }
                if (TextUtil.isEtNull(etSettingVerify)) {
                    return;
                }
                // Only type 0 verifies the current number; every other type, including the -1
                // default, binds a new one.
                if (intentType == 0){
                    verifyCurrentPhone(etSettingPhone.getPhoneText(), ViewUtil.getViewString(etSettingVerify));
                }else {
                    bindNewPhone();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 验证当前手机号
     */
    public final void verifyCurrentPhone(String phone, String verify) {
        // Uses the same sendCode value as requestSmsCode and bindNewPhone, but sends the number
        // under "mobile" where those two use "tel".
        HttpParams params = new HttpParams();
        params.put("mobile", phone, new boolean[0]);
        params.put("sendCode", 7, new boolean[0]);
        params.put("smsCode", verify, new boolean[0]);
        HttpClient
                .post(ApiUrls.checkSmsUrl)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<String>>(SettingPhoneActivity.this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<String>> response, String desc) {
                        // The next step runs as a fresh instance with type 1, and finish() removes
                        // this one from the back stack so Back does not return to the verified
                        // step.
                        SettingPhoneActivity.start(SettingPhoneActivity.this, 1);
                        finish();
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }
                });
    }

    /**
     * 退出登录
     */
    public final void logout() {
        // A GET with no parameters; only the success path changes local state.
        HttpClient.get(ApiUrls.logoutUrl)
                .execute(new LoadingCallback<QueryMsg<HashMap<String, Object>>>(SettingPhoneActivity.this, false) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<HashMap<String, Object>>> response, String desc) {
                        //注销清空用户数据
                        Constant.mPreManager.clearUserInfo();
                        // Clears the stored user info, then posts LoginStatusEvent(-99) on the
                        // default EventBus before this screen closes.
                        EventBus.getDefault().post(new LoginStatusEvent(-99));
                        finish();
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                    }

                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                    }
                });
    }

    /**
     * 绑定新的手机号
     */
    public final void bindNewPhone() {
        // Repeats the empty-number check with ViewUtil.isNull, because onViewClicked is not the
        // only possible caller of this public method.
        if (ViewUtil.isNull(etSettingPhone)) {
            return;
        }
        PostRequest post = (PostRequest) HttpClient
                .post(ApiUrls.baseUrl+"login/bindingMobile")
                .params("tel", etSettingPhone.getPhoneText())
                .params("sendCode", 7)
                .params("smsCode", ViewUtil.getViewString(etSettingVerify))
                ;
        post.execute(new LoadingCallback<QueryMsg<Object>>(SettingPhoneActivity.this, false) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> response, String desc) {
                new ConfirmDialog(SettingPhoneActivity.this).
                        setConfirmText("确定")
                        .setTitle("提示")
                        .setMessage("手机号更换成功")
                        .setListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onResult(Dialog dialog, boolean b) {
                                if (b){
                                    // The new number is saved locally only when the dialog reports
                                    // a positive result, and logout() is then called, so success
                                    // always ends in a logout.
                                    Constant.mPreManager.setUserTel(etSettingPhone.getPhoneText());
                                    logout();
                                }
                            }
                        }).show();
            }

            @Override
            public void onError(String desc) {
                super.onError(desc);
            }

            @Override
            public void onFail(int code, String desc) {
                super.onFail(code, desc);
            }
        });
    }

    /**
     * 请求验证码
     */
    public final void requestSmsCode(String phone) {
        // Both values come from verifyView; if either is empty the request is silently skipped and
        // no countdown starts.
        if (verifyView.getverifyKey().isEmpty() || verifyView.getVerifyCode().isEmpty()) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("tel", phone, new boolean[0]);
        params.put("sendCode", 7, new boolean[0]);
        params.put("verifyKey", verifyView.getverifyKey(), new boolean[0]);
        params.put("verifyCode", verifyView.getVerifyCode(), new boolean[0]);
        HttpClient
                .post(ApiUrls.sendSmsCodeUrl)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<String>>(SettingPhoneActivity.this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<String>> response, String desc) {
                        showToast(desc);
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button free to retry.
                        countDownTimer.start();
                    }

                    @Override
                    public void onError(String desc) {
                        super.onError(desc);
                        countDownTimer.cancel();
                    }

                    @Override
                    public void onFail(int code, String desc) {
                        super.onFail(code, desc);
                        // A failure code reloads verifyView, so its key and code are refreshed
                        // before the user asks again.
                        verifyView.reload();
                        countDownTimer.cancel();
                    }
                });

    }
}
