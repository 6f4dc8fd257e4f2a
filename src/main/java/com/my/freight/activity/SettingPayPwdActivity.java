/*
 * Runs one payment-password screen in three modes picked by the "intentType" extra: 0 sets a
 * password, 1 changes it using the old one, 2 resets it using a phone number and an SMS code. The
 * password boxes are filled only through a bottom keypad dialog that writes into the string
 * buffers, with clickedViewId choosing which buffer. onViewClicked checks the inputs for the
 * current mode, then submitPayPwd posts them. In reset mode sendVerifyCode must succeed first, and
 * its success starts the resend countdown.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.common.view.KeyBoardView;
import com.my.freight.common.view.PasswordInputView;
import com.my.freight.view.VerifyView;

import app.codec.ApiUrls;
import app.model.HttpResult;
import app.net.LoadingCallback;

import event.EventMessage;

import http.HttpClient;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置支付密码
 */
public class SettingPayPwdActivity extends BaseActivity {
    @BindView(R.id.ll_setting_cor_pay_pwd)
    public LinearLayout llSettingCorPayPwd;
    @BindView(R.id.ll_resetting)
    public LinearLayout llResetting;
    @BindView(R.id.setting_pwv_pay_old)
    public PasswordInputView settingPwvPayOld;
    @BindView(R.id.tv_setting_new_pay_pwd)
    public TextView tvSettingNewPayPwd;
    @BindView(R.id.setting_pwv)
    public PasswordInputView settingPwv;
    @BindView(R.id.setting_pwv_ag)
    public PasswordInputView settingPwvAg;
    @BindView(R.id.tv_setting_phone)
    public TextView tvSettingPhone;
    @BindView(R.id.et_resetting_phone)
    public EditTextPhone etResettingPhone;
    @BindView(R.id.et_resetting_verify)
    public EditText etResettingVerify;
    @BindView(R.id.tv_resetting_phone_verify)
    public TextView tvResettingPhoneVerify;
    @BindView(R.id.btn_sure)
    public Button btnSure;
    @BindView(R.id.tv_verify)
    public TextView tvVerify;
    @BindView(R.id.tv_again_pwd)
    public TextView tvAgainPwd;
    @BindView(R.id.tv_setting_cor_pay_pwd)
    public TextView tvSettingCorPayPwd;
    @BindView(R.id.ver_view)
    public VerifyView verifyView;

    /**
     * Mode 0, 1 or 2, read once in initViews; it decides which sections are visible, which checks
     * run on confirm and which extra parameters are sent.
     */
    public int intentType;

    /**
     * Id of the password box whose keypad dialog is open; every keypad callback compares it with
     * each box's id to choose which buffer to change.
     */
    public int clickedViewId;
    /**
     * Digit buffers filled only by the keypad and capped at 6 characters; they start empty, so an
     * untouched box counts as blank when validated.
     */
    public String payPwd = "";
    public String confirmPwd = "";
    public String oldPayPwd = "";

    // 是否在计时中
    public boolean timerRunning;

