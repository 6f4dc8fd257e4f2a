/*
 * Runs a withdrawal screen that moves money from one of two account balances to a bound bank card.
 * The account list arrives as JSON in the launch intent and is split by tax_source into the ah and
 * wh tabs. The withdrawal form entity, the bank card list and the pay-password flag are each
 * loaded asynchronously into fields. On submit, the code validates the input and checks the pay
 * password. It then checks face verification, running the ZIM face SDK if needed. Next it collects
 * the password and posts the entity. When the server answers -114, an SMS code step follows before
 * the success dialog, which closes the screen.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.bean.BandCardBean;
import com.my.freight.bean.Bankcard;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.LoadingCallback;
import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;

import input.DialogInputResult;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import dialog.ConfirmDialog;
import dialog.ConfirmDialog3;
import dialog.PayPwdDialog;

import http.HttpClient;

import app.dialog.VerifyCodeDialog;

/**
 * Screen state lives in fields that the network callbacks fill in. Tapping the cash button only
 * gets through its checks once entity has loaded and a card tag has been set.
 */
public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_cash_all)
    public TextView tvCashAll;
    @BindView(R.id.cash_bank)
    public TextView cashBank;
    @BindView(R.id.btn_cash)
    public Button btnCash;
    @BindView(R.id.et_cash_price)
    public EditText etCashPrice;

    @BindView(R.id.iv_ah)
    public ImageView ivAh;
    @BindView(R.id.tv_ah)
    public TextView tvAh;
    @BindView(R.id.iv_ah_slect_tag)
    public ImageView ivAhSlectTag;
    @BindView(R.id.cl_ah)
    public ConstraintLayout clAh;
    @BindView(R.id.iv_wh)
    public ImageView ivWh;
    @BindView(R.id.tv_wh)
    public TextView tvWh;
    @BindView(R.id.iv_wh_slect_tag)
    public ImageView ivWhSlectTag;
    @BindView(R.id.cl_wh)
    public ConstraintLayout clWh;

    /**
     * Holds null until loadAccountEntity succeeds. While it is null, the cash button stops at its
     * first check. submitWithdrawal writes the amount, binding number, password and accountId into
     * it before it is serialized.
     */
    private SelfHashMap<String, Object> entity; //提现实体
    /**
     * Holds null until loadBankCards succeeds. The picker's selected index is read straight from
     * this list, so it must be the same list that was handed to setPicker.
     */
    private List<BandCardBean> bankCardList;
    public BandCardBean selectedBankCard;
    /**
     * Taken from the first card on load or from the card chosen in the picker. It is sent as
     * bindingTxSn inside vaccountRecord.
     */
    private String bindingTxSn; //绑定号
    public PayPwdDialog passwordDialog;
    public OptionsPickerView<BandCardBean> bankPicker;
    private VerifyCodeDialog smsCodeDialog;
    public ConfirmDialog3 successDialog;
    public ConfirmDialog3 faceAlertDialog; // 面容识别失败提示框
    /**
     * The false default means "no password" until the checkPayPwd response arrives. It is reloaded
     * on every onResume.
     */
    private Boolean hasPayPassword = false; // 有无支付密码


    /**
     * Serializes the account list under the extra "hashMapList". initViews parses it back with the
     * same key and element type.
     */
    public static void start(Activity ctx, List<SelfHashMap<String, Object>> hashMapList) {
        Intent i = new Intent(ctx, WithdrawActivity.class);
        i.putExtra("hashMapList", JsonUtils.toJson(hashMapList));
        ctx.startActivity(i);
    }

    /**
     * Which balance tab is active. It decides which account's amount is shown, filled, compared
     * and turned into accountId.
     */
    private int selectedTab=0;//选中 ah 0,wh 1
    public List<SelfHashMap<String, Object>> accountList=new ArrayList<>();//账户余额列表
    /**
     * Both account maps start empty and stay empty if no entry has the matching tax_source. Each
     * read of them is wrapped in a try block.
     */
    public SelfHashMap<String, Object> ahAccount=new SelfHashMap<>();
    public SelfHashMap<String, Object> whAccount =new SelfHashMap<>();


    /**
     * Shows the selection marker and dark text on the active tab and hides the marker on the
     * other. It then writes that tab's amount into the balance line.
     */
    private void updateTabView(){
        if (selectedTab==0){
            ivAh.setVisibility(View.VISIBLE);
            ivAhSlectTag.setVisibility(View.VISIBLE);
            tvAh.setTextColor(ContextCompat.getColor(this,R.color.color_333333));

            ivWh.setVisibility(View.GONE);
            ivWhSlectTag.setVisibility(View.GONE);
            tvWh.setTextColor(ContextCompat.getColor(this,R.color.white));
            try {
                // If the amount lookup throws, the balance line keeps whatever text it had before.
                tv_money.setText(Html.fromHtml("当前可提现金额 <font color='#04091A'>  "+ahAccount.getDoubleDecimalString("amount").toString()+"</font> 元"));
            }catch (Exception e){

            }
        }else {
            ivWh.setVisibility(View.VISIBLE);
            ivWhSlectTag.setVisibility(View.VISIBLE);
            tvWh.setTextColor(ContextCompat.getColor(this,R.color.color_333333));

            ivAh.setVisibility(View.GONE);
            ivAhSlectTag.setVisibility(View.GONE);
            tvAh.setTextColor(ContextCompat.getColor(this,R.color.white));
            try {
                tv_money.setText(Html.fromHtml("当前可提现金额 <font color='#04091A'>  "+whAccount.getDoubleDecimalString("amount").toString()+"</font> 元"));
            }catch (Exception e){

            }
        }
    }

    /**
     * Handles the fill-all link, the bank selector and the submit button. The submit path only
     * runs local checks here and then hands off to the async verification chain.
     */
    @OnClick({R.id.tv_cash_all, R.id.cash_bank, R.id.btn_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cash_all:
                try {
                    if (selectedTab==0){
                        // Copies the active tab's balance, as a decimal string, into the amount
                        // field. If that lookup throws, the field falls back to "0.00".
                        etCashPrice.setText(ahAccount.getDoubleDecimalString("amount"));
                    }else {
                        etCashPrice.setText(whAccount.getDoubleDecimalString("amount"));
                    }
                } catch (Exception ignored) {
                    etCashPrice.setText("0.00");
                }
                break;
            case R.id.cash_bank: // 选择提现到银行
                // A null list means the card request has not returned or did not succeed, so there
                // is nothing to pick from.
                if (bankCardList != null) {
                    bankPicker.setPicker(bankCardList);
                    bankPicker.show();
                } else {
                    showToast("数据加载异常，请返回重试");
                }
                break;
            case R.id.btn_cash:
                // The do/while(false) block lets each failed check break out and skip every later
                // step. The break after the loop then ends the switch case.
                do {
                    if (entity == null) {
                        showToast("数据加载异常，请返回重试");
                        break;
                    }
                    // The tag is only set once a card is known: from the first loaded card, from a
                    // picker choice, or from the bank result in onActivityResult.
                    if (cashBank.getTag() == null) {
                        showToast("请选择提现到的银行卡");
                        break;
                    }
                    if (TextUtils.isEmpty(etCashPrice.getText().toString().trim())) {
                        showToast("请输入提现金额");
                        break;
                    }

                    // If reading the balance throws, accountBalance stays 0.0 and any positive
                    // amount fails the balance check. For example, an input of 10 is rejected
                    // because 10 > 0.0.
                    double accountBalance = 0.0;
                    try {
                        if (selectedTab==0){
                            accountBalance  = ahAccount.getDouble("amount");
                        }else {
                            accountBalance  = whAccount.getDouble("amount");
                        }
                    } catch (Exception e) {
                        // 账号余额获取异常
                    }

                    try {
                        // The raw field text is parsed here. "0" and "0.00" both give 0 and are
                        // rejected. With a balance of 50.00, an input of 50.01 is rejected and 50
                        // passes.
                        double price = Double.valueOf(etCashPrice.getText().toString());
                        if (price == 0) {
                            showToast("提现金额不能为0");
                            break;
                        }
                        if (price > accountBalance) {
                            showToast("提现金额大于余额，不允许提现");
                            break;
                        }

                    } catch (Exception e) {
                    }

                    // Uses the flag from the latest loadPayPasswordStatus response. If it is still
                    // false, the user is offered the password setup screen and the flow stops
                    // here.
                    if (!hasPayPassword) {
                        new ConfirmDialog(this)
                                .setConfirmText("确定")
                                .setTitle("支付密码")
                                .setMessage("您还未设置支付密码，请设置密码。")
                                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                                    @Override
                                    public void onResult(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            // 设置支付密码
                                            SettingPayPwdActivity.startActivityWithType(WithdrawActivity.this, 2);
                                        }
                                    }
                                })
                                .show();
                        break;
                    }

                    // This is the last local step. Everything after it happens in network and SDK
                    // callbacks, ending in showPasswordDialog.
                    checkFaceVerified();
                } while (false);
                break;
        }
    }

    /**
     * 提交提现
     */
    private void submitWithdrawal(String password) {
        if (TextUtils.isEmpty(password)) {
            showToast("请输入支付密码");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("formId", 1360132);

        // The binding number and the trimmed amount go into vaccountRecord, and the password goes
        // into carrier. Both maps are read from entity, so entity must already be loaded.
        HashMap vaccountRecord = entity.getMap("vaccountRecord");
        HashMap carrier = entity.getMap("carrier");
        vaccountRecord.put("bindingTxSn", bindingTxSn);
        vaccountRecord.put("dealAmount", etCashPrice.getText().toString().trim());
        carrier.put("payPwd", password);


        try {
        if (selectedTab==0){
            // accountId is the tax_source of the active tab's account, for example 1 or 7 as
            // matched in initViews. It falls back to 0 if the lookup throws.
            entity.put("accountId", ahAccount.getInteger("tax_source"));
        }else {
            entity.put("accountId", whAccount.getInteger("tax_source"));
        }
        } catch (Exception e) {
            entity.put("accountId", 0);
        }

        params.put("json", JsonUtils.toJson(entity));
        HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        // Any other code counts as success. The success dialog is shown, and
                        // EventMessage 630 is posted so that EventBus subscribers elsewhere can
                        // react.
                        if (result.getData().code == -114) {
                            // 返回 -114 时需要弹窗输入短信校验码
                            SelfHashMap<String, Object> map = result.getData().getData();
                            // The response data is stored on the dialog so that its confirm
                            // listener can read txSN from it later.
                            smsCodeDialog.setData(map);
                            smsCodeDialog.setMessage(msg).show();
                        } else {
                            successDialog.setMessage(msg).show();
                            EventBus.getDefault().post(new EventMessage(630));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * 获取是否设置了支付密码
     */
    private void loadPayPasswordStatus() {
        HttpParams params = new HttpParams();
        HttpClient.post(ApiUrls.baseUrl + "login/checkPayPwd")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Boolean>> result, String msg) {
                        // Overwrites the flag with the server's Boolean on every successful check.
                        hasPayPassword = result.getData().getData();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * 加载提现实体
     */
    public void loadAccountEntity() {
        HttpParams params = new HttpParams();
        params.put("formId", 1360132); // Form ID
        HttpClient.post(ApiUrls.v1AppUrl + "model/loadEntity")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        // Replaces entity with the server's form entity. It stays null if this
                        // request never succeeds.
                        entity = result.getData().getData();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }


    /**
     * 获取用户的银行卡列表 list
     */
    private void loadBankCards() {
        HttpParams params = new HttpParams();
        params.put("formId", 1360411); // 表单 ID
        params.put("identityId", Constant.mPreManager.getIdentityId());
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<BandCardBean>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<BandCardBean>>> result, String msg) {
                        bankCardList = result.getData().getData();
                        // With an empty or null list, the card label and tag stay unset, so submit
                        // asks the user to choose a card.
                        if (bankCardList != null && bankCardList.size() > 0) {
                            selectedBankCard = bankCardList.get(0); // 默认显示第一张银行卡
                            Bankcard bankcard = selectedBankCard.getBankcard();
                            bindingTxSn = bankcard.getBindingTxSn(); // 绑定号
                            // Shows only the last four characters of the account number. For
                            // example, an account number ending in 7890 is displayed as
                            // "BankName(7890)".
                            String tailNumber = bankcard.getBankAccountNumber()
                                    .substring(
                                            bankcard.getBankAccountNumber().length() - 4,
                                            bankcard.getBankAccountNumber().length());
                            cashBank.setText(bankcard.getBankName() + "(" + tailNumber + ")");
                            // A non-null tag is what the submit checks treat as "card chosen".
                            cashBank.setTag(bankcard.getBankId());
                            cashBank.setTag(bankcard.getBankId());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * 查询实名认证的结果
     */
    private void queryFaceResult(String certifyId) {
        HttpParams params = new HttpParams();
        params.put("certifyId", certifyId);
        HttpClient.get(ApiUrls.baseUrl + "face/verify/getResultMap")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Object>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Object>> result, String msg) {
                        // 面容认证成功，显示输入密码的弹窗
                        Object data = result.getData().getData();
                        showToast("" + data);

                        showPasswordDialog();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // 面容认证结果返回异常
                        faceAlertDialog.setMessage("" + msg).show();
                    }

                    @Override
                    public void onError(HttpResult<QueryMsg<Object>> result) {
                        super.onError(result);
                    }
                });
    }

    /**
     * 判断是否实名认证过
     */
    private void checkFaceVerified() {
        HttpParams params = new HttpParams();
        HttpClient.get(ApiUrls.baseUrl + "face/verify/checkFaceVerify")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Boolean>>(this, true) {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Boolean>> result, String msg) {
                        Boolean data = result.getData().getData();
                        if (data) {
                            // 已经实名认证过，直接显示输入提现密码的弹窗
                            showPasswordDialog();
                        } else {
                            // 还没有实名认证过，进行面容识别实名认证
                            String zimId = ZIMFacade.getMetaInfos(WithdrawActivity.this);
                            // Continues the chain: getKey returns a certifyId, which verifyFace
                            // uses to launch the SDK.
                            fetchFaceKey(zimId);

                            showToast("需要重新认证");
                        }
                    }
                });
    }

    /**
     * 调用接口获取身份数据
     */
    private void fetchFaceKey(String zimId) {
        HttpParams params = new HttpParams();
        params.put("metaInfo", zimId);
        HttpClient.get(ApiUrls.baseUrl + "face/verify/getKey")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        SelfHashMap<String, Object> data = result.getData().getData();
                        if (data != null) {
                            String certifyId = data.getAllString("certifyId");
                            verifyFace(certifyId);
                        }
                    }
                });
    }

    /**
     * 进行面容实名认证
     */
    private void verifyFace(String certifyId) {
        ZIMFacade zimFacade = ZIMFacadeBuilder.create(this);
        HashMap<String, String> extParams = new HashMap<>();
        extParams.put("ext_params_key_use_video", "true");
        zimFacade.verify(certifyId, true, extParams, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse response) {
                if (response != null && 1000 == response.code) {
                    queryFaceResult(certifyId);
                } else if (response != null && 2006 == response.code) {
                    // 2006 同样到服务端查询认证结果
                    queryFaceResult(certifyId);
                } else {
                    Toast.makeText(getApplicationContext(), "认证失败\ncode: " + response.code + "\nreason: " + response.reason, Toast.LENGTH_LONG).show();
                }
                // Returns true from the callback whatever the outcome.
                return true;
            }
        });
    }

    /**
     * 显示输入密码的弹窗
     */
    private void showPasswordDialog() {
        passwordDialog.setAmount(etCashPrice.getText().toString());
        passwordDialog.show();
    }

    /**
     * 提交短信校验码
     *
     * @param txSN：校验码的交易号
     * @param code              验证码
     */
    private void submitSmsCode(String txSN, String code) {
        HttpParams params = new HttpParams();
        params.put("txSN", txSN);
        params.put("code", code);
        HttpClient.post(ApiUrls.v1AppUrl + "act/withdrawalCheckCode")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        smsCodeDialog.dismiss(); // 提现成功
                        successDialog.setMessage(msg).show();
                        EventBus.getDefault().post(new EventMessage(630));
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public boolean hasToolbar() {
        return true;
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
    public void initViews() {
        ZIMFacade.install(this);

        loadBankCards(); //获取用户绑定的银行卡列表

        // Parses the "hashMapList" extra written by start back into a list of maps.
        accountList= (List<SelfHashMap<String, Object>>) JsonUtils.fromJsonType(getIntent().getStringExtra("hashMapList"), new com.google.gson.reflect.TypeToken<List<SelfHashMap<String, Object>>>() {}.getType());

        try {
            for (SelfHashMap<String, Object> stringObjectSelfHashMap : accountList) {
                // tax_source 1 goes to the ah tab and 7 to the wh tab. Other values are ignored,
                // and a later match replaces an earlier one. If a lookup throws, the loop stops
                // and accounts not yet reached stay unassigned.
                if (stringObjectSelfHashMap.getInteger("tax_source")==1){
                    ahAccount=stringObjectSelfHashMap;
                }else if (stringObjectSelfHashMap.getInteger("tax_source")==7){
                    whAccount=stringObjectSelfHashMap;
                }
            }
        }catch (Exception e){

        }
        // Draws tab 0 first, with the ah balance.
        updateTabView();

    }

    @Override
    public void initData() {

        initStatusBar();
        toolbar.setTitleNameColor(R.color.white);
        toolbar.setLeftImage(R.mipmap.pf_white_back);
        toolbar.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.rec_blue_gradient));
        setToolbarTitle("提现");

        // 加载提现实体
        loadAccountEntity();

        // 银行卡选择弹窗
        bankPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                BandCardBean card = bankCardList.get(options1);
                Bankcard bankcard = card.getBankcard();
                // Updates the binding number sent on submit and the label and tag, using the same
                // last-four-digit format as the initial load.
                bindingTxSn = bankcard.getBindingTxSn();

                String tailNumber = bankcard.getBankAccountNumber()
                        .substring(
                                bankcard.getBankAccountNumber().length() - 4,
                                bankcard.getBankAccountNumber().length());
                cashBank.setText(bankcard.getBankName() + "(" + tailNumber + ")");
                cashBank.setTag(bankcard.getBankId());
            }
        })
                .setTitleText("选择银行卡")
                .build();

        //输入密码弹窗
        passwordDialog = new PayPwdDialog(this)
                .setTitle("请输入密码")
                .setListener(new PayPwdDialog.InputDialogListener() {
                    @Override
                    public void onClose(Dialog dialog, boolean confirm) {
                    }

                    @Override
                    public void onInputComplete(Dialog dialog, String inputValue, DialogInputResult result) {
                        // Passes the entered password on to submitWithdrawal. The dialog is
                        // dismissed right after the request starts, without waiting for the
                        // response.
                        submitWithdrawal(inputValue);
                        dialog.dismiss();
                    }

                    @Override
                    public void onForgotPassword(Dialog dialog) {
                        SettingPayPwdActivity.startActivityWithType(WithdrawActivity.this, 2);
                    }
                });

        // 提交提现后，获取短信校验码的弹窗
        smsCodeDialog = new VerifyCodeDialog(this)
                .setHint("请输入收到验证码")
                .setConfirmText("继续提现")
                .setTitleText("超额提现")
                .setListener(new VerifyCodeDialog.ResultListener() {
                    @Override
                    public void onConfirmResult(Dialog dialog, String inputString, boolean confirm) {
                        // Reads back the map stored by submitWithdrawal's -114 branch to get txSN.
                        SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) smsCodeDialog.getData();
                        if (confirm) {
                            // An empty code keeps the dialog open with a hint. Cancel just closes
                            // it, and no request is sent.
                            if (!TextUtils.isEmpty(inputString)) {
                                // 提交短信验证码
                                submitSmsCode(map.getAllString("txSN"), inputString);
                            } else {
                                ToastUtils.showToast(getActivityContext(), "请先填写验证码");
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }
                });

        // 成功提醒弹窗
        successDialog = new ConfirmDialog3(this)
                .setConfirmText("我知道了")
                .setTitle("提现")
                .setListener(new ConfirmDialog3.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        // Any result, confirm or not, closes the withdrawal screen.
                        finish();
                    }
                });

        // 面容识别弹窗
        faceAlertDialog = new ConfirmDialog3(this)
                .setConfirmText("返回")
                .setTitle("认证提示")
                .setListener(new ConfirmDialog3.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        // Only a confirm closes the screen. Dismissing the dialog any other way
                        // leaves the user on it.
                        if (confirm) {
                            finish();
                        }
                    }
                });

        //  顶部tab 的选中事件
        clAh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab=0;
                updateTabView();
            }
        });
        clWh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTab=1;
                updateTabView();
            }
        });

    }

    /**
     * Handles the bank result for request 1006. It reads the "bankmap" JSON extra, shows the bank
     * name with the last four digits of bindBankAccount, and uses bindId as the card tag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1006) {
                String json = data.getStringExtra("bankmap");
                SelfHashMap<String, Object> bankMap = (SelfHashMap<String, Object>) JsonUtils.fromJsonType(json, new com.google.gson.reflect.TypeToken<SelfHashMap<String, Object>>() {
                }.getType());
                String bindBankAccount = bankMap.getAllString("bindBankAccount");
                String bankName = bankMap.getAllString("bankName");
                String tail = bindBankAccount.substring(bankMap.getAllString("bindBankAccount").length() - 4,
                        bankMap.getAllString("bindBankAccount").length());
                cashBank.setText(bankName + "(" + tail + ")");
                cashBank.setTag(bankMap.getInteger("bindId"));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 获取是否设置了支付密码
        loadPayPasswordStatus();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // 限制只能输入两位小数
        etCashPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                if (string.contains(".")) {
                    String[] split = string.split("\\.");
                    if (split != null && split.length > 1) {
                        String string2 = split[1];
                        if (string2 != null && string2.length() > 2) {
                            // The deletion fires this watcher again, so the check repeats until
                            // the fraction has at most two digits.
                            s.delete(s.length() - 1, s.length());
                        }
                    }
                }
            }
        });
    }
}
