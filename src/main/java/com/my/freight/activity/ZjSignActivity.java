/*
 * Signs a protocol by SMS. The stored user phone number prefills the input, and sending a code
 * calls act/signProtocol and keeps the returned token. Submitting opens WebViewActivity with the
 * token followed by the typed code, then closes this screen. After a successful send, a 360-second
 * countdown disables the send button.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.EditTextPhone;

import app.codec.ApiUrls;
import app.model.HttpResult;
import app.net.LoadingCallback;

import http.HttpClient;

public class ZjSignActivity extends BaseActivity {



    @BindView(R.id.tv_verify_hint)
    public TextView tvVerifyHint;
    @BindView(R.id.et_bank_card_tel)
    public EditTextPhone etBankCardTel;
    @BindView(R.id.et_resetting_verify)
    public EditText etVerify;
    @BindView(R.id.tv_resetting_phone_verify)
    public TextView tvSendCode;

    /**
     * Token from the last successful send. It is null until then, which blocks submission, and a
     * later send replaces it.
     */
    public String smsToken;


    /**
     * Counts 360000 ms down in 1000 ms ticks; for example, with 45000 ms left the button reads
     * "45秒后重试" and stays disabled with the hint shown. onFinish restores the label, re-enables the
     * button and hides the hint.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(360000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText((millisUntilFinished / 1000) + "秒后重试");
            tvSendCode.setEnabled(false);
            tvVerifyHint.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinish() {
            countDownTimer.cancel();
            tvSendCode.setText("获取验证码");
            tvSendCode.setEnabled(true);
            tvVerifyHint.setVisibility(View.GONE);
        }
    };

    public static void start(Activity from) {
        Intent intent = new Intent(from, ZjSignActivity.class);
        from.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_zj;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initStatusBar();
        setToolbarTitle("协议签署");
        etBankCardTel.setText(Constant.mPreManager.getUserTel());
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after cancel, so a send reply that arrives after destroy skips starting the
        // timer.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @OnClick({R.id.tv_resetting_phone_verify, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_resetting_phone_verify:
                // Sending needs non-empty phone text; otherwise a toast asks for the number.
                if (!etBankCardTel.getPhoneText().isEmpty()) {
                    sendVerifyCode(etBankCardTel.getPhoneText());
                } else {
                    showToast("请输入手机号！");
                }
                break;
            case R.id.btn_add:
                // Submitting needs a typed code and an existing token; without a token, a toast
                // asks the user to send the SMS first.
                if (ViewUtil.isNull(etVerify)) {
                    return;
                }
                if (smsToken != null) {
                    WebViewActivity.start(ZjSignActivity.this, smsToken + ViewUtil.getViewString(etVerify), 5);
                    finish();
                } else {
                    showToast("请先发短信获取信息");
                }
                break;
        }
    }

    public final void sendVerifyCode(String tel) {
        HttpParams params = new HttpParams();
        // The request carries the stored account id, form id 1080133 and the phone number as GET
        // parameters.
        params.put("id", Constant.mPreManager.getVAccountId());
        params.put("formId", 1080133);
        params.put("tel", tel);

        GetRequest request = HttpClient.get(ApiUrls.v1AppUrl + "act/signProtocol").params(params);
        request.execute(new LoadingCallback<QueryMsg<Object>>(this, true) {
            // These handlers only show the message and do not call the superclass handlers.
            @Override
            public void onError(String message) {
                showToast(message);
            }

            @Override
            public void onFail(int code, String message) {
                showToast(message);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> result, String message) {
                // Success needs both code 1 and non-null data; the string form of data becomes
                // smsToken.
                if (result.getData().getCode() == 1 && result.getData().data != null) {
                    smsToken = result.getData().data.toString();
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                    showToast("验证码发送成功,20分钟有效，请勿重复发送");
                } else {
                    showToast(message);
                }
            }
        });
    }


}
