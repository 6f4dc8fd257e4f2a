/*
 * Runs the splash screen: a first launch shows a privacy dialog, otherwise a short countdown runs,
 * and then the screen opens the main page for a stored user or the login page otherwise. The
 * countdown value is advanced by messages of what 1 on countdownHandler. A tap on the jump text
 * cancels the pending message before navigating, and onDestroy cancels it so nothing navigates
 * afterwards. Emulator detection sets isEmulator, which makes jumpToNextPage close the screen
 * instead of navigating.
 */
package com.my.freight.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.LogUtils;
import com.my.freight.common.util.ToastUtils;
import com.snail.antifake.deviceid.AndroidDeviceIMEIUtil;

import kotlin.Unit;

import app.dialog.PrivacyDialog;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.tv_jump)
    public TextView jump;
    public int countdown = 3;
    public boolean isEmulator = false;
    /**
     * Each message lowers countdown and reposts itself a second later until it hits zero; starting
     * from 3, the first message arrives at once, so the label shows 2, 1 and 0 at about 0, 1 and 2
     * seconds, and navigation follows at about 2 seconds.
     */
    public Handler countdownHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (countdown >= 1) {
                    countdown--;
                    jump.setText(countdown + "S 点击 跳过");
                }
                if (countdown == 0) {
                    jumpToNextPage();
                } else {
                    sendEmptyMessageDelayed(1, 1000);
                }
                return;
            }
        }
    };


    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }
    /**
     * Privacy dialog result: agreeing stores the flag so the dialog is skipped on later launches,
     * while refusing closes the screen; null serves as the Kotlin Unit result.
     */
    private Unit onFirstLoginResult(Boolean isAgree) {
        if (isAgree) {
            Constant.mPreManager.setIsFirstLogin(true);
            startCountdown();
        } else {
            finish();
        }
        return null;
    }

    @Override
    public void initViews() {
        boolean isFirstLogin = Constant.mPreManager.getIsFirstLogin();
        if (!isFirstLogin){
            PrivacyDialog dialog = new PrivacyDialog(this);
            dialog.setOnAgreeResult(this::onFirstLoginResult);
            dialog.show();
        }else{
            startCountdown();
        }
    }

    @Override
    public void initData() {
        applyStatusBar(jump);
        try {
            isEmulator = AndroidDeviceIMEIUtil.isRunOnEmulator(this);
        } catch (Exception e) {
            // detection failed: keep the previous result
        }
        if (isEmulator) {
            ToastUtils.showToast(this, "当前环境不安全或手机已root");
        }
    }
    public final void startCountdown(){
        jump.setText(countdown + "S 点击 跳过");
        countdownHandler.sendEmptyMessage(1);
    }

    @OnClick(R.id.tv_jump)
    public void onClick(View view) {
        // The pending message is cancelled first so the countdown cannot call jumpToNextPage a
        // second time.
        countdownHandler.removeMessages(1);
        jumpToNextPage();
    }

    public void jumpToNextPage() {
        if (isEmulator) {
            LogUtils.e("当前环境不安全或手机已root");
            finish();
            return;
        }
        // A stored user id of -1 means no logged-in user, so the login page is opened.
        if (Constant.mPreManager.getUserId()!=-1){
            MainActivity.start2(this);
        }else {
            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countdownHandler.removeMessages(1);

    }
}
