/*
 * Shows a freight plan to a driver and submits a waybill that accepts it, either as a grab of a
 * plan passed in as JSON or as a QR-scan acceptance of a plan looked up by code. initViews queries
 * contract status, and initData picks the mode from the "isgrab" extra. Both modes end in
 * loadPlanDetail, which fills the screen and starts the truck, bank card and payee loads that
 * populate the selection views. submitOrder validates the inputs, writes them into planBean's
 * waybill map, runs an income-limit check and posts the upsert only when that check passes.
 * planMap, planData, planBean, contractInfo, unitPrice, publicFreight and payeeRequired are shared
 * between the loaders, the weight watcher and submitOrder.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.adapter.AddImageAdapterNew;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.TimeUtil;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.util.inputFilter.NumberInputFilter;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.tableview.SelectionView;
import com.my.freight.common.view.tableview.TitleRowEditView;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.codec.ApiUrls;
import app.codec.JsonUtils;

import app.freight.GeoUtils;

import app.model.HttpResult;

import app.net.LoadingCallback;

import app.ui2.PhotoPickDialog;

import com.bigkoo.pickerview.configure.PickerOptions;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import org.greenrobot.eventbus.EventBus;

import com.bigkoo.pickerview.view.TimePickerView;

import dialog.ConfirmDialog;

import http.HttpClient;

import event.EventMessage;

import com.google.gson.reflect.TypeToken;

/**
 * @description 接单详情
 */
