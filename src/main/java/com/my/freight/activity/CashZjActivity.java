/*
 * Runs a withdrawal screen. It shows the balance passed in the intent, loads the user's bank cards
 * and a withdrawal form from the server, and sends the edited form back to make the withdrawal.
 * The withdraw button validates the form, the chosen card and the amount, then checks the
 * payment-password flag and face verification before the password dialog opens. When the server
 * reports no face verification, the code requests a certify key, runs the ZIM SDK verify call and
 * queries the server result before reaching the same dialog. The entered password triggers the
 * upsert; a -114 response code opens a verification-code dialog instead, and either success path
 * shows successDialog and posts an EventBus message.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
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
import com.my.freight.common.view.BoldTextView;

import app.net.LoadingCallback;
import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;
import app.dialog.VerifyCodeDialog;
import http.HttpClient;
import event.EventMessage;
import input.DialogInputResult;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import dialog.PayPwdDialog;
import dialog.ConfirmDialog;
import dialog.ConfirmDialog3;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @function   资金管理
 */
public class CashZjActivity extends BaseActivity {


    /**
     * Filled by CashZjActivity_ViewBinding. The tag on cashBank holds the chosen card's bank id,
     * and onViewClicked treats a null tag as "no card chosen".
     */
    @BindView(R.id.cash_bank)
    public TextView cashBank;

    /**
     * Amount input. afterTextChanged limits it to two decimals, and its trimmed text is sent as
     * dealAmount.
     */
    @BindView(R.id.et_cash_price)
    public EditText etCashPrice;
    /**
     * Shows the "money" extra, which onViewClicked parses as the upper limit for the amount.
     */
    @BindView(R.id.tv_cash_exchange)
    public BoldTextView tvCashExchange;
    @BindView(R.id.tv_cash_all)
    public TextView tvCashAll;
    @BindView(R.id.btn_cash)
    public Button btnCash;

    /**
     * Withdrawal form loaded by loadCashInfo. It stays null until that request succeeds, and the
     * withdraw button refuses to continue while it is null.
     */
    public SelfHashMap<String,Object> formData;

    /**
     * Sent as bindingTxSn in the withdrawal form. It is set from the first loaded card in
     * loadBankCards and overwritten when a card is picked.
     */
    public String bindingTxSn;
    /**
     * False until checkPayPwd succeeds. onResume re-fetches it, so returning from
     * SettingPayPwdActivity updates it before the next withdraw click.
     */
    public Boolean hasPayPwd = false;

    /**
     * 银行卡选择
     * */
    public OptionsPickerView<BandCardBean> bankPicker;
    /**
     * Null until loadBankCards succeeds. The picker callback indexes this list with the selected
     * option.
     */
    public List<BandCardBean> bandCards;

    /**
     * Created once in initData. submitWithdraw stores the -114 response map on this dialog with
     * setData, and its confirm listener reads it back with getData.
     */
    public VerifyCodeDialog verifyCodeDialog;
    public PayPwdDialog payPwdDialog;
    public ConfirmDialog3 successDialog,failDialog;

    /**
     * Set only in loadBankCards, to the first card returned.
     */
    public BandCardBean selectedBand;

