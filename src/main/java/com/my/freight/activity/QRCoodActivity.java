/*
 * Shows a QR code screen that switches between two card accounts' payment codes and a personal
 * code. loadUserInfo draws the personal code and starts both card requests at once, and each
 * response stores its account's encode string, balance and dynamic code in fields. Each response
 * then sets payMode and calls refreshPayView, which redraws every view from those fields. The
 * header switch and the account dialog change payMode and reload one account. The pay code stays
 * masked until the password dialog's input passes checkPayPwd.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import app.net.LoadingCallback;

import com.huawei.hms.hmsscankit.WriterException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.ImageGlideUtil;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.view.CircleImage;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.bottomlistdialog.ListDialog;
import com.my.freight.util.QrBitmapUtils;

import app.dialog.PayPwdInputDialog;

import event.EventMessage;

import kotlin.jvm.functions.Function1;

import http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;

import app.model.HttpResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.codec.ApiUrls;
import app.codec.JsonUtils;

import kotlin.Unit;

public class QRCoodActivity extends BaseActivity {

    @BindView(R.id.iv_qrcood_cood)
    public ImageView mQrView;
    @BindView(R.id.iv_head_person)
    public CircleImage ivHeader;
    @BindView(R.id.tv_name_person)
    public TextView tvNamePerson;

    /**
     * Bound to the telephone id, but this view displays the selected account's balance.
     */
    @BindView(R.id.tv_telephone_person)
    public TextView tvOilAmount;
    /**
     * Its text and visibility swap with the mode: it reads as a payment hint in modes 1 and 2 and
     * as the fleet-binding hint in mode 3.
     */
    @BindView(R.id.tv_hint_name)
    public TextView hintName;
    @BindView(R.id.tv_oil_hint)
    public TextView tv_oil_hint;
    @BindView(R.id.clSwitchQrcode)
    public ConstraintLayout clSwitchQrcode;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPayPwd)
    public TextView tvPayPwd;
    @BindView(R.id.ivGas)
    public ImageView ivGas;
    @BindView(R.id.ivEyes)
    public ImageView ivEyes;
    @BindView(R.id.clSwitchAccount)
    public ConstraintLayout clSwitchAccount;
    @BindView(R.id.clPayPwd)
    public ConstraintLayout clPayPwd;
    @BindView(R.id.tvAccountName)
    public TextView tvAccountName;
    /**
     * Built in initData, and initListeners attaches its input listener, so it must exist before
     * listeners are set. A successful checkPayPwd dismisses it.
     */
    public PayPwdInputDialog payPwdDialog;
    /**
     * 当前二维码模式
     * 1.Ct账户，2.Ah账户，3.个人
     */
    public int payMode = 1;
    /**
     * 该账户绑定卡数
     */
    public int accountCount = 0;
    /**
     * The two encode strings become the QR images for modes 2 and 1. The dynamic codes are only
     * shown as text in tvPayPwd.
     */
    public String ahEncode = null;
    public String ctEncode = null;
    /**
     * Holds the dynamic code of the account on screen. refreshPayView sets it in modes 1 and 2 and
     * leaves it unchanged in mode 3.
     */
    public String payCode = null;
    public String ahDynamicCode = null;
    public String ctDynamicCode = null;
    public Double ahBalance = 0.00, ctBalance = 0.00;
    public ListDialog listDialog;
    /**
     * Index 0 is the mode 1 account and index 1 the mode 2 account. refreshPayView reads both
     * indexes, so both entries must be added before any response arrives.
     */
    public ArrayList<CheckBean> accounts = new ArrayList<>();
    /**
     * hasError is set only by an Ah failure and showErrorToast only by a Ct failure. errorMessage
     * keeps whichever failed last, and the toast shows only once both flags are true. The header
     * switch clears both.
     */
    public boolean hasError = false, showErrorToast = false;
    public String errorMessage = "";
    public boolean passwordVisible = false;

    /**
     * Runs on the main thread and closes the screen when an event with code 2000 is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage event) {
        if (event.getCode() == 2000) {
            finish();
        }
    }

    /**
     * Sends the typed password for a server check. On success the dialog closes and the pay code
     * is revealed. On error or failure only a toast appears, and the code stays masked.
     */
    public final void checkPayPwd(String payPwd) {
        HttpParams params = new HttpParams();
        params.put("payPwd", payPwd, new boolean[0]);
        PostRequest<QueryMsg<HashMap<String, Object>>> getRequest = HttpClient.post(ApiUrls.baseUrl + "lng/checkPayPwd");
        getRequest.params(params)
                .execute(new LoadingCallback<QueryMsg<HashMap<String, Object>>>(this, true) {
                    @Override
                    public void onError(String errorInfo) {
                        ToastUtils.showToast(QRCoodActivity.this, errorInfo);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showToast(QRCoodActivity.this, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<HashMap<String, Object>>> result, String msg) {
                        payPwdDialog.dismiss();
                        passwordVisible = true;
                        refreshPasswordView();
                    }
                });
    }

    /**
     * Loads the Ah account's encode string, balance and dynamic code. Pass refresh=true only for
     * the first load, because it counts the account in accountCount. A failure sets hasError and
     * falls back to mode 1.
     */
    public final void loadAhCode(boolean refresh) {
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> getRequest = HttpClient.post(ApiUrls.baseUrl + "lng/getCarrierCardCodeForAh");
        getRequest.tag(this)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onError(String errorInfo) {
                        errorMessage = errorInfo;
                        hasError = true;
                        payMode = 1;
                        refreshPayView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        errorMessage = msg;
                        hasError = true;
                        payMode = 1;
                        refreshPayView();
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        super.onSuccess(result, msg);
                        try {
                            SelfHashMap<String, Object> map = result.getData().data;
                            ahEncode = map.getAllString("encode");
                            ahBalance = map.getDouble("balanceAmount");
                            ahDynamicCode = map.getAllString("dynamicCode");
                            payCode = ahDynamicCode;
                            // On the first load, Ah yields to Ct if Ct already answered. If Ct
                            // arrives first, ctEncode is non-null and the mode stays 1. If Ah
                            // arrives first, the mode becomes 2 until Ct's success sets 1.
                            if (refresh) {
                                //首次加载成功
                                accountCount++;
                                if (ctEncode == null) {
                                    payMode = 2;
                                } else {
                                    payMode = 1;
                                }
                            } else {
                                payMode = 2;
                            }
                            refreshPayView();
                        } catch (Exception e) {
                            //异常
                            payMode = 1;
                            refreshPayView();
                        }
                    }
                });
    }

    /**
     * Loads the Ct account's data the same way as loadAhCode, except that failure sets
     * showErrorToast and falls back to mode 2.
     */
    public final void loadCtCode(boolean refresh) {
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> getRequest = HttpClient.post(ApiUrls.baseUrl + "lng/getCarrierCardCodeForCt");
        getRequest.tag(this)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onError(String errorInfo) {
                        errorMessage = errorInfo;
                        showErrorToast = true;
                        payMode = 2;
                        refreshPayView();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        errorMessage = msg;
                        showErrorToast = true;
                        payMode = 2;
                        refreshPayView();
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        super.onSuccess(result, msg);
                        try {
                            SelfHashMap<String, Object> map = result.getData().data;
                            ctEncode = map.getAllString("encode");
                            ctBalance = map.getDouble("balanceAmount");
                            ctDynamicCode = map.getAllString("dynamicCode");
                            if (refresh) {
                                //首次加载成功
                                accountCount++;
                            }
                            // Success always selects mode 1. So when both first loads succeed, the
                            // screen ends on Ct whichever response arrives last.
                            payMode = 1;
                            refreshPayView();
                        } catch (Exception e) {
                            payMode = 2;
                            refreshPayView();
                        }
                    }
                });
    }

    /**
     * Picks the display name by priority: nickname, then ID name, then driver name, each only if
     * non-empty. The phone number is used when all three are empty.
     */
    public final void loadUserInfo() {

        String nickName = Constant.mPreManager.getUserTel();
        if (!Constant.mPreManager.getNickName().isEmpty()) {
            nickName = Constant.mPreManager.getNickName();
        } else if (!Constant.mPreManager.getIdName().isEmpty()) {
            nickName = Constant.mPreManager.getIdName();
        } else if (!Constant.mPreManager.getDriverName().isEmpty()) {
            nickName = Constant.mPreManager.getDriverName();
        }
        ImageGlideUtil.instance(this).loadHeader(Constant.mPreManager.getUserImage(), ivHeader);
        tvNamePerson.setText(nickName);
        //加载个人二维码
        HashMap<String, String> map = new HashMap<>();
        // The personal code is "Per_" followed by JSON with the ID name under N and the phone
        // under T. Mode 3 in refreshPayView builds the same payload.
        map.put("N", Constant.mPreManager.getIdName());
        map.put("T", Constant.mPreManager.getUserTel());
        try {
            mQrView.setImageBitmap(QrBitmapUtils.createQrBitmap("Per_" + JsonUtils.toJson(map)));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Both requests run in parallel, and the later callback decides the final mode. Each
        // successful first load adds one to accountCount, so it ends between 0 and 2.
        loadAhCode(true);
        loadCtCode(true);
    }

    /**
     * Redraws the whole payment area from the shared fields. Mode 1 shows Ct, mode 2 shows Ah, and
     * any other value shows the personal code. It also syncs the dialog's checked item and the
     * masked code, and shows the error toast when both loads have failed.
     */
    public final void refreshPayView() {
        clPayPwd.setVisibility(View.VISIBLE);
        if (payMode == 1) {
            payCode = ctDynamicCode;
            accounts.get(0).setCheck(true);
            accounts.get(1).setCheck(false);
            tvAccountName.setText(accounts.get(0).getName());
            // The account switcher appears only when both accounts loaded on the first attempt
            // (accountCount == 2). With one or none, the hint text takes its place.
            if (accountCount < 2) {
                clSwitchAccount.setVisibility(View.GONE);
                hintName.setVisibility(View.VISIBLE);
            } else {
                clSwitchAccount.setVisibility(View.VISIBLE);
                hintName.setVisibility(View.INVISIBLE);
            }

            tvOilAmount.setVisibility(View.VISIBLE);
            tv_oil_hint.setVisibility(View.VISIBLE);
            ivGas.setImageResource(R.drawable.ic_bind_car_manager);
            tvName.setText("绑定车队长");
            hintName.setText("油气支付");
            try {
                mQrView.setImageBitmap(QrBitmapUtils.createQrBitmap(ctEncode));
                tvOilAmount.setText("¥:" + ctBalance);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } else if (payMode == 2) {
            payCode = ahDynamicCode;
            accounts.get(1).setCheck(true);
            accounts.get(0).setCheck(false);
            tvAccountName.setText(accounts.get(1).getName());
            if (accountCount < 2) {
                clSwitchAccount.setVisibility(View.GONE);
                hintName.setVisibility(View.VISIBLE);
            } else {
                clSwitchAccount.setVisibility(View.VISIBLE);
                hintName.setVisibility(View.INVISIBLE);
            }
            tvOilAmount.setVisibility(View.VISIBLE);
            tv_oil_hint.setVisibility(View.VISIBLE);
            ivGas.setImageResource(R.drawable.ic_bind_car_manager);
            tvName.setText("绑定车队长");
            hintName.setText("油气支付");
            try {
                mQrView.setImageBitmap(QrBitmapUtils.createQrBitmap(ahEncode));
                tvOilAmount.setText("¥:" + ahBalance);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } else {
            clPayPwd.setVisibility(View.GONE);
            clSwitchAccount.setVisibility(View.GONE);
            hintName.setVisibility(View.VISIBLE);

            tvOilAmount.setVisibility(View.INVISIBLE);
            tv_oil_hint.setVisibility(View.INVISIBLE);
            ivGas.setImageResource(R.drawable.ic_gas_pay);
            tvName.setText("油气账户支付");
            hintName.setText("绑定车队长");
            HashMap<String, String> map = new HashMap<>();
            map.put("N", Constant.mPreManager.getIdName());
            map.put("T", Constant.mPreManager.getUserTel());
            try {
                mQrView.setImageBitmap(QrBitmapUtils.createQrBitmap("Per_" + JsonUtils.toJson(map)));
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        refreshPasswordView();
        if (hasError && showErrorToast) {
            ToastUtils.showToast(this, errorMessage);
        }
    }

    /**
     * Shows payCode only after a successful password check. Otherwise it shows six asterisks with
     * the closed-eye icon.
     */
    public final void refreshPasswordView() {
        if (passwordVisible) {
            tvPayPwd.setText(payCode);
            ivEyes.setImageResource(R.mipmap.ic_eyes_open);
        } else {
            tvPayPwd.setText("******");
            ivEyes.setImageResource(R.mipmap.ic_eyes_close);
        }
    }

    /**
     * 打开二维码页面
     */
    public static void start(Activity Context) {
        // Launches this screen from the given activity with no extras.
        Intent intent = new Intent(Context, QRCoodActivity.class);
        Context.startActivity(intent);
    }


    /**
     * The two account entries must be added before loadUserInfo, because its callbacks call
     * refreshPayView, which indexes accounts 0 and 1.
     */
    @Override
    public void initViews() {
        listDialog = new ListDialog(getActivityContext());
        accounts.add(new CheckBean("示例能源"));
        accounts.add(new CheckBean("样本运力"));
        listDialog.setItems(accounts);
        listDialog.setTitle("请选择账户");
        listDialog.setListener(new ListDialog.SelectListener() {
            @Override
            public void onSelected(String value, Object obj) {
                // Switching accounts re-masks the code, so revealing it again requires the
                // password. The mode is set at once, but the view only redraws when the reload's
                // callback runs.
                passwordVisible = false;
                refreshPasswordView();
                // Matching the first label reloads Ct (mode 1). Any other selection reloads Ah
                // (mode 2).
                if (value.equals("示例能源")) {
                    payMode = 1;
                    loadCtCode(false);
                } else {
                    payMode = 2;
                    loadAhCode(false);
                }
            }
        });
        loadUserInfo();
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        setCommonBarColor(getResources().getColor(R.color.blue_596EEB));
        setToolbarTitle("二维码");
        toolbar.setTitleNameColor(R.color.white);
        toolbar.setLeftImage(R.mipmap.pf_white_back);

        //支付密码
        payPwdDialog = new PayPwdInputDialog(this);

    }

    /**
     * 取消以本页为标签的请求
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity, which are the Ah and Ct loads, so their
        // callbacks do not redraw views after teardown.
        HttpClient.getInstance().cancelTag(this);
    }

    @Override
    public void initListeners() {
        // Toggles between personal mode and an account mode. It clears the error flags and
        // re-masks the code first.
        clSwitchQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasError = false;
                showErrorToast = false;
                passwordVisible = false;
                refreshPasswordView();
                // Coming from personal mode, it prefers Ct if its encode is loaded and otherwise
                // tries Ah, reloading with refresh=false so accountCount is unchanged. From mode 1
                // or 2 it goes straight to mode 3.
                if (payMode != 1 && payMode != 2) {
                    if (ctEncode == null) {
                        payMode = 2;
                        loadAhCode(false);
                    } else {
                        payMode = 1;
                        loadCtCode(false);
                    }
                } else {
                    payMode = 3;
                    refreshPayView();
                }
                // Warns when leaving personal mode while no account loaded on the first attempt.
                // It still sends the reload request.
                if (payMode != 3 && accountCount == 0) {
                    ToastUtils.showToast(getActivityContext(), "未查询到司机油卡信息");
                }


            }
        });

        clSwitchAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listDialog.show();
            }
        });
        payPwdDialog.setOnInputListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                checkPayPwd(s);
                return null;
            }
        });
        // Hiding the code takes effect at once. Showing it always goes through the password dialog
        // and checkPayPwd.
        ivEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passwordVisible) {
                    passwordVisible = false;
                    refreshPasswordView();
                } else {
                    payPwdDialog.show();
                }
            }
        });
    }

    /**
     * 是否可以开启沉浸
     */
    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_cood;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


}