    /**
     * Resend countdown of 60 s with 1 s ticks, started only when the SMS request succeeds.
     */
    public CountDownTimer verifyTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onFinish() {
            // Clearing the flag lets the next tap on the label request a new code.
            timerRunning = false;
            verifyTimer.cancel();
            tvResettingPhoneVerify.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The flag is set on every tick and is checked by the verify-code branch of
            // onViewClicked to block resending.
            timerRunning = true;
            // Shows whole seconds left, rounded down: 59500 ms gives 59, shown as "59S".
            tvResettingPhoneVerify.setText(millisUntilFinished / 1000 + "S");
        }
    };

    /**
     * @param intentType 0 设置支付密码类型 1 修改支付密码 2 重置支付密码
     */
    public static void startActivityWithType(Activity activity, int intentType) {
        // The mode travels as an int extra that initViews reads back with getInt.
        Intent intent = new Intent(activity, SettingPayPwdActivity.class);
        intent.putExtra("intentType", intentType);
        activity.startActivity(intent);
    }

    /**
     * 重置密码
     */
    public static void startResetting(Context context) {
        Intent intent = new Intent(context, SettingPayPwdActivity.class);
        // Hard-coded mode 2 opens the reset layout and the phone plus SMS validation.
        intent.putExtra("intentType", 2);
        context.startActivity(intent);
    }


    @OnClick({R.id.btn_sure, R.id.tv_setting_cor_pay_pwd, R.id.tv_resetting_phone_verify})
    public void onViewClicked(View v) {
        // One handler for the three views bound in the ViewBinding class, switched on the clicked
        // view's id.
        switch (v.getId()) {
            case R.id.btn_sure:
                if (intentType == 1) {
                    if (TextUtil.isPwdNull(oldPayPwd, "请输入原支付密码")) {
                        return;
                    }
                    // Change mode compares the old password with the locally stored one before any
                    // request, so a wrong entry never reaches the server.
                    if (!Constant.mPreManager.getUserPayPwd().equals(oldPayPwd)) {
                        showToast("原支付密码输入错误");
                        return;
                    }
                } else if (intentType == 2) {
                    // Each TextUtil helper returns true when the input fails, and the branch then
                    // returns before any request is sent.
                    if (TextUtil.isEtNull(etResettingPhone)) {
                        return;
                    }

                    if (TextUtil.isEtNull(etResettingVerify)) {
                        return;
                    }

                }

                // Every mode then requires both new-password entries.
                if (TextUtil.isPwdNull(payPwd, "请输入支付密码")) {
                    return;
                }

                if (TextUtil.isPwdNull(confirmPwd, "再次输入支付密码")) {
                    return;
                }

                // Following the same abort-on-true pattern, a true result stops the submit with
                // the mismatch message.
                if (TextUtil.isStrEq(payPwd, confirmPwd, "两次输入密码不匹配")) {
                    return;
                }

                submitPayPwd(intentType);


                break;
            case R.id.tv_setting_cor_pay_pwd:
                // Reopens this screen in reset mode and closes the current one, so Back does not
                // return to the change form.
                SettingPayPwdActivity.startActivityWithType(this, 2);
                finish();
                break;
            case R.id.tv_resetting_phone_verify:
                // While the countdown runs the request is refused with a toast, which prevents
                // duplicate SMS sends.
                if (timerRunning) {
                    showToast("验证码已发送");
                    return;
                }

                if (TextUtil.isEtNull(etResettingPhone)) {
                    return;
                }
                sendVerifyCode(etResettingPhone.getPhoneText());
                break;
        }
    }

    /**
     * 设置支付密码
     */
    public final void submitPayPwd(int intentType) {
        // Type 0 adds no extra fields, so only "pwd" and "key" are sent; type 1 adds the old
        // password and type 2 adds the phone number and SMS code.
        HttpParams params = new HttpParams();
        if (intentType == 1) {
            // 修改支付密码需上传旧密码
            params.put("oldUserPayPwd",oldPayPwd);
        }else if(intentType == 2){
            //重置密码 上传手机号和验证码
            params.put("tel",etResettingPhone.getPhoneText());
            params.put("smsCode",etResettingVerify.getText().toString().trim());
        }

        params.put("pwd",payPwd);
        params.put("key","PAY");
        // All three modes post to the same endpoint, told apart only by the fields present.
        HttpClient
                .post(ApiUrls.baseUrl + "login/forgetPwd")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<HashMap<String, Object>>>(this, true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        showToast(msg);
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        super.onFail(state, msg);
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<HashMap<String, Object>>> response, String resultCode) {
                        // resultCode is shown as the toast text; the 2008 message goes out on the
                        // default bus before the screen closes.
                        showToast(resultCode);
                        EventBus.getDefault().post(new EventMessage(2008));
                        finish();
                    }
                });

    }

    /**
     * 发送验证码
     */
    public final void sendVerifyCode(String phone) {

        // Returns silently when VerifyView has no key or no entered code, so no SMS request is
        // made without them.
        if (verifyView.getverifyKey().isEmpty() || verifyView.getVerifyCode().isEmpty()) {
            return;
        }

        HttpParams params = new HttpParams();
        params.put("tel", phone);
        params.put("sendCode", 5);
        params.put("verifyKey", verifyView.getverifyKey());
        params.put("verifyCode", verifyView.getVerifyCode());
        HttpClient.post(ApiUrls.sendSmsCodeUrl)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<String>>(this, true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // A transport error only stops the countdown, while a server failure also
                        // reloads VerifyView so a fresh challenge is needed.
                        verifyTimer.cancel();
                    }

                    @Override
                    public void onFail(int state, String msg) {
                        super.onFail(state, msg);
                        verifyView.reload();
                        verifyTimer.cancel();
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<String>> response, String resultCode) {
                        showToast(resultCode);
                        // The countdown starts only here, so a failed send leaves the label free
                        // for another try.
                        verifyTimer.start();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_pay_pwd;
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
        // Both launchers always put this extra, so the extras bundle is present when the activity
        // is opened through them.
        intentType = getIntent().getExtras().getInt("intentType");

        // Mode 0 hides both the old-password and reset sections, mode 1 shows the old-password
        // section, and mode 2 shows the reset section.
        if (intentType==0) {
            //设置支付密码界面
            llSettingCorPayPwd.setVisibility(View.GONE);
            tvSettingCorPayPwd.setVisibility(View.GONE);
            llResetting.setVisibility(View.GONE);
            setToolbarTitle("设置支付密码");
        }else if(intentType ==1 ){
            //修改支付密码界面
            llSettingCorPayPwd.setVisibility(View.VISIBLE);
            tvSettingCorPayPwd.setVisibility(View.VISIBLE);
            llResetting.setVisibility(View.GONE);
            tvSettingNewPayPwd.setText(getResources().getString(R.string.setting_pay_pwd_new));
            tvAgainPwd.setText(getResources().getString(R.string.setting_pay_pwds_new));
            setToolbarTitle("修改支付密码");
        }else if(intentType == 2){
            //重置支付密码界面
            llResetting.setVisibility(View.VISIBLE);
            llSettingCorPayPwd.setVisibility(View.GONE);
            tvSettingCorPayPwd.setVisibility(View.GONE);
            setToolbarTitle("重置支付密码");
        }

        // Each box stores its own id before opening the keypad, so one dialog serves all three
        // buffers.
        settingPwv.setOnClickListener(v -> {
            clickedViewId = v.getId();
            showPwdDialog(v.getId());
        });

        settingPwvAg.setOnClickListener(v -> {
            clickedViewId = v.getId();
            showPwdDialog(v.getId());
        });

        settingPwvPayOld.setOnClickListener(v -> {
            clickedViewId = v.getId();
            showPwdDialog(v.getId());
        });
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        etResettingPhone.setText(Constant.mPreManager.getUserTel());
    }

    /**
     * 展示密码输入键盘
     */
    public final void showPwdDialog(int viewId) {
        // A new dialog is built on every tap; it sits at the bottom at full width and does not
        // close on outside touches.
        Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(this, R.layout.dialog_psd, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // The close control dismisses the dialog without changing the buffer.
        dialog.findViewById(R.id.dismiss_dialog).setOnClickListener(v -> dialog.dismiss());


        TextView tvPwdTitle = view.findViewById(R.id.tv_pwd_title);
        tvPwdTitle.setText("设置支付密码");

        KeyBoardView keyBoardView = view.findViewById(R.id.key_board);
        // A 4x3 keypad with digits, one empty cell and a "backspace" key.
        keyBoardView.setKeyBoardData(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "backspace"});
        keyBoardView.setOnKeyBoardItemClickListener(new KeyBoardView.OnKeyBoardItemClickListener() {
            @Override
            public void onDeleteClick(View v) {

                // Delete removes the last character of the active buffer only; an empty buffer is
                // left unchanged.
                if (clickedViewId == settingPwv.getId()) {
                    if (payPwd.length() >= 1) {
                        payPwd = payPwd.substring(0, payPwd.length() - 1);
                    }
                }

                if (clickedViewId == settingPwvAg.getId()) {
                    if (confirmPwd.length() >= 1) {
                        confirmPwd = confirmPwd.substring(0, confirmPwd.length() - 1);
                    }
                }

                if (clickedViewId == settingPwvPayOld.getId()) {
                    if (oldPayPwd.length() >= 1) {
                        oldPayPwd = oldPayPwd.substring(0, oldPayPwd.length() - 1);
                    }
                }


            }

            @Override
            public void afterKeyClick(View v) {
                // Shows the active buffer in its box and closes the dialog once it holds 6 digits.
                if (clickedViewId == settingPwv.getId()) {
                    settingPwv.setText(payPwd);
                    if (payPwd.length() == 6) {
                        dialog.dismiss();
                    }
                }

                if (clickedViewId == settingPwvAg.getId()) {
                    settingPwvAg.setText(confirmPwd);
                    if (confirmPwd.length() == 6) {
                        dialog.dismiss();
                    }

                }

                if(clickedViewId == settingPwvPayOld.getId()){
                    settingPwvPayOld.setText(oldPayPwd);
                    if(oldPayPwd.length() == 6){
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onNumberClick(View v, String keyValue) {
                if (clickedViewId == settingPwv.getId()) {
                    // A digit is appended only below 6 characters; later presses are ignored, so
                    // for example "123456" stays as it is.
                    if (payPwd.length() < 6) {
                        payPwd += keyValue;
                    }
                }

                if (clickedViewId == settingPwvAg.getId()) {
                    if (confirmPwd.length() < 6) {
                        confirmPwd += keyValue;
                    }
                }

                if(clickedViewId == settingPwvPayOld.getId()){
                    if(oldPayPwd.length() < 6){
                        oldPayPwd += keyValue;
                    }
                }

            }

        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick touches views after the activity is destroyed.
        verifyTimer.cancel();
        timerRunning = false;
    }
}