    /**
     * Starts this screen. The money string is displayed as the balance and is reused as-is by the
     * "all" button.
     */
    public static void startWithMoney(final Activity activity, final String money){
        final Intent intent=new Intent(activity,CashZjActivity.class);
        intent.putExtra("money",money);
        activity.startActivity(intent);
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
    public boolean hasToolbar() {
        return true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_cash;
    }

    /**
     * Installs the ZIM face SDK before any getMetaInfos or verify call made later in the flow,
     * shows the balance and starts the card request.
     */
    @Override
    public void initViews() {

        ZIMFacade.install(this);

        tvCashExchange.setText(getIntent().getStringExtra("money"));
        loadBankCards();
    }
    /**
     * Styles the toolbar, loads the form and builds the picker and dialogs whose listeners drive
     * the withdrawal flow.
     */
    @Override
    public void initData() {

        initStatusBar();
        toolbar.setTitleNameColor(R.color.white);
        toolbar.setLeftImage(R.mipmap.pf_white_back);
        toolbar.setBackground(ContextCompat.getDrawable(getActivityContext(),R.drawable.rec_blue_gradient));
        setToolbarTitle("提现");


        loadCashInfo();

        // options1 is the index into bandCards. The label is the bank name plus the last four
        // characters of the account number; for example, account 6222000012346789 gives
        // "Name(6789)".
        bankPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                final BandCardBean bandCardBean=bandCards.get(options1);
                final Bankcard bankcard=bandCardBean.getBankcard();
                bindingTxSn=bankcard.getBindingTxSn();
                final String bankAccountNumber=bankcard.getBankAccountNumber();
                final String nums=bankAccountNumber.substring(bankAccountNumber.length()-4,bankAccountNumber.length());
                final String s2 = bankcard.getBankName() + "(" + nums + ")";
                cashBank.setText(s2);
                cashBank.setTag(bankcard.getBankId());
            }
        }).setTitleText("选择银行卡").build();

        // Entering a password submits it and closes the dialog. "Forgot password" opens
        // SettingPayPwdActivity with type 2.
        payPwdDialog = new PayPwdDialog(this)
                .setTitle("请输入密码")
                .setListener(new PayPwdDialog.InputDialogListener() {
                    @Override
                    public void onInputComplete(final Dialog dialog, final String content, final DialogInputResult result) {
                        submitWithdraw(content);
                        dialog.dismiss();
                    }

                    @Override
                    public void onForgotPassword(Dialog dialog) {
                        SettingPayPwdActivity.startActivityWithType(CashZjActivity.this,2);
                    }

                    @Override
                    public void onClose(Dialog dialog, boolean isHide) {

                    }
                });

        // On confirm with a code, the txSN from the stored response map and the code go to
        // verifyWithdrawCode. Confirming with an empty code only shows a toast and keeps the
        // dialog open, and cancel dismisses it.
        verifyCodeDialog = new VerifyCodeDialog(this)
                .setHint("请输入收到验证码")
                .setConfirmText("继续提现")
                .setTitleText("超额提现")
                .setListener(new VerifyCodeDialog.ResultListener() {
                    @Override
                    public void onConfirmResult(final Dialog dialog, final String content, final boolean isConfirm) {

                        final SelfHashMap selfHashMap=(SelfHashMap) verifyCodeDialog.getData();

                        if(isConfirm){
                            if (!TextUtils.isEmpty(content)) {
                                verifyWithdrawCode(selfHashMap.getAllString("txSN"),content);
                            } else {
                                ToastUtils.showToast(getActivityContext(), "请先填写验证码");
                            }
                        }else{
                            dialog.dismiss();
                        }

                    }
                });

        // Finishes the activity on either button, because isConfirm is ignored.
        successDialog=new ConfirmDialog3(this)
                .setConfirmText("我知道了")
                .setTitle("提现")
                .setListener(new ConfirmDialog3.ConfirmDialogListener() {
                    @Override
                    public void onResult(final Dialog dialog, final boolean isConfirm) {
                        finish();
                    }
                });

        // Shown by verifyFaceId when it fails. It finishes the activity only when the confirm
        // button is pressed.
        failDialog=new ConfirmDialog3(this)
                .setConfirmText("返回")
                .setTitle("认证提示")
                .setListener(new ConfirmDialog3.ConfirmDialogListener() {
                    @Override
                    public void onResult(final Dialog dialog, final boolean isConfirm) {
                        if(isConfirm){
                            finish();
                        }
                    }
                });
    }

    /**
     * Handles only request code 1006 with RESULT_OK. It parses the "bankmap" extra as JSON and
     * labels cashBank with the bank name and the last four characters of bindBankAccount. It tags
     * cashBank with bindId but leaves bindingTxSn unchanged.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1006:
                    final SelfHashMap<String, Object> bank = JsonUtils.fromJsonType(data.getStringExtra("bankmap"), new TypeToken<SelfHashMap<String, Object>>() {
                    }.getType());
                    final String s1 = bank.getAllString("bindBankAccount");
                    final String nums=s1.substring(bank.getAllString("bindBankAccount").length()-4,bank.getAllString("bindBankAccount").length());
                    final String s2 = bank.getAllString("bankName") + "(" + nums + ")";
                    cashBank.setText(s2);
                    cashBank.setTag(bank.getInteger("bindId"));
                    break;
            }
        }
    }

    /**
     * Refreshes hasPayPwd each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkPayPwd();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Keeps at most two decimal places.
        etCashPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }
            @Override
            public void afterTextChanged(final Editable editable) {
                final String temp = editable.toString();
                if(temp.contains(".")){
                    // split drops trailing empty strings, so "12." yields one part and nothing is
                    // checked until a digit follows the dot.
                    final int posDot = temp.split("\\.").length;
                    if (posDot > 1) {
                        if(temp.split("\\.")[1].length()>2){
                            // Removes one character per change. For "12.345" the fraction "345"
                            // has length 3, so the text becomes "12.34"; the edit re-enters this
                            // method, which then sees two decimals and stops.
                            editable.delete(editable.length()-1,editable.length());
                        }
                    }
                }
            }
        });
    }


    /**
     * Dispatches clicks for the card row, the "withdraw all" text and the withdraw button.
     */
    @OnClick({R.id.cash_bank,R.id.tv_cash_all,R.id.btn_cash})
    public void onViewClicked(final View view) {
        switch (view.getId()){
            case R.id.cash_bank:
                // The list is set on the picker each time before it is shown, so it reflects the
                // latest loaded cards.
                if(bandCards!=null){
                    bankPicker.setPicker(bandCards);
                    bankPicker.show();
                }else{
                    showToast("数据加载异常，请返回重试");
                }
                break;
            case R.id.tv_cash_all:
                // Fills the amount with the full balance string from the intent.
                etCashPrice.setText(getIntent().getStringExtra("money"));
                break;
            case R.id.btn_cash:

                // Checks run in order: form loaded, card chosen, amount non-empty, then numeric
                // limits. Each failure shows a toast and stops.
                if(formData==null){
                    showToast("数据加载异常，请返回重试");
                    return;
                }
                if(cashBank.getTag()==null){
                    showToast("请选择提现到的银行卡");
                    return;
                }

                if(TextUtils.isEmpty(etCashPrice.getText().toString().trim())){
                    showToast("请输入提现金额");
                    return;
                }

                // Example: balance "100.00" with input "100.5" fails because 100.5 > 100.0. Input
                // "0.00" parses to 0 and is rejected.
                try {
                    final double getCashMoney=Double.valueOf(tvCashExchange.getText().toString());
                    final double inputCashMoney=Double.valueOf(etCashPrice.getText().toString());
                    if(inputCashMoney==0){
                        showToast("提现金额不能为0");
                        return;
                    }
                    if(inputCashMoney>getCashMoney){
                        showToast("提现金额大于余额，不允许提现");
                        return;
                    }
                }catch (final Exception e){}

                // Without a payment password, a confirm dialog offers to open the settings screen;
                // with one, the flow continues to the face check.
                if(!hasPayPwd){
                    new ConfirmDialog(this)
                            .setConfirmText("确定")
                            .setTitle("支付密码")
                            .setMessage("您还未设置支付密码，请设置密码。")
                            .setListener(new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onResult(final Dialog dialog, final boolean isConfirm) {
                                    if(isConfirm){
                                        SettingPayPwdActivity.startActivityWithType(CashZjActivity.this,2);
                                    }
                                }
                            })
                            .show();
                }else{
                    checkFaceVerify();
                }
                break;
        }
    }

    /**
     * 读取提现用的基础数据
     * */
    public void loadCashInfo(){

        // Uses the same formId that submitWithdraw sends back with the edited form.
        final HttpParams params = new HttpParams();
        params.put("formId", 1360131);

        HttpClient.post(ApiUrls.v1AppUrl+"model/loadEntity")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this,true){
                    @Override
                    public void onError(final String exception) {
                        super.onError(exception);
                    }

                    @Override
                    public void onFail(final int code, final String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(final HttpResult<QueryMsg<SelfHashMap<String, Object>>> data, final String msg) {
                        // Keeps the nested data of the response as the form template for
                        // submitWithdraw.
                        formData=data.getData().getData();
                    }
                });
    }

    /**
     * 开始提现操作
     * */
    public final void submitWithdraw(final String payPwd) {

        // An empty password shows a toast and returns before the form is touched.
        if(TextUtils.isEmpty(payPwd)){
            showToast("请输入支付密码");
            return;
        }

        final HttpParams params = new HttpParams();
        params.put("formId", 1360131);

        // The card's bindingTxSn, the trimmed amount and the password are put into the
        // vaccountRecord and carrier maps taken from formData. formData is then serialized as the
        // json parameter.
        final HashMap vaccountRecord = formData.getMap("vaccountRecord");
        final HashMap carrier = formData.getMap("carrier");

        vaccountRecord.put("bindingTxSn",bindingTxSn);
        vaccountRecord.put("dealAmount",etCashPrice.getText().toString().trim());
        carrier.put("payPwd",payPwd);

        params.put("json", JsonUtils.toJson(formData));

        HttpClient.post(ApiUrls.v1AppUrl+"model/doUpsert")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String,Object>>>(this,true){
                    @Override
                    public void onError(final String exception) {
                        super.onError(exception);
                    }
                    @Override
                    public void onFail(final int code, final String msg) {
                        super.onFail(code, msg);
                    }
                    @Override
                    public void onSuccess(final HttpResult<QueryMsg<SelfHashMap<String,Object>>> data, final String msg) {
                        final QueryMsg<SelfHashMap<String,Object>> queryMsg=data.getData();
                        // For code -114, the response map is stored on verifyCodeDialog so its
                        // confirm can read txSN, and the dialog shows the server message. Any
                        // other code counts as success.
                        if(queryMsg.code==-114){
                            final SelfHashMap<String,Object> selfHashMap=queryMsg.getData();
                            verifyCodeDialog.setData(selfHashMap);
                            verifyCodeDialog.setMessage(msg)
                                    .show();
                        }else{
                            successDialog
                                    .setMessage(msg)
                                    .show();
                            EventBus.getDefault().post(new EventMessage(630));
                        }
                    }
                });
    }

    /**
     * 超额提现时验证验证码
     * */
    public final void verifyWithdrawCode(final String txSn, final String code) {

        // Sends the transaction serial taken from the -114 response together with the user's code.
        final HttpParams params = new HttpParams();
        params.put("txSN",txSn);
        params.put("code",code);
        HttpClient.post(ApiUrls.v1AppUrl+"act/withdrawalCheckCode")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String,Object>>>(this,true){
                    @Override
                    public void onError(final String exception) {
                        super.onError(exception);
                    }
                    @Override
                    public void onFail(final int code, final String msg) {
                        super.onFail(code, msg);
                    }
                    @Override
                    public void onSuccess(final HttpResult<QueryMsg<SelfHashMap<String,Object>>> data, final String msg) {
                        // Mirrors the success branch of submitWithdraw: it closes the code dialog,
                        // shows successDialog and posts the same event.
                        verifyCodeDialog.dismiss();
                        successDialog.setMessage(msg).show();
                        EventBus.getDefault().post(new EventMessage(630));
                    }
                });
    }

    /**
     * 检查人脸认证状态，未认证时重新发起认证
     * */
    public final void checkFaceVerify(){


        // Sends no parameters. The server answers with a boolean verification state.
        final HttpParams params = new HttpParams();

        HttpClient.get(ApiUrls.baseUrl+"face/verify/checkFaceVerify")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Boolean>>(this, true) {
                    @Override
                    public void onFail(final int code, final String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(final HttpResult<QueryMsg<Boolean>> data, final String msg) {
                        final boolean auth=data.getData().getData();
                        // If verified, the flow goes straight to the password dialog. If not, it
                        // starts face verification with the device meta info from ZIM, and the
                        // toast appears while that request is still in flight.
                        if(auth){
                            showPayPwdDialog();
                        }else{

                            final String metaInfos=  ZIMFacade.getMetaInfos(CashZjActivity.this);
                            requestCertifyKey(metaInfos);
                            showToast("需要重新认证");

                        }
                    }

                });
    }


    /**
     * Shows the amount text unparsed in the password dialog.
     */
    public final void showPayPwdDialog(){
        payPwdDialog.setAmount(etCashPrice.getText().toString());
        payPwdDialog.show();
    }



    /**
     * 查看用户支付密码
     * */
    public final void checkPayPwd () {

        final HttpParams params = new HttpParams();
        // Called from onResume. Its result gates the withdraw button through hasPayPwd.
        HttpClient.post(ApiUrls.baseUrl+"login/checkPayPwd")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Boolean>>(this, true) {
                    @Override
                    public void onError(final String exception) {
                        super.onError(exception);
                    }

                    @Override
                    public void onFail(final int code, final String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(final HttpResult<QueryMsg<Boolean>> data, final String msg) {
                        hasPayPwd=data.getData().getData();
                    }
                });
    }

    /**
     * 获取附卡列表
     * */
    public final void loadBankCards(){
        // Searches cards by form id and the stored identity id.
        final HttpParams params = new HttpParams();
        params.put("formId", 1360411);
        params.put("identityId", Constant.mPreManager.getIdentityId());

        HttpClient.post(ApiUrls.v1AppUrl+"model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg< List<BandCardBean> >>(this,true){
                    @Override
                    public void onError(final String exception) {
                        super.onError(exception);
                    }

                    @Override
                    public void onFail(final int code, final String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(final HttpResult< RowListMsg< List<BandCardBean> > > data, final String msg) {

                    bandCards=data.getData().getData();
                    // Preselects the first card. An empty or null list leaves the cashBank tag
                    // null, so the withdraw button asks for a card.
                    if(bandCards!=null&&bandCards.size()>0){
                        selectedBand=bandCards.get(0);
                        final Bankcard bankcard=selectedBand.getBankcard();
                        bindingTxSn=bankcard.getBindingTxSn();
                        final String bankAccountNumber=bankcard.getBankAccountNumber();
                        final String nums=bankAccountNumber.substring(bankAccountNumber.length()-4,bankAccountNumber.length());
                        final String s2 = bankcard.getBankName() + "(" + nums + ")";
                        cashBank.setText(s2);
                        cashBank.setTag(bankcard.getBankId());
                        cashBank.setTag(bankcard.getBankId());
                    }
                    }
                });
        
    }

    /**
     * 认证成功返回，拿到了认证id，然后去拿真正的结果
     * */
    public final void verifyFaceId(final String certifyId){

        // Asks the server for the outcome of the ZIM verification identified by certifyId.
        final HttpParams params = new HttpParams();
        params.put("certifyId", certifyId);

        HttpClient.get(ApiUrls.baseUrl+"face/verify/getResultMap")
        .params(params)
        .execute(new LoadingCallback<QueryMsg<Object>>(this,true){
            @Override
            public void onFail(final int code, final String msg) {
                // Shows the server message in failDialog without calling super. The + "" turns a
                // null message into "null".
                failDialog.setMessage(msg+"").show();
            }

            @Override
            public void onError(final HttpResult<QueryMsg<Object>> data) {
                super.onError(data);
            }

            @Override
            public void onSuccess(final HttpResult<QueryMsg<Object>> data, final String msg) {
                // Shows the result object's text as a toast, then opens the password dialog.
                final Object object=data.getData().getData();
                showToast(object+"");
                showPayPwdDialog();
            }
        });

    }

    /**
     * Sends the device meta info and starts ZIM verification with the certifyId it gets back. A
     * null result map does nothing.
     */
    public final void requestCertifyKey(final String metaInfo) {

        final HttpParams params = new HttpParams();
        params.put("metaInfo", metaInfo);

        HttpClient.get(ApiUrls.baseUrl+"face/verify/getKey")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this,true){
                    @Override
                    public void onSuccess(final HttpResult<QueryMsg<SelfHashMap<String, Object>>> data, final String msg) {
                        final SelfHashMap<String, Object> verifyKeyResult=data.getData().getData();
                        if(verifyKeyResult!=null){
                            startZimVerify(verifyKeyResult.getAllString("certifyId"));
                        }
                    }
                });
    }


    public final void startZimVerify(final String verifyId) {

        // Requests video capture through the extra parameters. The callback returns true after
        // handling each response.
        final ZIMFacade zim = ZIMFacadeBuilder.create(this);
        final HashMap<String, String> extParams = new HashMap<>();
        extParams.put("ext_params_key_use_video","true");
        zim.verify(verifyId, true, extParams, new ZIMCallback() {
            @Override
            public boolean response(final ZIMResponse zimResponse) {
                // 返回码为 1000 或 2006 时，去服务端查询认证结果
                if (null != zimResponse && 1000 == zimResponse.code) {
                    verifyFaceId(verifyId);
                }else if(null != zimResponse && 2006 == zimResponse.code){
                    verifyFaceId(verifyId);
                } else {
                    // Any other code shows a long toast with the SDK code and reason.
                    Toast.makeText(getApplicationContext(), "认证失败\n" + "code: " + zimResponse.code + "\n" + "reason: " + zimResponse.reason, Toast.LENGTH_LONG).show();
                }
                return true;
            }
        });
    }
}
