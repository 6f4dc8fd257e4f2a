/*
 * Runs the carrier login screen, with two forms: account plus password, and phone plus SMS code.
 * smsLoginMode picks the form that updateLoginMode shows and the endpoint that doLogin posts to.
 * Both the password login and the SMS code request first need a finished captcha from the matching
 * VerifyView, and a failed request reloads a captcha for the next try. A successful login copies
 * the returned driver, carrier and identity fields into Constant.mPreManager, then opens the main
 * screen only if a usable carrier id was stored. The chosen mode, phone number and login name are
 * stored there too, so initViews restores them on the next launch.
 */
package com.my.freight.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PermissionsUtils;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.view.VerifyView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.codec.ApiUrls;
import app.model.HttpResult;
import app.net.LoadingCallback;
import app.update.AppUpdater;
import app.update.DeviceUtil;

import com.gyf.immersionbar.OnKeyboardListener;

import java.util.ArrayList;
import java.util.List;

import http.HttpClient;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_cus_tel)
    public TextView tvCusTel;
    @BindView(R.id.tv_user_contract)
    public TextView tvUserContract;
    @BindView(R.id.ver_view)
    public VerifyView verifyViewSms;
    @BindView(R.id.ver_view2)
    public VerifyView verifyViewPwd;


    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.app_name)
    public BoldTextView appName;
    @BindView(R.id.iv_close_login)
    public ImageView ivCloseLogin;
    @BindView(R.id.ivEyes)
    public ImageView ivEyes;
    @BindView(R.id.tv_login_pwd)
    public BoldTextView tvLoginPwd;
    @BindView(R.id.tv_login_type)
    public BoldTextView tvLoginType;
    @BindView(R.id.phoneStr)
    public TextView phoneStr;
    @BindView(R.id.nameStr)
    public TextView nameStr;
    @BindView(R.id.ed_name)
    public EditText edName;
    @BindView(R.id.msgStr)
    public TextView msgStr;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_send_code)
    public TextView tvSendCode;
    @BindView(R.id.rl_smscode)
    public RelativeLayout rlSmscode;
    @BindView(R.id.rl_msg_login)
    public RelativeLayout rlMsgLogin;
    @BindView(R.id.pwdStr)
    public TextView pwdStr;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.tv_forget)
    public TextView tvForget;
    @BindView(R.id.rl_pwd_login)
    public RelativeLayout rlPwdLogin;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.tv_resigist)
    public TextView tvResigist;
    @BindView(R.id.ll_contract_layout)
    public LinearLayout llContractLayout;

    /**
     * True for phone plus SMS code, false for account plus password. It is read by onViewClicked,
     * doLogin and the failure callbacks of both requests, and saved on each login attempt so the
     * next launch opens in the same mode.
     */
    public boolean smsLoginMode = false;
    /**
     * Locks the send-code button for 60 seconds, ticking once per second; for example, onTick with
     * l = 42500 shows 重新获取(42) because of integer division. It is started only by sendSmsCode's
     * success callback, and it is cancelled on request failure and in onDestroy.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            tvSendCode.setText("重新获取(" + l / 1000 + ")");
            tvSendCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button returns to its first label and can be pressed
            // again.
            countDownTimer.cancel();
            tvSendCode.setText("获取验证码");
            tvSendCode.setEnabled(true);
        }
    };

    /**
     * When isMode is true, shows the phone field and SMS block; otherwise shows the login-name
     * field, the password block and the forgot-password link. The selected state of the two tabs
     * marks which one is active. Only views change here, so callers must set smsLoginMode
     * themselves to keep the two in step.
     */
    public void updateLoginMode(boolean isMode) {
        tvLoginType.setSelected(isMode);
        tvLoginPwd.setSelected(!isMode);
        if (isMode) {
            phoneStr.setVisibility(View.VISIBLE);
            edTel.setVisibility(View.VISIBLE);
            nameStr.setVisibility(View.GONE);
            edName.setVisibility(View.GONE);
            rlMsgLogin.setVisibility(View.VISIBLE);
            rlPwdLogin.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the link's space, so the row does not shift when
            // switching modes.
            tvForget.setVisibility(View.INVISIBLE);
        } else {
            phoneStr.setVisibility(View.GONE);
            edTel.setVisibility(View.GONE);
            nameStr.setVisibility(View.VISIBLE);
            edName.setVisibility(View.VISIBLE);
            rlMsgLogin.setVisibility(View.GONE);
            rlPwdLogin.setVisibility(View.VISIBLE);
            tvForget.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true at once below Android 6.0, where permissions are granted at install. Otherwise
     * it returns what PermissionsUtils.requestPermission reports for storage, camera and fine
     * location. initViews checks for an app update only when this is true.
     */
    public final boolean requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(PermissionsUtils.READ_EXTERNAL_STORAGE); //读取存储权限
            permissionList.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);//写入存储权限
            permissionList.add(PermissionsUtils.CAMERA); //相机权限
            permissionList.add(PermissionsUtils.ACCESS_FINE_LOCATION); //定位权限
            return PermissionsUtils.requestPermission(LoginActivity.this, permissionList);
        }
        return true;
    }

    @BindView(R.id.ed_tel)
    public EditTextPhone edTel;
    @BindView(R.id.cb_contract)
    public CheckBox cbContract;

    /**
     * One handler serves every clickable view bound by the ViewBinding class, dispatching on the
     * view id.
     */
    @OnClick({
            R.id.ivEyes, R.id.tv_send_code, R.id.tv_forget, R.id.tv_login, R.id.tv_resigist,
            R.id.iv_wexin_login, R.id.tv_contract, R.id.tv_cus_tel
    })
    public void onViewClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_cus_tel:
                // Dials the service number only when one is stored. ACTION_DIAL opens the dialer
                // with the number filled in and needs no call permission.
                if (!TextUtils.isEmpty(Constant.mPreManager.getServiceTel())) {
                    intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + Constant.mPreManager.getServiceTel());
                    intent.setData(data);
                    getActivityContext().startActivity(intent);
                }
                break;

            case R.id.ivEyes:
                // Toggles the eye icon's selected state; while selected the password shows as
                // plain text, otherwise it is masked again.
                ivEyes.setSelected(!ivEyes.isSelected());
                if (ivEyes.isSelected()) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_send_code:
                // When TextUtil.isEtNull reports the phone field empty, no code is requested.
                if (TextUtil.isEtNull(edTel)) {
                    return;
                }
                sendSmsCode(edTel.getPhoneText());
                break;
            case R.id.tv_forget:
                SettingPassWordActivity.start(this, 3);
                break;
            case R.id.tv_login:
                // Login is refused until the privacy checkbox is ticked. The mode then decides
                // which two fields must be filled and which arguments doLogin gets, with the
                // unused credential passed as an empty string.
                if (!cbContract.isChecked()) {
                    showToast("请勾选隐私政策！");
                    return;
                }
                if (!smsLoginMode) {
                    if (TextUtil.isEtNull(edName)) {
                        return;
                    }
                    if (TextUtil.isEtNull(etPwd)) {
                        return;
                    }
                    doLogin(edName.getText().toString().trim(), etPwd.getText().toString().trim(), "");
                } else {
                    if (TextUtil.isEtNull(edTel)) {
                        return;
                    }
                    if (TextUtil.isEtNull(etCode)) {
                        return;
                    }
                    doLogin(edTel.getPhoneText(), "", etCode.getText().toString().trim());
                }
                // The mode is saved once the field checks pass, before the request finishes, so
                // the mode last tried is the one restored later.
                Constant.mPreManager.setLoginType(smsLoginMode);
                break;
            case R.id.iv_wexin_login:
                // Without the WeChat client, only a toast is shown. Otherwise a SendAuth request
                // for user-info scope is sent with a fixed state string; this method does not
                // handle the reply.
                if (!wxApi.isWXAppInstalled()) {
                    Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
                } else {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_login";
                    wxApi.sendReq(req);
                }

                break;


            case R.id.tv_resigist:
                RegistActivity.startActivity2(LoginActivity.this);
                break;

            case R.id.tv_contract:
                WebViewActivity.start(this, "https://portal.example/static/index.html", 6);
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_login;
    }

    /**
     * super.initData runs first, so base setup comes before WeChat registration and the keyboard
     * listener.
     */
    @Override
    public void initData() {
        super.initData();
        registerWxApi();
        applyStatusBar(findViewById(R.id.iv_close_login));

        // hide the service phone and the agreement row while the soft keyboard is shown
        ImmersionBar.with(this).setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int i) {
                tvCusTel.setVisibility(isShow ? View.GONE : View.VISIBLE);
                llContractLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
            }
        }).keyboardEnable(true).init();
    }

    /**
     * Created in registerWxApi during initData; the WeChat button in onViewClicked uses it, so
     * that click relies on initData having run.
     */
    public IWXAPI wxApi;


    @Override
    public void initViews() {
        // Marks the SMS tab selected first; updateLoginMode then sets both tabs from the saved
        // mode.
        tvLoginType.setSelected(true);
        // The span runs from index 6 to 10, the last four characters of the ten-character text, so
        // only the register prompt 立即注册 is coloured.
        SpannableString str = new SpannableString("还没有账号？立即注册");
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#628DD2")),
                6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvResigist.setText(str);
        // Restores the saved mode, phone number and login name, so a returning user finds the same
        // form filled in.
        smsLoginMode = Constant.mPreManager.getLoginType();
        updateLoginMode(smsLoginMode);
        edTel.setText(Constant.mPreManager.getUserTel());
        edName.setText(Constant.mPreManager.getLoginName());
        // Only a non-empty service number replaces the layout's text for this view.
        if (!Constant.mPreManager.getServiceTel().isEmpty()) {
            tvCusTel.setText("客服电话 | " + Constant.mPreManager.getServiceTel());
        }
        // The update check runs only when requestPermissions returns true; on Android 6.0 and
        // later that depends on PermissionsUtils.
        if (requestPermissions()) {
            AppUpdater.getInstance(this).checkUpdate(false);
        }
        tvUserContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.start(LoginActivity.this, "file:///android_asset/user_agreement.html", 7);
            }
        });
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    /**
     * Builds and posts the login request for the current smsLoginMode; in SMS mode loginName
     * carries the phone number. In password mode it returns silently until the password captcha
     * has both a key and a code. Every request also carries the device IMEI from DeviceUtil.
     */
    public final void doLogin(String loginName, String pwd, String sms) {
        String url = "";
        HttpParams httpParams = new HttpParams();
        if (!smsLoginMode) {//账号 + 密码 登录
            if (verifyViewPwd.getverifyKey().isEmpty() || verifyViewPwd.getVerifyCode().isEmpty()) {
                return;
            }
            httpParams.put("verifyKey", verifyViewPwd.getverifyKey());
            httpParams.put("verifyCode", verifyViewPwd.getVerifyCode());
            url = ApiUrls.baseUrl + "login/doCarrierLogin";
            httpParams.put("loginName", loginName);
            httpParams.put("pwd", pwd);
        } else {//手机号 + 验证码登录
            url = ApiUrls.baseUrl + "login/doCarrierLoginSms";
            httpParams.put("tel", loginName);
            httpParams.put("sms", sms);
        }
        httpParams.put("mobileImei", DeviceUtil.getImei(this));
        PostRequest request = HttpClient.post(url).params(httpParams);
        // LoadingCallback gets this activity and true; the overrides add captcha reloads on
        // failure and the session save on success.
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                // A rejected login reloads the captcha of the active mode, so the next attempt
                // needs a fresh captcha answer.
                if (!smsLoginMode) {
                    verifyViewPwd.reload();
                } else {
                    verifyViewSms.reload();
                }
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String message) {
                // The response must hold nested driver and identity maps. Every field is copied
                // into Constant.mPreManager before onLoginSuccess reads the stored carrier id.
                SelfHashMap<String, Object> data = result.getData().getData();
                SelfHashMap<String, Object> map = data.getMap("driver");
                Constant.mPreManager.setDriverName(map.getAllString("driverName"));
                Constant.mPreManager.setDriverId(map.getInteger("driverid"));
                Constant.mPreManager.setAccess_token(data.getAllString("token"));
                Constant.mPreManager.setLoginName(data.getAllString("loginName"));
                Constant.mPreManager.setUserTel(data.getAllString("tel"));
                Constant.mPreManager.setUserName(data.getAllString("userName"));
                Constant.mPreManager.setUserId(data.getInteger("carrierId"));
                Constant.mPreManager.setUserImage(data.getAllString("userImage"));
                Constant.mPreManager.setUserPwd(data.getAllString("pwd"));
                Constant.mPreManager.setUserPayPwd(data.getAllString("payPwd"));
                /*
                 * 身份证
                 * */
                SelfHashMap<String, Object> identityMap = data.getMap("identity");
                Constant.mPreManager.setIdNumber(identityMap.getAllString("code"));
                Constant.mPreManager.setIdName(identityMap.getAllString("realname"));
                Constant.mPreManager.setnextSecret(data.getAllString("secretkey"));
                onLoginSuccess();
            }
        });
    }

    @BindView(R.id.tv_contract)
    public TextView tvContract;

    /**
     * Decides from the stored carrier id, not from the response object. A value of -1 keeps the
     * user here with a toast asking for the driver role; any other id opens MainActivity and
     * closes this screen.
     */
    public void onLoginSuccess() {
        if (Constant.mPreManager.getUserId() != -1) {
            MainActivity.start2(this);
            finish();
        } else {
            showToast("请登录司机角色");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Creates the API object and registers the app id. It registers again each time the WeChat
     * client sends its refresh broadcast.
     */
    public final void registerWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 注册当前应用程序
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }

    /**
     * Requests an SMS code for tel only once the SMS captcha has both a key and a code; without
     * them it returns with no request and no message. The countdown starts only on success, so a
     * failed request leaves the button enabled.
     */
    public final void sendSmsCode(String tel) {
        if (verifyViewSms.getverifyKey().isEmpty() || verifyViewSms.getVerifyCode().isEmpty()) {
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("verifyKey", verifyViewSms.getverifyKey());
        httpParams.put("verifyCode", verifyViewSms.getVerifyCode());
        httpParams.put("tel", tel);

        PostRequest request = HttpClient.post(ApiUrls.baseUrl + "login/loginSmsCode").params(httpParams);
        request.execute(new LoadingCallback<QueryMsg<String>>(this, true) {
            @Override
            public void onError(String message) {
                super.onError(message);
                // The null check is needed because onDestroy sets countDownTimer to null, and the
                // callback may run after that.
                if (countDownTimer != null) countDownTimer.cancel();
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                // As in doLogin, the captcha of the current mode is reloaded before the timer is
                // cancelled.
                if (!smsLoginMode) {
                    verifyViewPwd.reload();
                } else {
                    verifyViewSms.reload();
                }
                if (countDownTimer != null) countDownTimer.cancel();
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<String>> result, String message) {
                showToast(message);
                if (countDownTimer != null) countDownTimer.start();
            }
        });
    }

    /**
     * The two tabs set smsLoginMode and redraw the form. The mode is stored only when a login is
     * attempted, not when a tab is tapped.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        tvLoginType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smsLoginMode = true;
                updateLoginMode(smsLoginMode);
            }
        });
        tvLoginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smsLoginMode = false;
                updateLoginMode(smsLoginMode);
            }
        });
    }

    /**
     * Cancelling stops further onTick calls that would touch the views. Nulling the timer is what
     * the request callbacks test before using it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        countDownTimer = null;
    }
}
