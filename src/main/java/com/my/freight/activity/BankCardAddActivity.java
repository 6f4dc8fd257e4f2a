/*
 * Runs a screen for binding a new bank card or rebinding an existing one. It fills the holder's
 * name and ID number from stored preferences, loads a form template and a bank list from the
 * server, and can scan a card photo to prefill the card number and the issuing bank. initData
 * reads the optional card JSON and the input type from the intent; initViews then uses those
 * values to set titles and visibility and to fire the loading requests. A picked photo goes
 * through onActivityResult and onImagePicked to uploadScanImage, and fillScanResult writes the
 * result back. The add button runs submitCard, which fills the loaded form maps and posts them
 * with a form id chosen from the input type and from whether a card was passed in.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.bean2023.Identity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.TimeUtil;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.CustomEditText;
import com.my.freight.common.view.EditTextPhone;
import com.my.freight.common.view.SelectionEditViewLocal;
import com.my.freight.common.view.bottomlistdialog.CheckBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.LoadingCallback;
import event.EventMessage;
import http.HttpClient;
import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;
import app.freight.CheckBeanConverter;
import dialog.ConfirmDialog;
import app.dialog.InputDialog;
import com.google.gson.reflect.TypeToken;
import app.ui2.PhotoPickDialog;

import org.greenrobot.eventbus.EventBus;

import win.smartown.android.library.certificateCamera.CameraActivity;

public class BankCardAddActivity extends BaseActivity {

    @BindView(R.id.iv_scan_bank_num)
    public ImageView ivScanBank;
    @BindView(R.id.et_bank_card_code)
    public EditText etBankCardCode;
    @BindView(R.id.tv_bank_card_tel)
    public TextView tvBankCardTel;
    @BindView(R.id.et_bank_card_tel)
    public EditTextPhone etBankCardTel;
    @BindView(R.id.et_viy)
    public EditText etVerify;
    @BindView(R.id.tv_send_verification_code)
    public TextView tvSendCode;
    @BindView(R.id.btn_add)
    public Button btnAdd;
    @BindView(R.id.tv_verify)
    public TextView tvVerify;
    @BindView(R.id.tv_verify_hint)
    public TextView tvVerifyHint;
    @BindView(R.id.tv_bank_card_code)
    public TextView tvBankCardCode;
    @BindView(R.id.et_havecardname_layout)
    public CustomEditText etHavecardnameLayout;
    @BindView(R.id.tv_havecardname_layout)
    public TextView tvHavecardnameLayout;
    @BindView(R.id.et_personnumber_layout)
    public EditText etPersonnumberLayout;
    @BindView(R.id.tv_personnumber_name)
    public TextView tvPersonnumberName;
    @BindView(R.id.tc_vrelate_staff)
    public SelectionEditViewLocal tcvBelongBankFrom;
    @BindView(R.id.ll_all)
    public LinearLayout llAll;
    @BindView(R.id.rl_smscode)
    public RelativeLayout mRlSmsCode;

    /**
     * Photo source for the scan icon, created in initData with camera type 3; its results come
     * back through onActivityResult.
     */
    public PhotoPickDialog photoPicker;
    /**
     * Id of the last clicked view, recorded before each click is handled, so onImagePicked can
     * tell which control the returned photo belongs to.
     */
    public int lastClickedViewId;


    /**
     * Bank options filled by loadBankList and shared with the selector; fillScanResult marks
     * entries in this same list as checked.
     */
    public List<CheckBean> bankCheckItems = new ArrayList<>();
    /**
     * Card passed in as JSON under the "hashmap" extra; null means a new card is being added,
     * non-null switches every request to rebinding.
     */
    public SelfHashMap<String,Object> cardDetail;

    /**
     * Server copy of the card being rebound; it stays null until loadCardDetails succeeds, and
     * submitCard refuses to rebind without it.
     */
    public SelfHashMap bankCardDetail;//银行卡详情
    /**
     * Form template from loadFormEntity; submitCard fills its sub-maps and sends it for a new
     * card, and stops with a toast while it is still null.
     */
    public SelfHashMap<String, Object> formData;

    @Override
    public void initViews() {

        etHavecardnameLayout.setFocusable(false);
        etHavecardnameLayout.setFocusableInTouchMode(false);

        if (cardDetail != null) {
            // The nested map key here is "Bankcard" with a capital B, unlike the "bankcard" keys
            // in the form and detail maps.
            SelfHashMap<String,Object> bankcard = cardDetail.getMap("Bankcard");
            etBankCardCode.setText(bankcard.getAllString("bankAccountNumber"));
            etHavecardnameLayout.setText(Constant.mPreManager.getIdName());
            etPersonnumberLayout.setText(Constant.mPreManager.getIdNumber());
            etBankCardTel.setText(bankcard.getAllString("bankPhoneNumber"));

            // Preselects the stored bank in the selector by its id before the bank list arrives.
            tcvBelongBankFrom.setAheadKey(bankcard.getInteger("bankId"));
            loadCardDetails();
        }
        // When an identity number is stored, name and number are filled in and locked with
        // TYPE_NULL; otherwise the fields stay empty and submitCard stops at its empty checks.
        if (!Constant.mPreManager.getIdNumber().isEmpty()) {
            etHavecardnameLayout.setText(Constant.mPreManager.getIdName());
            etPersonnumberLayout.setText(Constant.mPreManager.getIdNumber());
            etHavecardnameLayout.setInputType(InputType.TYPE_NULL);
            etPersonnumberLayout.setInputType(InputType.TYPE_NULL);
        } else {
            showToast("请先进行身份认证！");
        }

        // Input type 3 gives the account-opening title; every other value is titled by whether a
        // card was passed in. Both branches hide the SMS code row, and only the non-3 branch shows
        // the scan icon.
        if (inputType == 3) {
            setToolbarTitle("银行开户");
            btnAdd.setText("确定");

            mRlSmsCode.setVisibility(View.GONE);
        } else {
            btnAdd.setText("确定");
            if (cardDetail != null) {
                setToolbarTitle("重绑银行卡");
            } else {
                setToolbarTitle("添加银行卡");
            }
            ivScanBank.setVisibility(View.VISIBLE);
            mRlSmsCode.setVisibility(View.GONE);
        }


        // Both requests run asynchronously, so the form and bank list may still be loading when
        // the user interacts.
        loadFormEntity();
        loadBankList();
    }

    @Override
    public void initData() {
        initStatusBar();
        // Intent extras are read here, ahead of initViews, which relies on them.
        cardDetail = JsonUtils.fromJson(getIntent().getStringExtra("hashmap"),
                new TypeToken<SelfHashMap<String, Object>>() {}.getType());
        inputType = getIntent().getIntExtra("inputType",0);
        photoPicker = new PhotoPickDialog(this);
        photoPicker.setCameraType(3);
        new ConfirmDialog(this)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitle("协议签署")
                .setMessage("请进行中金支付协议签署！")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean success) {
                        if (success) {
                            ZjSignActivity.start(BankCardAddActivity.this);
                            finish();
                        }
                    }
                });
        // Entered code is stored in smsCode and immediately passed on to submitBindConfirm.
        new InputDialog(this)
                .setHint("请输入收到验证码")
                .setPositiveText("确定")
                .setTitle("短信验证码")
                .setText("")
                .setOnInputListener(new InputDialog.InputListener() {
                    @Override
                    public void onResult(Dialog dialog, String number, boolean success) {

                        smsCode = number;
                        submitBindConfirm();

                    }
                });

        // Counts down 60 seconds in 1-second ticks, showing the remaining whole seconds on the
        // send-code label and keeping it disabled until onFinish restores the label; for example
        // 30500 ms left shows 30秒后重试.
        smsCountDownTimer = new CountDownTimer(60000, 1000) {
            // 倒计时完成时被调用
            @Override
            public void onFinish() {
                smsCountDownTimer.cancel();
                tvSendCode.setText("获取验证码");
                tvSendCode.setEnabled(true);
            }

            // 倒计时过程中调用
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText((millisUntilFinished / 1000) + "秒后重试");
                tvSendCode.setEnabled(false);
            }
        };

    }

    /**
     * Set by the SMS input dialog and read by submitBindConfirm.
     */
    public String smsCode;
    public String bindingTxSn;
    /**
     * Confirms a binding with the SMS code, returning silently unless both smsCode and bindingTxSn
     * are non-empty. The form id is 1080132 for a new card and 1080331 when cardDetail is present.
     */
    public final void submitBindConfirm() {
        if (TextUtils.isEmpty(smsCode)){
            return;
        }
        if (TextUtils.isEmpty(bindingTxSn)){
            return;
        }

        HttpParams params = new HttpParams();
        params.put("bindingTxSn", bindingTxSn);

        params.put("confirmCode", smsCode);
        params.put("formId", cardDetail==null ? 1080132:1080331);

        HttpClient.post(ApiUrls.v1AppUrl + "act/bindConfirm")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String,Object>>>(this, true) {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        super.onFail(code, errorMsg);
                        // On failure the 201 event is still posted and the screen closes.
                        EventBus.getDefault().post(new EventMessage(201));
                        finish();
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String,Object>>> result, String msg) {
                        SelfHashMap<String, Object> data = result.getData().getData();
                        showToast(msg);
                        EventBus.getDefault().post(new EventMessage(201));
                        EventBus.getDefault().post(new EventMessage(2008));
                        // Success posts both the 201 and 2008 events but closes the screen only
                        // when the returned cardStatus equals 30.
                        if (data.getInteger("cardStatus") == 30) {
                            finish();
                        }
                    }
                });
    }


    /**
     * Fetches the form template that submitCard fills in; input type 3 uses form 1080131 and every
     * other type uses 1080132, including rebinding.
     */
    public void loadFormEntity() {
        HttpParams params = new HttpParams();
        params.put("formId", inputType == 3 ? 1080131 :1080132);

        HttpClient.post(ApiUrls.v1AppUrl + "model/loadEntity")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);

                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        super.onFail(code, errorMsg);

                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {

                        formData = result.getData().getData();
                    }
                });
    }

    /**
     * 加载银行列表
     */
    public final void loadBankList() {
        HttpParams params = new HttpParams();
        params.put("formId", 1080131);
        HttpClient.post(ApiUrls.v1AppUrl + "model/initFormSelect")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, false) {
                    @Override
                    public void onError(String errorMsg) {
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {

                        SelfHashMap<String, Object> data = result.getData().getData();
                        List bankList = data.getList("bankId");
                        // Converts the "bankId" option list into check items for both the selector
                        // and bankCheckItems.
                        CheckBeanConverter.fillLocalCheckList(bankList, tcvBelongBankFrom, bankCheckItems);

                    }
                });
    }

    /**
     * 获取银行卡详情，为了获取cardId，重绑使用
     */
    public void loadCardDetails() {

        if (cardDetail == null) {

            return;
        }
        HttpParams params = new HttpParams();
        if (inputType == 3) {
            params.put("formId", 1080131);
        } else {
            params.put("formId", 1080331);
        }

        params.put("dataLicense", cardDetail.getString("license"));

        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchDetails")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String,Object>>>(this, true) {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);

                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        super.onFail(code, errorMsg);

                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String,Object>>> result, String msg) {

                        bankCardDetail = result.getData().getData();

                        cardDetail.put("cardId", bankCardDetail
                                .getMap("bean")
                                .getMap("bankcard")
                                .getInteger("cardId"));
                    }
                });

    }

    /**
     * Sends the compressed photo to the OCR endpoint with the given type; success fills the fields
     * through fillScanResult, and any failure clears the earlier scan result so a stale image URL
     * is not submitted.
     */
    public void uploadScanImage(String filePath, int type) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("file", PickImage.compressImage(filePath, 500));

        HttpClient.post(ApiUrls.uploadOcrUrl)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String,Object>>>(this, true) {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        clearScanResult(type);
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        super.onFail(code, errorMsg);
                        clearScanResult(type);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String,Object>>> result, String msg) {
                        showToast(msg);
                        SelfHashMap<String, Object> scanResult = result.getData()
                                .getData();

                        fillScanResult(type, scanResult);
                    }
                });
    }

    public int inputType;
    public SelfHashMap<String,Object> scanResult;

    /**
     * Only type 2, the bank card scan, has state to clear; other types are ignored.
     */
    public final void clearScanResult(int type) {
        if (type == 2) {
            scanResult = null;
        }
    }

    /**
     * Each ViewUtil.isNull check returns at the first empty field, and the bank selection is
     * checked only after identity and carrier data have been written into formData. Example: input
     * type 0 with no cardDetail sends formData under form 1080132.
     */
    public final void submitCard() {

        if (formData == null) {
            showToast("数据加载异常，请返回重试");
            return;
        }
        if (ViewUtil.isNull(etBankCardCode)){
            return;
        }
        if (ViewUtil.isNull(etPersonnumberLayout)){
            return;
        }
        if (ViewUtil.isNull(etHavecardnameLayout)){
            return;
        }
        if (ViewUtil.isNull(etBankCardTel)){
            return;
        }

        SelfHashMap<String, Object> bankcard = formData.getMap("bankcard");
        SelfHashMap<String, Object> carrier = formData.getMap("carrier");
        SelfHashMap<String, Object> carrierAccount = formData.getMap("carrierAccount");
        SelfHashMap<String, Object> identity = formData.getMap("identity");
        SelfHashMap<String, Object> vaccount = formData.getMap("vaccount");
        // Assumes the template contains all five sub-maps; the values are written into formData in
        // place, so a second press writes over the same maps.
        vaccount.put("identityId", Constant.mPreManager.getIdentityId());

        Identity idEntity = Constant.mPreManager.getIdEntity();
        if (idEntity != null) {
            identity.put("code", idEntity.getCode());
            identity.put("realname", idEntity.getRealname());
            identity.put("id", Constant.mPreManager.getIdentityId());
            identity.put("startDate", idEntity.getStartDate());
            identity.put("endDate", idEntity.getEndDate());
            identity.put("front", idEntity.getFront());
            identity.put("reverse", idEntity.getReverse());
            identity.put("createTime", idEntity.getCreateTime());
            identity.put("address", idEntity.getAddress());
            identity.put("issuedBy", idEntity.getIssuedBy());
            identity.put("race", idEntity.getRace());
            identity.put("sex", idEntity.getSex());
        }

        carrier.put("carrierId", Constant.mPreManager.getUserId());
        carrier.put("identityId", Constant.mPreManager.getIdentityId());
        carrierAccount.put("carrierAccountId",Constant.mPreManager.getAccountId());

        // The scanned card image URL is attached only when a scan succeeded and was not cleared by
        // a later failure.
        if (scanResult != null) {
            bankcard.put("cardImg", scanResult.getAllString("url"));
        }

        // The selector keeps the chosen bank as a map in the tag of its value view; a null tag
        // means no bank has been chosen yet.
        SelfHashMap tag = (SelfHashMap) tcvBelongBankFrom.getTitlevalueView().getTag();
        if (tag == null) {
            showToast("请选择开户行");
            return;
        }

        bankcard.put("bankId", tag.getAllString("value")); //选择开户行
        bankcard.put("bankName",tag.getAllString("name"));
        // The account name comes from the stored user name here, while the rebinding branch below
        // takes it from the name field.
        bankcard.put("bankAccountName", Constant.mPreManager.getUserName());    //银行开户名称
        bankcard.put("bankAccountNumber",ViewUtil.getViewString(etBankCardCode));
        bankcard.put("bankPhoneNumber", etBankCardTel.getPhoneText());
        bankcard.put("bankCardType",10);//银行卡类型
        bankcard.put("cardStatus", 10);
        /**
         * 重绑银行卡
         */
        if (bankCardDetail != null) {
            // In rebinding mode it is this detail bean, not formData, that is sent, so only the
            // fields copied here reach the server as edited.
            HashMap bankcard2 = bankCardDetail.getMap("bean").getMap("bankcard");
            bankcard2.put("bankId", tag.getAllString("value")); //选择开户行
            bankcard2.put("bankName",tag.getAllString("name"));
            bankcard2.put("bankAccountName",etHavecardnameLayout.getText().toString());    //银行开户名称
            bankcard2.put("bankAccountNumber",ViewUtil.getViewString(etBankCardCode));
            bankcard2.put("bankPhoneNumber", etBankCardTel.getPhoneText());

        }

        bankcard.put("accountId", Constant.mPreManager.getAccountId());
        bankcard.put("userName",etHavecardnameLayout.getText().toString());
        bankcard.put("bindTime", TimeUtil.getNowStr());
        bankcard.put("identityId", Constant.mPreManager.getIdentityId());

        if (cardDetail != null) {
            // cardId comes from loadCardDetails; the check below stops a rebind if that request
            // has not returned yet.
            bankcard.put("cardId", cardDetail.getString("cardId"));
            bankcard.put("bindingTxSn", cardDetail.getMap("Bankcard").getString("bindingTxSn"));
            if (bankCardDetail == null) {
                showToast("卡片请求失败，请退出重试");
                return;
            }

        }

        HttpParams params = new HttpParams();

        int formId;

        // Form id choice: 3 gives 1080131, a new card gives 1080132, a rebind gives 1080331; input
        // type 3 still sends the detail bean when a card was passed in.
        if (inputType == 3) {
            formId = 1080131;
            if (cardDetail == null) {
                params.put("json", JsonUtils.toJson(formData));
            } else {
                params.put("json", JsonUtils.toJson(bankCardDetail.getMap("bean")));
            }
        } else {
            if (cardDetail == null) {

                formId = 1080132;
                params.put("json", JsonUtils.toJson(formData));
            } else {
                formId = 1080331;
                params.put("json", JsonUtils.toJson(bankCardDetail.getMap("bean")));
            }
        }
        params.put("formId", formId);

        HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String,Object>>>(this, true) {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);

                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                        super.onFail(code, errorMsg);
                        // Failure posts the same two events as success but keeps the screen open.
                        EventBus.getDefault().post(new EventMessage(2008));
                        EventBus.getDefault().post(new EventMessage(201));
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String,Object>>> result, String msg) {
                        SelfHashMap<String, Object> data = result.getData().getData();
                        EventBus.getDefault().post(new EventMessage(2008));
                        EventBus.getDefault().post(new EventMessage(201));
                        showToast(msg);
                        // The screen closes only when the returned status equals 30; any other
                        // status leaves it open after the toast.
                        int status = data.getInteger("status");
                        if (status == 30) {
                            finish();
                        }

                    }
                });
    }

    /**
     * For type 2 it keeps the scan result for submitCard, fills the card number and checks every
     * bank item whose name equals the scanned name after 中国 is removed; for example 中国工商银行 becomes
     * 工商银行. The exact name 中国银行 is special-cased to an empty string instead of being stripped.
     * Items checked earlier are not unchecked.
     */
    public final void fillScanResult(int type, SelfHashMap<String,Object> scanResult) {
        if (type == 2) {
            this.scanResult = scanResult;
            etBankCardCode.setText(scanResult.getAllString("bindBankAccount"));
            String bankName = scanResult.getAllString("bindBankName");
            if (bankName.equals("中国银行")) {
                bankName = "";
            }else {
                bankName = bankName.replace("中国", "");
            }
            for (CheckBean item : bankCheckItems) {
                if (item.getName().equals(bankName)) {
                    item.setCheck(true);
                }
            }
            tcvBelongBankFrom.setListBottomData(bankCheckItems);

        }
    }


    /**
     * 图片选择成功响应
     */
    public final void onImagePicked(String pickedPath) {

        // Only the scan icon opens the picker, so photos arriving after any other click are
        // dropped.
        if (lastClickedViewId == R.id.iv_scan_bank_num) {
            uploadScanImage(pickedPath, 2);
        }

    }

    public CountDownTimer smsCountDownTimer;

    /**
     * Starts without extras, so inputType stays 0 and the screen adds a new card.
     */
    public static void startAddActivity(Activity activity) {
        Intent intent = new Intent(activity, BankCardAddActivity.class);

        activity.startActivity(intent);
    }

    public static void startWithData(Activity activity, String model) {
        Intent intent = new Intent(activity, BankCardAddActivity.class);
        intent.putExtra("hashmap", model);
        activity.startActivity(intent);
    }

    /**
     * Passes both the card JSON and the input type; type 3 selects the account-opening flow.
     */
    public static void startWithDataAndType(Activity activity, String model, int inputType) {
        Intent intent = new Intent(activity, BankCardAddActivity.class);
        intent.putExtra("hashmap", model);
        intent.putExtra("inputType", inputType);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_add;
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
        // This screen only posts EventBus messages and does not register for them.
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled. Request 19 returns a certificate-camera path, 100 a gallery
        // URI resolved to a path, and 1000 the photo path the picker stored before launching the
        // camera.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 19:
                        onImagePicked(CameraActivity.getResult(data));
                        break;
                    case 100:
                        onImagePicked(PhotoPickDialog.getImagePath(this, data.getData()));
                        break;
                    case 1000:
                        onImagePicked(Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath)).getPath());
                        break;
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer comes from initData, and it is cancelled so no tick touches the views after
        // destruction.
        smsCountDownTimer.cancel();
        smsCountDownTimer = null;
    }

    @OnClick({R.id.iv_scan_bank_num,R.id.btn_add})
    public void onViewClicked(View v) {

        lastClickedViewId = v.getId();
        switch (v.getId()) {
            case R.id.iv_scan_bank_num:
                photoPicker.showPickDialog(null);
                break;

            case R.id.btn_add:
                // Input type 3 submits without the phone check; other types need a non-empty phone
                // number before submitCard runs its own field checks.
                if (inputType == 3) {
                    submitCard();
                } else {
                    if (!etBankCardTel.getPhoneText().isEmpty()) {
                        submitCard();
                    } else {
                        showToast("请输入手机号！");
                    }
                }

                break;
        }
    }
}
