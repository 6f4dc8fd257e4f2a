/*
 * Runs a withdrawal screen. On start it shows the balance passed in the intent, loads the user's
 * bound bank cards and preselects the first one, and fetches a form entity that later becomes the
 * request body; every resume re-checks whether a payment password exists. Tapping withdraw
 * validates the card, amount and password state, then checks face verification, starting the face
 * SDK flow when needed, before opening the payment-password dialog, whose completed input posts
 * the withdrawal. A -114 answer routes through a verification-code dialog and a second request.
 * Both success paths show a dialog that finishes the activity and post an EventBus message.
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.dialog.VerifyCodeDialog;
import event.EventMessage;
import http.HttpClient;
import input.DialogInputResult;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import app.model.HttpResult;
import app.net.LoadingCallback;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import dialog.ConfirmDialog;
import dialog.PayPwdDialog;
import dialog.ConfirmDialog3;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class CashOtherActivity extends BaseActivity {
    @BindView(R.id.cash_bank)
    public TextView cashBank;
    @BindView(R.id.et_cash_price)
    public EditText etCashPrice;

    /**
     * Binding serial of the chosen card, sent as vaccountRecord.bindingTxSn on submit; set by the
     * first-card preselection and by the picker, and null until one of them runs.
     */
    public String bindingTxSn;
    @BindView(R.id.tv_cash_exchange)
    public BoldTextView tvCashExchange;
    @BindView(R.id.tv_cash_all)
    public TextView tvCashAll;
    @BindView(R.id.btn_cash)
    public Button btnCash;

    /**
     * Null until loadBankCards succeeds; the bank label click checks this before handing the list
     * to the picker.
     */
    public List<BandCardBean> bankCards;
    public OptionsPickerView<BandCardBean> bankPicker;
    /**
     * Form entity from loadFormEntity, filled in and serialized as the withdrawal JSON; the
     * withdraw button refuses to proceed while it is still null.
     */
    public SelfHashMap<String, Object> formData;
    /**
     * Set only by the first-card preselection in loadBankCards; the picker updates bindingTxSn and
     * the label but not this field.
     */
    public BandCardBean selectedCard;
    public VerifyCodeDialog verifyDialog;
    public ConfirmDialog3 successDialog;
    public PayPwdDialog payPwdDialog;
    /**
     * Stays false until loadPayPwdStatus answers, and is refreshed on every onResume, so coming
     * back from password setup picks up the new state.
     */
    public Boolean hasPayPwd = false;
    public ConfirmDialog3 faceFailDialog;

    /**
     * money must be numeric text, because the withdraw check parses the displayed balance as a
     * double; accountId is read back with a default of 0.
     */
    public static void start(Activity activity, String money, int accountId) {
        Intent intent = new Intent(activity, CashOtherActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("accountId", accountId);
        activity.startActivity(intent);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash;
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
    public void initViews() {
        // Registers the face SDK once per screen, before startFaceSdk creates a facade from this
        // activity.
        ZIMFacade.install(this);
        tvCashExchange.setText(getIntent().getStringExtra("money"));
        loadBankCards();
    }

    @Override
    public void initData() {
        initStatusBar();
        toolbar.setTitleNameColor(R.color.white);
        toolbar.setLeftImage(R.mipmap.pf_white_back);
        toolbar.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.rec_blue_gradient));
        setToolbarTitle("\u63d0\u73b0");

        // Loads asynchronously; until the response lands, formData is null and the withdraw click
        // stops at its first check.
        loadFormEntity();

        bankPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes bankCards, the same list passed to setPicker right before the
                // picker is shown, so the index lines up.
                final Bankcard bandCardBean = bankCards.get(options1).getBankcard();
                CashOtherActivity.this.bindingTxSn = bandCardBean.getBindingTxSn();
                // Keeps the last four characters for the label, e.g. "6222001234567890" gives
                // "7890"; the account number needs at least four characters for this substring.
                String accountNumberStart = bandCardBean.getBankAccountNumber().substring(bandCardBean.getBankAccountNumber().length() - 4, bandCardBean.getBankAccountNumber().length());
                cashBank.setText(bandCardBean.getBankName() + "(" + accountNumberStart + ")");
                // The tag carries the bank id; the withdraw click only checks that a tag exists,
                // so every selection path has to set it.
                cashBank.setTag(bandCardBean.getBankId());
            }
        }).setTitleText("\u9009\u62e9\u94f6\u884c\u5361").build();

        // A completed password entry submits the withdrawal and closes the dialog; the
        // forgot-password link opens password setup with type 2, the same type used when no
        // password exists.
        payPwdDialog = new PayPwdDialog(this).setTitle("\u8bf7\u8f93\u5165\u5bc6\u7801").setListener(new PayPwdDialog.InputDialogListener() {
            @Override
            public void onClose(Dialog dialog, boolean confirm) {

            }

            @Override
            public void onForgotPassword(Dialog dialog) {
                SettingPayPwdActivity.startActivityWithType(CashOtherActivity.this, 2);
            }

            @Override
            public void onInputComplete(Dialog dialog, String pwd, DialogInputResult result) {
                CashOtherActivity.this.submitWithdraw(pwd);
                dialog.dismiss();
            }
        });

        // Its data is the -114 response map, which supplies the txSN for the code check;
        // confirming with an empty code shows a toast and leaves the dialog open, and cancelling
        // only dismisses it.
        verifyDialog = new VerifyCodeDialog(this).setHint("\u8bf7\u8f93\u5165\u6536\u5230\u9a8c\u8bc1\u7801").setConfirmText("\u7ee7\u7eed\u63d0\u73b0").setTitleText("\u8d85\u989d\u63d0\u73b0").setListener(new VerifyCodeDialog.ResultListener() {
            @Override
            public void onConfirmResult(Dialog dialog, String code, boolean confirm) {
                SelfHashMap<String, Object> d = (SelfHashMap<String, Object>) verifyDialog.getData();

                if (confirm) {
                    if (!TextUtils.isEmpty(code)) {
                        CashOtherActivity.this.submitCheckCode(d.getAllString("txSN"), code);
                    } else {
                        ToastUtils.showToast(getActivityContext(), "\u8bf7\u5148\u586b\u5199\u9a8c\u8bc1\u7801");
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        // Any result, confirmed or not, finishes the activity, ending the flow after a successful
        // withdrawal.
        successDialog = new ConfirmDialog3(this).setConfirmText("\u6211\u77e5\u9053\u4e86").setTitle("\u63d0\u73b0").setListener(new ConfirmDialog3.ConfirmDialogListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                CashOtherActivity.this.finish();
            }
        });

        // Only a confirm finishes the activity; other results leave the user on this screen.
        faceFailDialog = new ConfirmDialog3(this)
                .setConfirmText("\u8fd4\u56de")
                .setTitle("\u8ba4\u8bc1\u63d0\u793a")
                .setListener(new ConfirmDialog3.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            CashOtherActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 1006 the returned "bankmap" JSON supplies the label and the bindId tag,
        // using the same last-four-digit cut as the picker; only the label and tag change here,
        // and bindingTxSn keeps its previous value.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1006) {
                String bankmapstr = data.getStringExtra("bankmap");
                SelfHashMap<String, Object> bankmap = JsonUtils.fromJsonType(bankmapstr, new TypeToken<SelfHashMap<String, Object>>() {
                }.getType());
                String accountNumberStart = bankmap.getAllString("bindBankAccount").substring(bankmap.getAllString("bindBankAccount").length() - 4, bankmap.getAllString("bindBankAccount").length());

                cashBank.setText(bankmap.getAllString("bankName") + "(" + accountNumberStart + ")");
                cashBank.setTag(bankmap.getInteger("bindId"));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume so hasPayPwd reflects a password set on another screen before the
        // next withdraw tap.
        loadPayPwdStatus();
    }

    @OnClick({R.id.cash_bank, R.id.tv_cash_all, R.id.btn_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cash_bank:
                if (bankCards != null) {
                    bankPicker.setPicker(bankCards);
                    bankPicker.show();
                } else {
                    showToast("\u6570\u636e\u52a0\u8f7d\u5f02\u5e38\uff0c\u8bf7\u8fd4\u56de\u91cd\u8bd5");
                    return;
                }
                break;
            case R.id.tv_cash_all:
                // Copies the full balance from the intent into the amount field; the two-decimal
                // filter in initListeners still applies to it.
                etCashPrice.setText(getIntent().getStringExtra("money"));
                break;
            case R.id.btn_cash:
                if (formData == null) {
                    showToast("\u6570\u636e\u52a0\u8f7d\u5f02\u5e38\uff0c\u8bf7\u8fd4\u56de\u91cd\u8bd5");
                    return;
                }
                if (cashBank.getTag() == null) {
                    showToast("\u8bf7\u9009\u62e9\u63d0\u73b0\u5230\u7684\u94f6\u884c\u5361");
                    return;
                }
                if (TextUtils.isEmpty(etCashPrice.getText().toString().trim())) {
                    showToast("\u8bf7\u8f93\u5165\u63d0\u73b0\u91d1\u989d");
                    return;
                }
                // Parses balance and input as doubles: with balance 100.00, an input of 150 is
                // rejected, 0 or 0.00 is rejected, and 80.5 passes; if either text fails to parse,
                // the exception is caught and the flow continues to the password check.
                try {
                    double total = Double.valueOf(tvCashExchange.getText().toString());
                    double cashMoney = Double.valueOf(etCashPrice.getText().toString());
                    if (cashMoney == 0) {
                        showToast("\u63d0\u73b0\u91d1\u989d\u4e0d\u80fd\u4e3a0");
                        return;
                    }
                    if (cashMoney > total) {
                        showToast("\u63d0\u73b0\u91d1\u989d\u5927\u4e8e\u4f59\u989d\uff0c\u4e0d\u5141\u8bb8\u63d0\u73b0");
                        return;
                    }
                } catch (Exception e) {
                }

                // Without a payment password the user is offered password setup, and the face
                // check is never reached for this tap.
                if (!hasPayPwd) {
                    new ConfirmDialog(this)
                            .setConfirmText("\u786e\u5b9a")
                            .setTitle("\u652f\u4ed8\u5bc6\u7801")
                            .setMessage("\u60a8\u8fd8\u672a\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801\uff0c\u8bf7\u8bbe\u7f6e\u5bc6\u7801\u3002")
                            .setListener(new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onResult(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        SettingPayPwdActivity.startActivityWithType(CashOtherActivity.this, 2);
                                    }
                                }
                            }).show();
                    return;
                }

                // Reached only after every check above passes; the rest of the flow continues
                // asynchronously from the face check.
                checkFaceVerify();
                break;
        }
    }

    public final void submitWithdraw(final String pwd) {
        // An empty password shows a toast and sends nothing.
        if (TextUtils.isEmpty(pwd)) {
            showToast("\u8bf7\u8f93\u5165\u652f\u4ed8\u5bc6\u7801");
            return;
        }
        HttpParams params = new HttpParams();
        // Uses the same formId as loadFormEntity, so the upsert targets the entity whose shape
        // formData holds.
        params.put("formId", 1360132);

        // The card binding, trimmed amount and password go into the nested vaccountRecord and
        // carrier maps, and accountId goes at the top level, before formData is serialized into
        // the json parameter.
        HashMap<String, Object> vaccountRecord = formData.getMap("vaccountRecord");
        HashMap<String, Object> carrier = formData.getMap("carrier");

        vaccountRecord.put("bindingTxSn", bindingTxSn);
        vaccountRecord.put("dealAmount", etCashPrice.getText().toString().trim());
        carrier.put("payPwd", pwd);

        formData.put("accountId", getIntent().getIntExtra("accountId", 0));
        params.put("json", JsonUtils.toJson(formData));

        PostRequest request = HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert").params(params);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                // -114: the withdrawal needs a verification code before it goes through
                if (response.getData().code == -114) {
                    SelfHashMap<String, Object> data = response.getData().getData();

                    // The response map carries the txSN that the verify dialog's listener later
                    // passes to submitCheckCode.
                    verifyDialog.setData(data);
                    verifyDialog.setMessage(msg).show();
                } else {
                    successDialog.setMessage(msg).show();
                    // Posted after a direct success, the same event that a successful code check
                    // posts.
                    EventBus.getDefault().post(new EventMessage(630));
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }
        });
    }


    public final void loadPayPwdStatus() {
        HttpParams params = new HttpParams();
        PostRequest request = HttpClient.post(ApiUrls.baseUrl + "login/checkPayPwd").params(params);
        request.execute(new LoadingCallback<QueryMsg<Boolean>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<Boolean>> response, String msg) {
                // The server's boolean replaces hasPayPwd; the withdraw click reads it to decide
                // between the setup prompt and the face check.
                CashOtherActivity.this.hasPayPwd = response.getData().getData();
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }
        });
    }


    public void loadFormEntity() {
        HttpParams params = new HttpParams();
        params.put("formId", 1360132);
        PostRequest request = HttpClient.post(ApiUrls.v1AppUrl + "model/loadEntity").params(params);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                // Stored as is; submitWithdraw later fills in its nested maps.
                formData = response.getData().getData();
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }
        });
    }


    public final void loadBankCards() {
        HttpParams params = new HttpParams();
        params.put("formId", 1360411);
        params.put("identityId", Constant.mPreManager.getIdentityId());
        PostRequest request = HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").params(params);
        request.execute(new LoadingCallback<RowListMsg<List<BandCardBean>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<RowListMsg<List<BandCardBean>>> response, String msg) {
                // The picker uses this list as is, so selection indexes match server order.
                bankCards = response.getData().getData();
                // preselect the first bound card
                if (bankCards != null && bankCards.size() > 0) {
                    selectedCard = bankCards.get(0);
                    final Bankcard bandCardBean = selectedCard.getBankcard();
                    bindingTxSn = bandCardBean.getBindingTxSn();
                    String accountNumberStart = bandCardBean.getBankAccountNumber().substring(bandCardBean.getBankAccountNumber().length() - 4, bandCardBean.getBankAccountNumber().length());
                    cashBank.setText(bandCardBean.getBankName() + "(" + accountNumberStart + ")");
                    cashBank.setTag(bandCardBean.getBankId());
                    // Sets the label and tag the same way as the picker listener, so a withdrawal
                    // can go ahead without opening the picker.
                    cashBank.setTag(bandCardBean.getBankId());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }
        });
    }

    @Override
    public void initListeners() {
        super.initListeners();

        etCashPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Trims as the user types: "12.345" splits into "12" and "345", the fraction is too
            // long, and the last character is removed to give "12.34". The deletion fires this
            // watcher again, so a longer pasted fraction is trimmed one character per pass until
            // two digits remain.
            @Override
            public void afterTextChanged(Editable s) {
                // allow at most two decimal places
                String string = s.toString();
                if (string.contains(".")) {
                    String[] split = string.split("\\.");
                    if (split.length > 1 && split[1].length() > 2) {
                        s.delete(s.length() - 1, s.length());
                    }
                }
            }
        });
    }

    /**
     * Second step after a -114 answer. The txSN comes from that response's data, not from
     * bindingTxSn. On success it closes the code dialog, shows the success dialog and posts the
     * same event as a direct success.
     */
    public final void submitCheckCode(String bindingTxSN, String verifyCode) {
        HttpParams params = new HttpParams();
        params.put("txSN", bindingTxSN);
        params.put("code", verifyCode);

        PostRequest request = HttpClient.post(ApiUrls.v1AppUrl + "act/withdrawalCheckCode").params(params);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                CashOtherActivity.this.verifyDialog.dismiss();
                CashOtherActivity.this.successDialog.setMessage(msg).show();
                EventBus.getDefault().post(new EventMessage(630));
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }
        });
    }

    /**
     * A true result skips straight to the password dialog. A false result collects the SDK's
     * device meta info and asks the server for a certify id, and showPayPwdDialog is then reached
     * only through verifyFaceResult.
     */
    public final void checkFaceVerify() {
        HttpParams params = new HttpParams();
        GetRequest request = HttpClient.get(ApiUrls.baseUrl + "face/verify/checkFaceVerify").params(params);
        request.execute(new LoadingCallback<QueryMsg<Boolean>>(CashOtherActivity.this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<Boolean>> response, String msg) {
                final boolean faced = response.getData().getData();
                if (faced) {
                    showPayPwdDialog();
                } else {
                    // not verified yet: start a new face verification
                    String metaInfo = ZIMFacade.getMetaInfos(CashOtherActivity.this);
                    requestFaceKey(metaInfo);
                    CashOtherActivity.this.showToast("\u9700\u8981\u91cd\u65b0\u8ba4\u8bc1");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }


    /**
     * The server turns the meta info into a face-verification entity; a null entity ends the flow
     * silently, and otherwise its certifyId starts the SDK.
     */
    public final void requestFaceKey(String metaInfo) {
        HttpParams params = new HttpParams();
        params.put("metaInfo", metaInfo);
        GetRequest request = HttpClient.get(ApiUrls.baseUrl + "face/verify/getKey").params(params);

        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                final SelfHashMap<String, Object> faceEntity = response.getData().getData();
                if (faceEntity != null)
                    startFaceSdk(faceEntity.getAllString("certifyId"));
            }
        });
    }


    /**
     * Codes 1000 and 2006 both hand the certifyId to the server-side result check; any other code
     * shows a long toast with the code and reason. The callback always returns true.
     */
    public final void startFaceSdk(final String certifyId) {
        ZIMFacade zimFacade = ZIMFacadeBuilder.create(CashOtherActivity.this);
        HashMap<String, String> extParams = new HashMap<>();
        extParams.put("ext_params_key_use_video", "true");
        zimFacade.verify(certifyId, true, extParams, new ZIMCallback() {

            @Override
            public boolean response(ZIMResponse response) {
                if (response != null && 1000 == response.code) {
                    verifyFaceResult(certifyId);
                } else if (response != null && 2006 == response.code) {
                    verifyFaceResult(certifyId);
                } else {
                    Toast.makeText(getApplicationContext(), "\u8ba4\u8bc1\u5931\u8d25\ncode: " + response.code + "\nreason: " + response.reason, Toast.LENGTH_LONG).show();
                }
                return true;
            }
        });
    }


    /**
     * The server decides the final outcome: a failure shows faceFailDialog with its message, and a
     * success toasts the returned data and opens the password dialog.
     */
    public final void verifyFaceResult(String certifyId) {
        HttpParams params = new HttpParams();
        params.put("certifyId", certifyId);
        GetRequest request = HttpClient.get(ApiUrls.baseUrl + "face/verify/getResultMap").params(params);
        request.execute(new LoadingCallback<QueryMsg<Object>>(CashOtherActivity.this, true) {
            @Override
            public void onFail(int code, String msg) {
                faceFailDialog.setMessage(msg + "").show();
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> response, String msg) {
                Object data = response.getData().getData();
                CashOtherActivity.this.showToast(data + "");
                showPayPwdDialog();
            }

            @Override
            public void onError(HttpResult<QueryMsg<Object>> response) {
                super.onError(response);
            }
        });
    }


    public final void showPayPwdDialog() {
        // Shows the amount as it stands in the input when the dialog opens, the same value
        // submitWithdraw later trims and sends.
        payPwdDialog.setAmount(etCashPrice.getText().toString());
        payPwdDialog.show();
    }

}