public class GytTakeOrderActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_navigation)
    public TextView tvDistance;
    @BindView(R.id.tv_info_send)
    public TextView tvInfoSend;
    @BindView(R.id.tv_adress_send)
    public TextView tvAddrSend;
    @BindView(R.id.tv_info_end)
    public TextView tvInfoEnd;
    @BindView(R.id.tv_adress_end)
    public TextView tvAddrEnd;
    @BindView(R.id.tv_plan_number)
    public TextView tvPlanNumber;
    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_tel_group)
    public TextView tvTel;

    @BindView(R.id.tv_line_value)
    public TextView tvLineName;
    @BindView(R.id.tv_loadtime_time)
    public TextView tvLoadtimeTime;
    @BindView(R.id.tv_price_send)
    public TextView tvPriceSend;

    @BindView(R.id.tv_advance_payment)
    public TextView tvAdvancePayment;
    @BindView(R.id.tv_info_price)
    public TextView tvInfoPrice;

    @BindView(R.id.tv_all_weight)
    public MarqueeText tvAllWeight;
    @BindView(R.id.tv_wait_weight)
    public MarqueeText tvWaitWeight;
    @BindView(R.id.et_boxnum_table)
    public MyEditText etBoxNumTable;

    @BindView(R.id.tv_sure)
    public TextView tvSure;

    @BindView(R.id.td_carcoode_order)
    public SelectionView tcvCarcoodOrder;
    @BindView(R.id.td_cap_ture_select)
    public SelectionView tcvCapTureSelect;
    @BindView(R.id.td_bank_select)
    public SelectionView tcvBankSelect;
    @BindView(R.id.et_desc_table)
    public MyEditText etDescTable;
    @BindView(R.id.cb_contract)
    public CheckBox cbContract;
    @BindView(R.id.tv_contract)
    public TextView tvContract;

    @BindView(R.id.cb_who_pay_type)
    public CheckBox mCbWhoPay;
    @BindView(R.id.rl_boxnum_table)
    public RelativeLayout mRlBoxNumTable;
    @BindView(R.id.rl_insurance_layout)
    public RelativeLayout mRlInsuranceLayout;
    @BindView(R.id.tv_insurance_price)
    public TextView tvInsurancePrice;
    @BindView(R.id.tv_plan_type)
    public TextView tvPlanType;
    @BindView(R.id.tv_order_price)
    public TextView tvOrderPrice;
    @BindView(R.id.et_send_weight)
    public MyEditText etSendWeight;
    @BindView(R.id.ll_loadlayout)
    public LinearLayout llLoadLayout;
    @BindView(R.id.rvPickNum)
    public TitleRowEditView rvPickNum;
    @BindView(R.id.rv_puck_number)
    public TitleRowEditView rvPuckNumber;
    @BindView(R.id.tv_my_distance)
    public TextView tvMyDistance;
    @BindView(R.id.rlv_image)
    public RecyclerView rlvImage;
    @BindView(R.id.tv_contract_hint)
    public BoldTextView tvContractHint;

    /**
     * One picker serves every time field: the view passed to show() receives the formatted time
     * both as its text and as its tag.
     */
    public TimePickerView timePicker;
    /**
     * Detail "data" map from loadPlanDetail. It stays null until that request succeeds, which the
     * navigation click checks for.
     */
    public SelfHashMap<String, Object> planData;
    public List<CheckBean> bankCardList = new ArrayList<>(); // 银行卡
    public List<CheckBean> payeeList = new ArrayList<>();
    public List<CheckBean> truckList = new ArrayList<>(); //车辆
    /**
     * Set from the detail's "pubicFreight" key equalling 1. When false, the unit price and order
     * price are shown as "**".
     */
    public boolean publicFreight; //是否展示金额
    /**
     * goodsUnitPrice minus priceDifference, set in fillPlanDetail and multiplied by the entered
     * weight for both the displayed order price and the income-limit amount.
     */
    public double unitPrice; //单价
    /**
     * Set true by fillPlanDetail. It gates the payee and bank checks in submitOrder and the
     * missing-card dialog in loadBankCards.
     */
    public boolean payeeRequired; //是否需要选择收款人
    /**
     * Plan row, either parsed from the intent JSON or taken as the first QR search result.
     * submitOrder reads its TmsOrder and OrderLogistics sub-maps and refuses to run while it is
     * null.
     */
    public SelfHashMap<String, Object> planMap;
    /**
     * Detail "bean" map. submitOrder edits its "waybill" and "orderPayeer" maps in place and then
     * serializes the whole bean as the "json" parameter.
     */
    public SelfHashMap<String, Object> planBean;
    /**
     * Result of the contract query. Its "code" decides whether submission may go on: -1 stops it
     * with a toast, 0 or 3 open the contract dialog, and other values pass.
     */
    public SelfHashMap<String, Object> contractInfo;

    public ConfirmDialog callDialog, orderConfirmDialog, bankCardMissingDialog, contractDialog;
    /**
     * QR-mode extra split on "SP-": [0] is the QR code, [1] holds "creatorId##creatorName" and [2]
     * an info payee id. For example, "Q1SP-12##abcSP-7" gives ["Q1", "12##abc", "7"].
     */
    public String[] planParts;

    /**
     * uploadImage appends to this list and onDeleteClick removes from it, each followed by an
     * adapter notify call so the grid matches the list.
     */
    public List<String> imageUrls = new ArrayList<>();
    public PhotoPickDialog pickImageHelper;
    public AddImageAdapterNew imageAdapter;

    public GytTakeOrderActivity() {
        new ArrayList<>();
    }

    /**
     * planHashMap is the plan row's JSON when isGrab is true, and otherwise the scanned QR text
     * that initData splits on "SP-".
     */
    public static void launch(Activity activity, String planHashMap, boolean isGrab) {
        Intent intent = new Intent(activity, GytTakeOrderActivity.class);
        intent.putExtra("planhashmap", planHashMap);
        intent.putExtra("isgrab", isGrab);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        loadContractStatus(); // 查询电子合同
    }

    /**
     * Posts a contract query for the current user and stores the result in contractInfo. Code -1
     * shows a toast; code 0 or 3 shows the contract dialog with a not-signed or expired message.
     * Other codes, errors and failures leave the screen unchanged.
     */
    public final void loadContractStatus() {
        HttpParams params = new HttpParams();
        params.put("contractBol", true);
        params.put("carrierId", Constant.mPreManager.getUserId());
        HttpClient.post(ApiUrls.v1AppUrl + "carrier/contract/getContractModel")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                        contractInfo = response.getData().getData();
                        if (contractInfo != null) {
                            if (contractInfo.getInteger("code") == -1) {
                                ToastUtils.showToast(getActivityContext(), "未实名认证，协议签署终止！");
                            } else if (contractInfo.getInteger("code") == 0 || contractInfo.getInteger("code") == 3) {
                                String msg1 = "您还未签署合同，请签署合同！";
                                // Code 3 only swaps the message; it still opens the same dialog,
                                // whose confirm opens the contract PDF.
                                if (contractInfo.getInteger("code") == 3) {
                                    msg1 = "您的合同已过期，请重新签署合同！";
                                }
                                contractDialog.setMessage(msg1);
                                contractDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();

        toolbar.setBackgroundResource(R.color.white);
        initStatusBar();

        // The same extra is read again in the dialog setup and in submitOrder, so the mode chosen
        // here governs the titles, the dispatch way and the creator fields.
        boolean showIsGrab = getIntent().getBooleanExtra("isgrab", false);
        if (showIsGrab) {
            setToolbarTitle("广纳货源抢单");
            String planString = getIntent().getStringExtra("planhashmap");
            Type typeMap = new TypeToken<SelfHashMap<String, Object>>() {
            }.getType();
            // fillWeightInfo needs the OrderPlan and OrderGoods sub-maps, and the row's "license"
            // keys the detail query on the next lines.
            planMap = JsonUtils.fromJsonType(planString, typeMap);
            tvSure.setText("立即抢单");
            fillWeightInfo(planMap);
            loadPlanDetail(3051021, planMap.getAllString("license"));
        } else {
            setToolbarTitle("广纳货源扫码接单");
            tvSure.setText("立即接单");
            String planId = getIntent().getStringExtra("planhashmap");
            // Only segment [0] is sent as the QR code; the other segments are kept for
            // submitOrder's creator and payee fields.
            planParts = planId.split("SP-");
            loadPlanByQrCode(planParts[0]);
        }

        //日期选择器初始化
        PickerOptions builder = new PickerOptions(2);
        builder.type = (new boolean[]{true, true, true, true, true, false});// 显示年月日时分，不显示秒
        builder.context = this;// 必须设置
        builder.textContentCancel = "取消";
        builder.timeSelectListener = new OnTimeSelectListener() {//选中事件回调
            @Override
            public void onTimeSelect(Date date, View v) {
                String timeStr = TimeUtil.getSecond(date);
                // Only TextView targets are updated. The tag keeps the same string so the value
                // can be read back without parsing the display text.
                if (v instanceof TextView) {
                    ((TextView) v).setText(timeStr);
                    v.setTag(timeStr);
                }
            }
        };
        timePicker = new TimePickerView(builder);
        timePicker.setTitleText("请选择时间");

        // 拨打电话对话框
        callDialog = new ConfirmDialog(this).setTitle("拨号").setCancelText("取消拨号")
                .setConfirmText("立即拨打").setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isConfirm) {
                        if (isConfirm) {
                            // The number comes from the data that fillPlanDetail stores on this
                            // dialog. Uri.encode escapes characters that would break the tel: URI,
                            // and ACTION_DIAL opens the dialer without placing the call.
                            String phone = (String) callDialog.getData();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + Uri.encode(phone));
                            intent.setData(data);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }

                });

        orderConfirmDialog = new ConfirmDialog(this).setCancelText("取消")
                .setConfirmText("确定")
                .setTitle(getIntent().getBooleanExtra("isgrab", false) ? "抢单" : "接单")
                .setMessage(getIntent().getBooleanExtra("isgrab", false) ? "抢单成功,请到运单-提货中查看吧！" : "接单成功，请到运单-提货中查看吧！").setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isConfirm) {
                        if (isConfirm) {
                            // Posts an EventMessage with code 604 to EventBus subscribers before
                            // closing, and only when the user confirms.
                            EventBus.getDefault().post(new EventMessage(604));
                            finish();
                        }
                    }
                });

        bankCardMissingDialog = new ConfirmDialog(this).setCancelText("取消").setConfirmText("确定")
                .setTitle("银行卡").setMessage("您还没有银行卡，或者审核状态未通过，请检查银行卡！").setListener(new ConfirmDialog.ConfirmDialogListener() {

                    @Override
                    public void onResult(Dialog dialog, boolean isConfirm) {
                        if (isConfirm) {
                            // Confirming sends the user to the bank-card binding screen;
                            // cancelling just closes the dialog.
                            DriverBandBankActivity.start(GytTakeOrderActivity.this);
                        }
                    }

                });
        // 合同提醒
        contractDialog = new ConfirmDialog(getActivityContext()).setCancelText("取消")
                .setConfirmText("确定")
                .setTitle("合同提醒")
                .setMessage("您还未签署合同，请签署合同！").setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isConfirm) {
                        if (isConfirm) {
                            // This dialog is only shown after contractInfo has been null-checked,
                            // so the URL read here comes from the latest contract query. The PDF
                            // screen opens with mode 2.
                            PdfViewActivity.start(GytTakeOrderActivity.this, contractInfo.getAllString("url"), 2);
                        }
                    }

                });

        pickImageHelper = new PhotoPickDialog(this);
        // Uploaded images show in a three-column grid backed by imageUrls.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rlvImage.setLayoutManager(gridLayoutManager);
        imageAdapter = new AddImageAdapterNew(this, imageUrls, true, 5);
        rlvImage.setAdapter(imageAdapter);

        // The filter applies only to rvPickNum's value view, not to the weight field.
        InputFilter[] filters = new InputFilter[]{new NumberInputFilter(this, 200.0D, false)};
        rvPickNum.getValueView().setFilters(filters);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Code 100 resolves a path from the Uri in the result
        // intent, while code 1000 ignores the intent and uses PhotoPickDialog.pendingPhotoPath.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    String filePath = PhotoPickDialog.getImagePath(this, data.getData());
                    uploadImage(filePath);
                    break;
                case 1000:
                    filePath = Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath)).getPath();
                    uploadImage(filePath);
                    break;
            }
        }
    }

    @OnClick({R.id.tv_navigation, R.id.tv_tel_group, R.id.tv_sure, R.id.tv_loadtime_time, R.id.tv_contract_hint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_navigation:
                // Navigation needs non-zero current coordinates in Constant and a loaded planData
                // with a non-zero loading latitude; otherwise the user gets a location-permission
                // toast.
                if (Constant.upLat != 0 && Constant.upLon != 0 && planData != null && planData.getDouble("loadingLatitude") != 0) {
                    navigateToRoute(Constant.upLat, Constant.upLon, planData.getDouble("loadingLatitude"), planData.getDouble("loadingLongitude"),
                            planData.getAllString("loadingAddress"));
                } else {
                    showToast("获取位置失败，请检查授权");
                }
                break;
            case R.id.tv_tel_group:
                callDialog.show();
                break;
            case R.id.tv_sure:
                submitOrder();
                break;
            case R.id.tv_loadtime_time:
                timePicker.show(tvLoadtimeTime);
                break;
            case R.id.tv_contract_hint:
                // contractInfo is null until the first contract query succeeds, so the user is
                // asked to reload.
                if (contractInfo == null) {
                    showToast("合同请求失败，请退出重试");
                    return;
                }
                if (contractInfo.getInteger("code") == -1) {
                    ToastUtils.showToast(getActivityContext(), "未实名认证，协议签署终止！");
                } else if (contractInfo != null && contractInfo.getInteger("code") == 2) {
                    PdfViewActivity.start(this, contractInfo.getAllString("url"), 4);
                }
                break;
        }
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyt_creat_order;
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
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Exactly one selector is visible at a time: checked means the captain payee selector,
        // unchecked means the driver's own bank selector. submitOrder reads the same checkbox to
        // decide which selector's tag to use.
        switch (buttonView.getId()) {
            case R.id.cb_who_pay_type:
                if (isChecked) {
                    mCbWhoPay.setText("队长");
                    tcvCapTureSelect.setVisibility(View.VISIBLE);
                    tcvBankSelect.setVisibility(View.GONE);
                } else {
                    mCbWhoPay.setText("本人");
                    tcvCapTureSelect.setVisibility(View.GONE);
                    tcvBankSelect.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-queries the contract unless it is already at code 2 or was never loaded, so returning
        // from the signing screen refreshes contractInfo before the next submit.
        if (contractInfo != null && contractInfo.getInteger("code") != 2) {
            loadContractStatus(); // 查询电子合同
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        mCbWhoPay.setOnCheckedChangeListener(this);
        etSendWeight.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Text that cannot be parsed, such as empty text, leaves the weight at 0. For example,
            // with unitPrice 50 and weight 30, the order price is 50 × 30 = 1500 before
            // TextUtil.getDouble formats it. The insurance price is recomputed only while its row
            // is visible.
            @Override
            public void afterTextChanged(Editable s) {
                double payWeight = 0;
                try {
                    payWeight = Double.valueOf(s.toString());
                } catch (Exception e) {
                }
                if (mRlInsuranceLayout.getVisibility() == View.VISIBLE) {
                    tvInsurancePrice.setText("¥ " + TextUtil.getDouble(planData.getDouble("insuranceUnitPrice") * payWeight));
                }
                tvOrderPrice.setText(publicFreight ? TextUtil.getDouble(unitPrice * payWeight) : "**");
            }
        });

        imageAdapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            @Override
            public void onAddClick() {
                pickImageHelper.showPickDialog(null);
            }

            @Override
            public void onDeleteClick(int pos) {
                // notifyItemRemoved is used with the same position, so the adapter animates just
                // that cell instead of rebinding the whole grid.
                imageUrls.remove(pos);
                imageAdapter.notifyItemRemoved(pos);
            }
        });
    }

    /**
     * 下单前检查收人卡限额是否合格
     */
    public final void checkIncomeLimit(String accountId, String amount, IncomeCheckCallback callback) {
        HttpParams params = new HttpParams();
        if (accountId != null) {
            try {
                params.put("accountId", Integer.parseInt(accountId));
            } catch (Exception ex) {

            }
        }
        params.put("amount", Double.parseDouble(amount));
        HttpClient.post(ApiUrls.v1AppUrl + "limit/check/income").params(params)
                .execute(new LoadingCallback<QueryMsg<Boolean>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Boolean>> response, String msg) {
                        boolean passed = response.getData().getData();
                        if (!passed) {
                            showToast(msg);
                        } else if (callback != null) {
                            callback.onResult(true, msg);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                    }

                });
    }

    /**
     * Called by checkIncomeLimit only after the limit check passes; submitOrder uses it to send
     * the upsert.
     */
    public interface IncomeCheckCallback {
        void onResult(boolean isPassed, String msg);
    }

    /**
     * Fetches plan details by license. The "bean" map is kept for submission and the "data" map is
     * rendered. A non-zero freightPayeeId fixes the payee: the checkbox is forced checked and
     * hidden, and a single preselected entry replaces the payee list. Otherwise the selectable
     * payee list is loaded.
     */
    public void loadPlanDetail(int formId, String dataLicense) {
        HttpParams params = new HttpParams();
        params.put("formId", formId);
        params.put("dataLicense", dataLicense);
        params.put("isLcf", 1);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchDetails")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                        SelfHashMap<String, Object> result = response.getData().getData();
                        planBean = result.getMap("bean");
                        planData = result.getMap("data");
                        fillPlanDetail(planData);
                        if (planData.getInteger("freightPayeeId") != 0) {
                            payeeList.clear();
                            // setChecked fires onCheckedChanged when the state changes and the
                            // listener from initListeners is registered, which switches the screen
                            // to the payee selector.
                            mCbWhoPay.setChecked(true);
                            mCbWhoPay.setVisibility(View.GONE);
                            SelfHashMap<String, Object> firstItem = new SelfHashMap<String, Object>();
                            firstItem.put("name", planData.getAllString("freightPayee"));
                            firstItem.put("value", planData.getInteger("freightPayeeId"));
                            payeeList.add(new CheckBean(planData.getAllString("freightPayee"), true, firstItem));
                            tcvCapTureSelect.setListBottomData(payeeList);
                        } else {
                            loadPayeeList();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                    }

                });
    }

    /**
     * Checks run in a fixed order: loaded plan, weight format, truck, payee or bank selection,
     * bank list, identity match, contract code, agreement checkbox. Each failure shows a toast and
     * returns before any request is sent.
     */
    public final void submitOrder() {
        if (planBean == null || planMap == null) {
            showToast("请重新加载页面");
            return;
        }
        if (ViewUtil.isNull(etSendWeight)) { //过滤重量
            return;
        }
        // startsWith(".") is tested before parsing, so "." alone never reaches Double.parseDouble.
        // "0" and "5." are rejected; "2.5" passes.
        if (etSendWeight.getText().toString().startsWith(".") || etSendWeight.getText().toString().endsWith(".") ||
                Double.parseDouble(etSendWeight.getText().toString()) <= 0) {
            showToast("请重新输入配送量");
            return;
        }

        SelfHashMap<String, Object> TmsOrder = planMap.getMap("TmsOrder");
        final double canSendWeight = TmsOrder.getDouble("totalStock");

        // The selected truck's map, with "name" being the plate and "value" the truck id, is
        // expected in the value view's tag; an empty tag means nothing was chosen.
        if (tcvCarcoodOrder.getTitlevalueView().getTag() == null) {
            showToast("请选择车辆");
            return;
        }
        if (mCbWhoPay.isChecked()) {
            if (payeeRequired && tcvCapTureSelect.getTitlevalueView().getTag() == null) {
                showToast("请选择车队长/与车队长未签署协议");
                return;
            }
        } else {
            if (payeeRequired && tcvBankSelect.getTitlevalueView().getTag() == null) {
                showToast("请选择收款账户");
                return;
            }
        }
        // An empty bank card list blocks submission even on the captain-payee path.
        if (payeeRequired && bankCardList.size() == 0) {
            showToast("您还没开户或者没有添加银行卡");
            return;
        }

        SelfHashMap<String, Object> truckInfo = (SelfHashMap<String, Object>) tcvCarcoodOrder.getTitlevalueView().getTag();
        HttpParams params = new HttpParams();
        params.put("formId", 3051021);

        HashMap<String, Object> waybill = planBean.getMap("waybill");
        HashMap<String, Object> orderPayeer = planBean.getMap("orderPayeer");
        // These puts change planBean's waybill in place, so a later submit attempt overwrites the
        // same keys instead of starting fresh.
        waybill.put("truckCode", truckInfo.getAllString("name"));
        waybill.put("billTruck", truckInfo.getInteger("value"));
        waybill.put("driverName", Constant.mPreManager.getDriverName());
        waybill.put("driverTel", Constant.mPreManager.getUserTel());

        SelfHashMap<String, Object> OrderLogistics = planMap.getMap("OrderLogistics");
        waybill.put("goodId", TmsOrder.getInteger("goodsId"));
        waybill.put("orderId", OrderLogistics.getInteger("orderId"));
        if (mRlBoxNumTable.getVisibility() == View.VISIBLE) {
            waybill.put("containerCode", ViewUtil.getViewString(etBoxNumTable));
        }
        waybill.put("preloadNums", ViewUtil.getViewString(etSendWeight));
        waybill.put("waybillDesc", ViewUtil.getViewString(etDescTable));

        boolean isGrab = getIntent().getBooleanExtra("isgrab", false);
        // QR acceptance sends dispatchWay 3 and grab sends 2. In QR mode the creator fields are
        // set only when segment [1] splits on "##" into at least two parts: "12##abc" gives
        // creatorId "12" and creatorName and dispatchUser "abc".
        if (!isGrab) {
            waybill.put("dispatchWay", 3);
            if (planParts.length > 1) {
                String creator = planParts[1];
                String[] creatorMsg = creator.split("##");
                if (creatorMsg.length > 1) {
                    waybill.put("creatorId", creatorMsg[0]);
                    waybill.put("creatorName", creatorMsg[1]);
                    waybill.put("dispatchUser", creatorMsg[1]);
                }
            }
            if (planParts.length > 2) {
                // The third "SP-" segment, when present, goes into orderPayeer rather than the
                // waybill.
                orderPayeer.put("infoPayeeId", planParts[2]);
            }
        } else {
            waybill.put("dispatchWay", 2);
        }

        // paymentWay 2 means the selected captain payee; paymentWay 1 means the driver's own bank
        // card. When the selected tag is null, neither payment field is written.
        if (mCbWhoPay.isChecked()) {
            SelfHashMap<String, Object> payeeInfoItem = (SelfHashMap<String, Object>) tcvCapTureSelect.getTitlevalueView().getTag();
            if (payeeInfoItem != null) {
                waybill.put("paymentWay", 2);
                waybill.put("goodsPayeeId", payeeInfoItem.getInteger("value"));
                waybill.put("goodsPayeeName", payeeInfoItem.getAllString("name"));
            }
        } else {
            SelfHashMap<String, Object> bankcardInfo = (SelfHashMap<String, Object>) tcvBankSelect.getTitlevalueView().getTag();
            if (bankcardInfo != null) {
                // The identity comparison runs only when both ids are non-zero; a mismatch stops
                // the submit.
                if (Constant.mPreManager.getIdentityId() != 0 && bankcardInfo.getInteger("identityId") != 0
                        && Constant.mPreManager.getIdentityId() != bankcardInfo.getInteger("identityId")) {
                    showToast("银行卡与本人不一致，请退出刷新重试！");
                    return;
                }
                waybill.put("paymentWay", 1);
                waybill.put("paymentBank", bankcardInfo.getAllString("bankId"));
            }
        }

        // The contract gate comes after the waybill edits, so an early return here leaves planBean
        // changed but unsent.
        if (contractInfo != null) {
            if (contractInfo.getInteger("code") == -1) {
                ToastUtils.showToast(getActivityContext(), "未实名认证，协议签署终止！");
                return;
            } else if (contractInfo.getInteger("code") == 0 || contractInfo.getInteger("code") == 3) {
                String msg1 = "您还未签署合同，请签署合同！";
                if (contractInfo.getInteger("code") == 3) {
                    msg1 = "您的合同已过期，请重新签署合同！";
                }
                contractDialog.setMessage(msg1);
                contractDialog.show();
                return;
            }
        } else {
            showToast("合同请求失败，请退出重试");
            return;
        }

        if (!cbContract.isChecked()) {
            showToast("请选择运单协议");
            return;
        }

        // The bean is serialized to a string now, so the "json" parameter is fixed before the
        // asynchronous limit check runs.
        params.put("json", JsonUtils.toJson(planBean));
        // The payee id is read only on the captain path; on the bank path it stays null and
        // checkIncomeLimit omits accountId. The amount is unitPrice × weight, for example 55 × 20
        // = 1100.
        String payeeId = mCbWhoPay.isChecked() ? ((SelfHashMap<String, Object>) tcvCapTureSelect.getTitlevalueView().getTag()).getAllString("value") : null;
        checkIncomeLimit(payeeId, TextUtil.getDouble(unitPrice * Double.valueOf(etSendWeight.getText().toString())),
                new IncomeCheckCallback() {
                    @Override
                    public void onResult(boolean isPassed, String msg) {
                        // The order is posted only from inside the passed-limit callback. Success
                        // shows the confirm dialog, whose confirm posts the event and closes the
                        // screen.
                        HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert")
                                .params(params)
                                .execute(new LoadingCallback<QueryMsg<Object>>(GytTakeOrderActivity.this, true) {
                                    @Override
                                    public void onSuccess(HttpResult<QueryMsg<Object>> response, String msg) {
                                        orderConfirmDialog.show();
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        super.onError(msg);
                                    }

                                    @Override
                                    public void onFail(int errorCode, String errorMsg) {
                                        super.onFail(errorCode, errorMsg);
                                    }

                                });
                    }
                });
    }

    /**
     * Asks the package manager whether the package is installed.
     */
    public final boolean isAppInstalled(String uri) {
        try {
            getPackageManager().getPackageInfo(uri, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 调起高德地图路线规划，未安装时打开高德地图下载页
     */
    public final void navigateToRoute(double slat, double slon, double dlat, double dlon, String dName) {
        try {
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname"
                    + "&slat=" + slat
                    + "&slon=" + slon
                    + "&sname=" + "当前位置"
                    + "&dlat=" + dlat
                    + "&dlon=" + dlon
                    + "&dname=" + dName
                    + "&dev=0&m=0&t=0");
            if (isAppInstalled("com.autonavi.minimap")) {
                startActivity(intent);
                showToast("高德地图正在启动");
            } else {
                showToast("高德地图没有安装");
                Intent intent2 = new Intent();
                // 将功能Scheme以URI的方式传入data
                String urlStr = "http://daohang.amap.com/index.php?id=201&CustomID=C021100013023";
                intent2.setData(Uri.parse(urlStr));
                // 启动浏览器
                intent2.setAction(Intent.ACTION_VIEW);
                startActivity(intent2); // 启动浏览器
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests up to 200 payee rows with payeeContractStatus 3. Each row pairs a Carrier2 user
     * with a CarrierPayee account: the name becomes "name" and payeeVaccountId becomes "value".
     * Rows whose limitFlag is non-zero get an over-limit suffix and the extra false flags. The
     * list is cleared even when the result is empty.
     */
    public final void loadPayeeList() {
        HttpParams params = new HttpParams();
        params.put("start", 0);
        params.put("length", 200);
        params.put("payeeContractStatus", 3);
        params.put("formId", 1090112);


        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        List<SelfHashMap<String, Object>> results = response.getData().getData();
                        payeeList.clear();
                        if (results != null && results.size() > 0) {
                            for (SelfHashMap<String, Object> resultItem : results) {
                                SelfHashMap<String, Object> userItem = resultItem.getMap("Carrier2");
                                SelfHashMap<String, Object> bankcardItem = resultItem.getMap("CarrierPayee");
                                HashMap<String, Object> payeeInfoItem = new SelfHashMap<String, Object>();
                                payeeInfoItem.put("name", userItem.getAllString("userName"));
                                payeeInfoItem.put("value", bankcardItem.getInteger("payeeVaccountId"));
                                if (bankcardItem.getInteger("limitFlag") == 0) {
                                    payeeList.add(new CheckBean(userItem.getAllString("userName") + " / " + userItem.getAllString("tel"), payeeInfoItem));
                                } else {
                                    payeeList.add(new CheckBean(userItem.getAllString("userName") + " / " + userItem.getAllString("tel") + "(超限额)", false, false, payeeInfoItem));
                                }
                            }
                        }
                        // The selector is refreshed even with an empty list, so stale payees from
                        // an earlier load are not left selectable.
                        tcvCapTureSelect.setCheckItems(payeeList, false);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                    }

                });
    }

    /**
     * Requests up to 200 truck rows. Each row's plate number becomes "name" and its CarrierInfo
     * truckId becomes "value", which submitOrder reads back from the selection tag. Errors and
     * failures are swallowed and leave truckList unchanged.
     */
    public final void loadTrucks() {
        HttpParams params = new HttpParams();
        params.put("start", 0);
        params.put("length", 200);
        params.put("formId", 1012241);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        List<SelfHashMap<String, Object>> results = response.getData().getData();
                        if (results != null) {
                            truckList.clear();
                            for (SelfHashMap<String, Object> resultItem : results) {
                                SelfHashMap<String, Object> truck = resultItem.getMap("Truck");
                                SelfHashMap<String, Object> carriInfo = resultItem.getMap("CarrierInfo");
                                SelfHashMap<String, Object> truckInfo = new SelfHashMap<>();
                                truckInfo.put("name", truck.getAllString("truckPlateNum"));
                                truckInfo.put("value", carriInfo.getAllString("truckId"));
                                truckList.add(new CheckBean(truckInfo.getAllString("name"), truckInfo));
                            }
                        }
                        tcvCarcoodOrder.setListBottomData(truckList);
                    }

                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                    }

                });
    }

    /**
     * Requests up to 100 cards with cardStatus 30 and masks each number to its first and last four
     * characters: "6222000011112222" becomes "6222 **** **** 2222". Numbers of four characters or
     * fewer are skipped. An empty result opens the missing-card dialog while payeeRequired is
     * true.
     */
    public final void loadBankCards() {
        HttpParams params = new HttpParams();
        params.put("start", 0);
        params.put("length", 100);
        params.put("cardStatus", 30);
        params.put("formId", 1080331);

        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        List<SelfHashMap<String, Object>> results = response.getData().getData();
                        bankCardList.clear();
                        if (results != null && results.size() > 0) {
                            for (SelfHashMap<String, Object> resultItem : results) {
                                SelfHashMap<String, Object> bankcardInfo = resultItem.getMap("Bankcard");
                                String cardNumber = bankcardInfo.getAllString("bankAccountNumber");
                                if (cardNumber.length() > 4) {
                                    bankCardList.add(new CheckBean(
                                            cardNumber.substring(0, 4) + " **** **** " + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()),
                                            bankcardInfo));
                                }
                            }
                        } else {
                            if (payeeRequired) {
                                bankCardMissingDialog.show();
                            }
                        }
                        tcvBankSelect.setListBottomData(bankCardList);
                    }

                });
    }

    /**
     * Resolves a scanned code to a plan. The first matching row becomes planMap and then follows
     * the same fillWeightInfo and loadPlanDetail path as grab mode; no match shows a load-failure
     * toast.
     */
    public final void loadPlanByQrCode(String qrCode) {
        HttpParams params = new HttpParams();
        params.put("qrCode", qrCode);
        params.put("formId", 3020611);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        List<SelfHashMap<String, Object>> results = response.getData().getData();
                        if (results != null && results.size() > 0) {
                            planMap = results.get(0);
                            fillWeightInfo(planMap);
                            loadPlanDetail(3051021, planMap.getAllString("license"));
                        } else {
                            showToast("计划加载失败");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        super.onFail(errorCode, errorMsg);
                    }

                });

    }

    /**
     * totalStock -1 marks an unlimited plan, which only changes the label prefix to "shared". Both
     * branches show OrderPlan's availableNum without a unit and totalSendnums with the goods unit.
     */
    public final void fillWeightInfo(SelfHashMap<String, Object> data) {
        SelfHashMap<String, Object> plan = data.getMap("OrderPlan");
        String goodsUnit = data.getMap("OrderGoods").getAllString("goodsUnit");
        double availableNum = data.getDouble("totalStock"); //可配量
        if (availableNum == -1) { //不限
            tvAllWeight.setText("共享：待配" + plan.getDoubleDecimalString("availableNum"));
            tvWaitWeight.setText("已发：" + plan.getDoubleDecimalString("totalSendnums") + goodsUnit);
        } else {
            tvAllWeight.setText("待配：" + plan.getDoubleDecimalString("availableNum"));
            tvWaitWeight.setText("已发：" + plan.getDoubleDecimalString("totalSendnums") + goodsUnit);
        }
    }

    /**
     * A null map returns before anything starts. Otherwise the truck and bank loads begin, and the
     * prices, visibility flags and payee requirement are set from the data.
     */
    public final void fillPlanDetail(SelfHashMap<String, Object> data) {
        if (data == null) {
            return;
        }
        loadTrucks(); //车辆
        loadBankCards(); //银行卡
        String goodsUnit = data.getAllString("goodsUnit");
        // A routeMiles of 0 hides the route distance instead of showing "0 km".
        if (data.getDouble("routeMiles") != 0) {
            tvDistance.setText(TextUtil.getDouble(data.getDouble("routeMiles")) + " km");
        } else {
            tvDistance.setVisibility(View.GONE);
        }
        // Distance from the current position to the loading point is shown only when both current
        // coordinates are non-zero; otherwise "**" is shown.
        if (Constant.upLat != 0 && Constant.upLon != 0) {
            tvMyDistance.setText(TextUtil.getDouble(GeoUtils.calculateDistance(data.getDouble("loadingLatitude"), data.getDouble("loadingLongitude"),
                    Constant.upLat, Constant.upLon)) + "km");
        } else {
            tvMyDistance.setText("**");
        }
        tvInfoSend.setText(data.getAllString("saleName"));
        tvAddrSend.setText(data.getAllString("loadingAddress"));
        tvInfoEnd.setText(data.getAllString("purchaseName"));
        tvAddrEnd.setText(data.getAllString("unloadAddress"));
        tvPlanNumber.setText("计划编号：" + data.getAllString("orderCode"));
        tvGroupName.setText(data.getAllString("logisticsName"));
        tvGoodsName.setText(data.getAllString("goodsName"));
        tvTel.setText(data.getAllString("serviceTel"));
        tvLineName.setText(data.getAllString("routeName"));

        callDialog.setMessage(data.getAllString("serviceTel"));
        callDialog.setData(data.getAllString("serviceTel"));

        // For example, goodsUnitPrice 60 and priceDifference 5 give a unitPrice of 55 per goods
        // unit.
        unitPrice = data.getDouble("goodsUnitPrice") - data.getDouble("priceDifference");
        publicFreight = data.getInteger("pubicFreight") == 1;
        if (publicFreight) {
            tvPriceSend.setText("¥" + unitPrice + "元/" + goodsUnit);
        } else {
            tvPriceSend.setText("¥ ** 元/" + goodsUnit);
        }

        tvAdvancePayment.setText("¥ " + data.getAllString("preAmount")); //(预付款)
        tvInfoPrice.setText("¥ " + data.getAllString("infoPayeeFee")); //信息费
        // orderTansportId 1 hides the container row; any other value shows it, and submitOrder
        // sends containerCode only while that row is visible.
        if (data.getInteger("orderTansportId") == 1) {
            tvPlanType.setText("普货");
            mRlBoxNumTable.setVisibility(View.GONE);
        } else {
            tvPlanType.setText("甩箱");
            mRlBoxNumTable.setVisibility(View.VISIBLE);
        }

        payeeRequired = true;
        // Setting the preloaded weight runs the weight watcher, when registered, so the order and
        // insurance prices are filled from this value.
        etSendWeight.setText(planData.getAllString("preloadNums"));

        if (planData.getInteger("insuranceFalg") != 0) {
            mRlInsuranceLayout.setVisibility(View.VISIBLE);
            // The initial insurance price is preloadNums × insuranceUnitPrice; later edits
            // recompute it through the weight watcher.
            tvInsurancePrice.setText("¥ " + TextUtil.getDouble(planData.getDouble("preloadNums") * planData.getDouble("insuranceUnitPrice")));
        } else {
            mRlInsuranceLayout.setVisibility(View.GONE);
        }

        llLoadLayout.setVisibility(View.GONE);
    }

    /**
     * The file is compressed before upload and sent with type 100. Only a non-null result with
     * code 1 adds the returned URL to the grid; anything else shows an upload-failure toast.
     */
    public void uploadImage(String path) {
        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressImage(path, 200));
        params.put("type", 100);
        HttpClient.post(ApiUrls.uploadUrl).params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivityContext(), true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                SelfHashMap<String, Object> result = response.getData().getData();
                if (result != null && response.getData().getCode() == 1) {
                    imageUrls.add(result.getAllString("url"));
                    imageAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(getActivityContext(), "图片上传失败，请重试");
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                super.onFail(errorCode, errorMsg);
            }

        });
    }

}
