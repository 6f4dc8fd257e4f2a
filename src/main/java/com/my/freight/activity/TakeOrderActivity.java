/*
 * Shows one freight plan to a driver and lets them accept it as a waybill by choosing a truck, a
 * payee or bank card, and a quantity. With the "isgrab" extra set, the plan arrives as JSON in the
 * intent and its detail loads at once. Otherwise the extra holds a scanned code: loadPlan fetches
 * the plan, then bindPlan and loadOrderDetail run. bindPlan fills the views and starts the truck,
 * bank card and contract requests, and loadOrderDetail supplies planBean and orderDetail.
 * submitOrder validates all of this, writes the waybill into planBean, runs checkIncomeLimit and
 * only then posts the upsert.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.originView.MyEditText;
import com.my.freight.common.view.tableview.SelectionView;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.freight.GeoUtils;
import app.model.HttpResult;
import app.net.LoadingCallback;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import dialog.ConfirmDialog;

import http.HttpClient;

import com.google.gson.reflect.TypeToken;

/**
 * Also listens to the payee-type checkbox, switching between the team-leader payee selector and
 * the driver's own bank card selector.
 */
public class TakeOrderActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_addr_send)
    public TextView tvAddrSend;
    @BindView(R.id.tv_addr_end)
    public TextView tvAddrEnd;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.tv_my_distance)
    public TextView tvMyDistance;
    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;
    @BindView(R.id.tv_plan_number)
    public TextView tvPlanNumber;
    @BindView(R.id.tv_all_weight)
    public MarqueeText tvAllWeight;
    @BindView(R.id.tv_wait_weight)
    public MarqueeText tvWaitWeight;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_tel_group)
    public TextView tvTel;
    @BindView(R.id.tv_line_name)
    public TextView tvLineName;
    @BindView(R.id.tv_price_send)
    public TextView tvPriceSend;
    @BindView(R.id.tv_order_price)
    public TextView tvOrderPrice;
    @BindView(R.id.tv_info_price)
    public TextView tvInfoPrice;
    @BindView(R.id.tv_advance_payment)
    public TextView tvAdvancePayment;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_info_send)
    public TextView tvInfoSend;
    @BindView(R.id.tv_info_end)
    public TextView tvInfoEnd;
    @BindView(R.id.tcv_carcood_order)
    public SelectionView tcvCarcoodOrder;
    @BindView(R.id.tv_plan_type)
    public TextView tvPlanType;

    @BindView(R.id.rl_box_no_table)
    public RelativeLayout mRlBoxNumTable;
    @BindView(R.id.et_box_num_table)
    public MyEditText etBoxNumTable;
    @BindView(R.id.et_send_weight)
    public MyEditText etSendWeight;
    @BindView(R.id.et_desc_table)
    public MyEditText etDescTable;

    /**
     * Plan row keyed by section names such as "Route", "TmsOrder", "Freight", "Service" and
     * "OrderLogistics"; it comes from intent JSON on the grab path or from loadPlan on the scan
     * path.
     */
    public SelfHashMap<String, Object> planMap;
    /**
     * The "data" part of the loadOrderDetail response; submitOrder copies route, goods, price and
     * overflow/loss fields from it into the waybill.
     */
    public SelfHashMap<String, Object> orderDetail;
    /**
     * The "bean" part of the detail response, sent whole as the "json" parameter; it stays null
     * until loadOrderDetail succeeds, and submitOrder refuses to run while it is null.
     */
    public SelfHashMap<String, Object> planBean;
    /**
     * Scan-path extra split on "SP-": index 0 is the plan code, index 1 an optional "id##name"
     * creator, index 2 an optional info payee id. For example "Q1SP-5##aSP-9" gives ["Q1", "5##a",
     * "9"]; this is never set on the grab path.
     */
    public String[] planParts;
    @BindView(R.id.tv_contract)
    public TextView tvContract;
    @BindView(R.id.tcv_capture_select)
    public SelectionView tcvCapTureSelect;
    @BindView(R.id.cb_who_pay_type)
    public CheckBox mCbWhoPay;
    @BindView(R.id.ll_contract_layout)
    public LinearLayout llContractLayout;
    @BindView(R.id.cb_contract)
    public CheckBox cbContract;
    @BindView(R.id.tcv_bank_select)
    public SelectionView tcvBankSelect;
    @BindView(R.id.ll_bank_layout)
    public LinearLayout mLlBankLayout;

    public List<CheckBean> bankCards = new ArrayList<>();
    public List<CheckBean> payeeList = new ArrayList<>();
    public List<CheckBean> truckList = new ArrayList<>();
    /**
     * Contract status from loadContract, read by submitOrder, the contract link and onResume; its
     * "code" of -1 stops signing, 0 or 3 prompts signing, and 2 allows viewing the signed
     * contract.
     */
    public SelfHashMap<String, Object> contractInfo;
    public SelfHashMap<String, Object> routeMap;
    public ConfirmDialog callDialog;
    /**
     * True when the freight payType is not 1. It makes a payee or bank selection, at least one
     * bank card and a signed contract mandatory in submitOrder.
     */
    public boolean isContractPay;
    public ConfirmDialog successDialog;
    public ConfirmDialog noBankDialog;
    public ConfirmDialog contractDialog;
    /**
     * True when goodsUnit is 5, so the order price is the unit price per vehicle instead of unit
     * price times quantity.
     */
    public boolean isCarUnit;
    public boolean isPublicFreight;
    public double unitPrice;
    @BindView(R.id.rl_insurance_layout)
    public RelativeLayout mRlInsuranceLayout;
    @BindView(R.id.tv_insurance_price)
    public BoldTextView mTvInsurancePrice;
    /**
     * Insurance price per unit of quantity; when it is 0 the insurance row stays hidden.
     */
    public double insurancePrice = 0;

    /**
     * The string is JSON of the plan when isGrab is true, or the scanned "SP-"-separated code
     * otherwise; initData decides how to parse it from the same flag.
     */
    public static void start(Activity activity, String hashmap, boolean isGrab) {
        Intent intent = new Intent(activity, TakeOrderActivity.class);
        intent.putExtra("planhashmap", hashmap);
        intent.putExtra("isgrab", isGrab);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        bindPlan(planMap);
    }


    @Override
    public void initData() {
        super.initData();
        toolbar.setBackgroundResource(R.color.white);
        initStatusBar();
        // Grab path parses the plan directly and only needs the detail; the scan path must first
        // resolve the plan from its code in loadPlan, which then binds it and loads the detail
        // itself.
        if (getIntent().getBooleanExtra("isgrab", false)) {
            planMap = (SelfHashMap<String, Object>) JsonUtils.fromJsonType(getIntent().getStringExtra("planhashmap"), new TypeToken<SelfHashMap<String, Object>>() {
            }.getType());
            tvSure.setText("立即抢单");
            loadOrderDetail(1021122, planMap.getAllString("license"));
        } else {
            tvSure.setText("立即接单");
            planParts = getIntent().getStringExtra("planhashmap").split("SP-");
            loadPlan(planParts[0]);
        }
        // Dialog for the plan's contact phone: bindPlan stores the number with setData, and on
        // confirm it is URI-encoded into a tel: dial intent, which only opens the dialer and does
        // not place the call.
        callDialog = new ConfirmDialog(this)
                .setTitle("拨号")
                .setCancelText("取消拨号")
                .setConfirmText("立即拨打")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isConfirm) {
                        if (isConfirm) {
                            String number = (String) callDialog.getData();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + Uri.encode(number));
                            intent.setData(data);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                });
        // Shown after a successful upsert; confirming posts an event so other screens can refresh,
        // then closes this screen.
        successDialog = new ConfirmDialog(this)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitle(getIntent().getBooleanExtra("isgrab", false) ? "抢单" : "接单")
                .setMessage(getIntent().getBooleanExtra("isgrab", false) ? "抢单成功,请到运单-提货中查看吧！" : "接单成功，请到运单-提货中查看吧！")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isConfirm) {
                        if (isConfirm) {
                            EventBus.getDefault().post(new EventMessage(604));
                            finish();
                        }
                    }
                });
        // Shown by loadBankCards when no card came back and the plan uses contract payment;
        // confirming opens card binding.
        noBankDialog = new ConfirmDialog(this)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitle("银行卡")
                .setMessage("您还没有银行卡，或者审核状态未通过，请检查银行卡！")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isConfirm) {
                        if (isConfirm) {
                            DriverBandBankActivity.start(TakeOrderActivity.this);
                        }
                    }
                });

        // Used both by loadContract and submitOrder with a message set per status; confirming
        // opens the contract PDF for signing, and onResume reloads the status afterwards.
        contractDialog = new ConfirmDialog(getActivityContext())
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitle("合同提醒")
                .setMessage("您还未签署合同，请签署合同！")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isConfirm) {
                        if (isConfirm) {
                            PdfViewActivity.start(TakeOrderActivity.this, getContractInfo().getAllString("url"), 2);
                        }
                    }
                });
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_order;
    }

    /**
     * Returns false even though successDialog posts through the default EventBus directly; posting
     * does not need this screen to be registered.
     */
    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    /**
     * 绑定计划数据
     *
     * @param planMap
     */
    public final void bindPlan(SelfHashMap<String, Object> planMap) {
        if (planMap == null) {
            return;
        }
        loadTrucks();
        loadBankCards();
        routeMap = planMap.getMap("Route");
        SelfHashMap<String, Object> orderMap = planMap.getMap("TmsOrder");
        SelfHashMap<String, Object> freightMap = planMap.getMap("Freight");
        SelfHashMap<String, Object> serviceMap = planMap.getMap("Service");
        SelfHashMap<String, Object> logistics = planMap.getMap("Logistics");
        planMap.getMap("Goods");
        SelfHashMap<String, Object> unitMap = planMap.getMap("Unit");
        SelfHashMap<String, Object> tansport = planMap.getMap("OrderTransport");
        // Kept for the price and insurance recalculation in the quantity watcher and for the
        // income-limit amount in submitOrder.
        unitPrice = freightMap.getDouble("payUnitPrice");

        // Title combines source (grab or scan) with payType: 1 is labelled self-run, every other
        // value network freight.
        if (getIntent().getBooleanExtra("isgrab", false)) {
            if (freightMap.getInteger("payType") == 1) {
                setToolbarTitle("自营抢单");
            } else {
                setToolbarTitle("网货抢单");
            }
        } else {
            if (freightMap.getInteger("payType") == 1) {
                setToolbarTitle("自营扫码抢单");
            } else {
                setToolbarTitle("网货扫码抢单");
            }
        }

        String strUint = "";
        // With vehicle units strUint stays empty, so the total and remaining quantities show no
        // unit name.
        if (freightMap.getInteger("goodsUnit") == 5) {//车作为单位
            isCarUnit = true;
        } else {
            strUint = unitMap.getAllString("unitName");
            isCarUnit = false;
        }
        // A zero route distance hides the distance view instead of showing "0 km".
        if (routeMap.getDouble("routeMiles") != 0) {
            tvDistance.setText(TextUtil.getDouble(routeMap.getDouble("routeMiles")) + " km");
        } else {
            tvDistance.setVisibility(View.GONE);
        }
        //计算我到装货地的距离
        if (Constant.upLat != 0 && Constant.upLon != 0) {
            // A stored location of exactly 0 latitude or longitude counts as unknown and shows
            // "**" instead of a distance.
            tvMyDistance.setText(String.format("%skm", TextUtil.getDouble(GeoUtils.calculateDistance(routeMap.getDouble("loadingLatitude"), routeMap.getDouble("loadingLongitude"), Constant.upLat, Constant.upLon))));
        } else {
            tvMyDistance.setText("**");
        }
        tvAddrSend.setText(routeMap.getAllString("loadingAddress"));
        tvAddrEnd.setText(routeMap.getAllString("unloadAddress"));
        tvGroupName.setText(logistics.getAllString("logisticsName"));
        tvPlanNumber.setText("计划编号：" + orderMap.getAllString("code"));
        tvAllWeight.setText("总货" + orderMap.getAllString("totalStock") + strUint);
        // Remaining quantity is total stock minus already dispatched; for example 100 total and 35
        // sent shows a remaining 65 plus the unit name.
        double leaveNum = orderMap.getDouble("totalStock") - orderMap.getDouble("totalSendnums");
        tvWaitWeight.setText("待配" + TextUtil.getDouble(leaveNum) + strUint);
        tvGoodsName.setText(orderMap.getAllString("goodsName"));

        tvTel.setText(orderMap.getAllString("orderTel"));
        // The same number is the dialog text and, through setData, the value the dial intent reads
        // on confirm.
        callDialog.setMessage(orderMap.getAllString("orderTel"));
        callDialog.setData(orderMap.getAllString("orderTel"));

        tvLineName.setText(routeMap.getAllString("routeName"));
        // With public freight the unit price is shown per unit (per vehicle when isCarUnit);
        // otherwise a market-price label is shown and the order price becomes "**".
        isPublicFreight = serviceMap.getInteger("pubicFreight") == 1;
        if (isPublicFreight) {//运费类型：协议或者公示
            String s = isCarUnit ? "车" : strUint;
            tvPriceSend.setText("¥" + freightMap.getDoubleDecimalString("payUnitPrice") + "元/" + s);
        } else {
            tvPriceSend.setText("¥ 时价 ");
        }
        tvInfoPrice.setText("¥ " + freightMap.getAllString("infoPrice"));
        tvAdvancePayment.setText("¥ " + freightMap.getAllString("preAmount"));

        // A transport type of 2 reveals the container number input, whose text becomes the
        // waybill's containerCode.
        if (orderMap.getInteger("orderTansport") == 2) {
            mRlBoxNumTable.setVisibility(View.VISIBLE);
        } else {
            mRlBoxNumTable.setVisibility(View.GONE);
        }


        String transportName = tansport.getAllString("transportName");
        //如果是自营则隐藏合同
        if (freightMap.getInteger("payType") == 1) {
            isContractPay = false;
            llContractLayout.setVisibility(View.GONE);
            mLlBankLayout.setVisibility(View.GONE);

            tvPlanType.setText("自营/" + transportName);
        } else {
            // Any other payType needs contract payment, so the contract status is fetched now and
            // prompts are shown early.
            isContractPay = true;
            llContractLayout.setVisibility(View.VISIBLE);
            mLlBankLayout.setVisibility(View.VISIBLE);

            loadContract();
            tvPlanType.setText("网货/" + transportName);
        }
        insurancePrice = freightMap.getDouble("insuranceUnitPrice");
    }


    @Override
    public void initListeners() {
        super.initListeners();
        // Recomputes insurance and order price on every quantity edit, including when
        // loadOrderDetail fills the default quantity.
        mCbWhoPay.setOnCheckedChangeListener(this);
        etSendWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that does not parse, such as empty input, counts as 0, so the prices show 0
                // rather than failing.
                double configWeight = 0;
                try {
                    configWeight = Double.valueOf(s.toString());
                } catch (Exception e) {
                }
                if (insurancePrice > 0) {
                    mRlInsuranceLayout.setVisibility(View.VISIBLE);
                    // Insurance is unit insurance price times quantity; for example 2.5 and 30
                    // show 75.
                    mTvInsurancePrice.setText("¥ " + TextUtil.getDouble(insurancePrice * configWeight));
                } else {
                    mRlInsuranceLayout.setVisibility(View.GONE);
                }
                // Per-vehicle plans show the unit price alone; otherwise it is multiplied by
                // quantity, e.g. 120 × 30 = 3600, and non-public freight always shows "**".
                if (isCarUnit) {
                    tvOrderPrice.setText(isPublicFreight ? TextUtil.getDouble(unitPrice) : "**");
                } else {
                    tvOrderPrice.setText(isPublicFreight ? TextUtil.getDouble(unitPrice * configWeight) : "**");
                }
            }
        });
    }

    /**
     * 加载订单明细
     *
     * @param formId
     * @param license
     */
    public void loadOrderDetail(int formId, String license) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("formId", formId);
        httpParams.put("dataLicense", license);
        httpParams.put("isLcf", 1);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchDetails").params(httpParams).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                SelfHashMap<String, Object> hashmap = result.getData().getData();
                planBean = (SelfHashMap<String, Object>) hashmap.getMap("bean");
                orderDetail = hashmap.getMap("data");
                // Setting the text fires the quantity watcher, so prices and insurance update
                // without user input.
                etSendWeight.setText(orderDetail.getAllString("preloadNums"));//默认配送量等于预载量
                //已指定收款人时固定使用该收款人，并且不让修改收款方式
                if (orderDetail.getInteger("freightPayeeId") != 0) {
                    payeeList.clear();
                    mCbWhoPay.setChecked(true);
                    mCbWhoPay.setVisibility(View.GONE);
                    SelfHashMap<String, Object> hashMap = new SelfHashMap<>();
                    hashMap.put("name", orderDetail.getAllString("freightPayeeName"));
                    hashMap.put("value", orderDetail.getInteger("freightPayeeId"));
                    payeeList.add(new CheckBean(orderDetail.getAllString("freightPayeeName"), true, hashMap));
                    tcvCapTureSelect.setListBottomData(payeeList);
                } else {
                    loadPayees();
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
     * 提交订单
     */
    public final void submitOrder() {
        if (planBean == null || planMap == null) {
            showToast("请重新加载页面");
            return;
        }
        if (ViewUtil.isNull(etSendWeight)) {
            return;
        }
        // Rejects a leading or trailing dot and non-positive values, so "5." and "0" both ask for
        // re-entry while "5.5" passes.
        if (etSendWeight.getText().toString().startsWith(".") || etSendWeight.getText().toString().endsWith(".") || Double.parseDouble(etSendWeight.getText().toString()) <= 0) {
            showToast("请重新输入配送量");
            return;
        }
        SelfHashMap<String, Object> mainMap = planMap.getMap("TmsOrder");
        // The truck tag is required in every case. Under contract payment the payee mode also
        // requires a selected payee and the own-card mode a selected bank card.
        if (tcvCarcoodOrder.getTitlevalueView().getTag() == null) {
            showToast("请选择车辆");
            return;
        } else {
            if (mCbWhoPay.isChecked()) {
                if (isContractPay && tcvCapTureSelect.getTitlevalueView().getTag() == null) {
                    showToast("请选择车队长/与车队长未签署协议");
                    return;
                }
            } else {
                if (isContractPay && tcvBankSelect.getTitlevalueView().getTag() == null) {
                    showToast("请选择收款账户");
                    return;
                }
            }

        }
        if (isContractPay && bankCards.size() == 0) {
            showToast("您还没开户或者没有添加银行卡");
            return;
        }
        // Tag set by the selector from a loadTrucks entry: "name" is the plate number and "value"
        // the truck id.
        SelfHashMap<String, Object> checkManMap = (SelfHashMap<String, Object>) tcvCarcoodOrder.getTitlevalueView().getTag();
        HttpParams httpParams = new HttpParams();
        httpParams.put("formId", 1021122);
        // The waybill fields below are written into the map taken from planBean's "waybill" entry,
        // and "service" may receive the info payee; planBean is then serialised for the request.
        HashMap<String, Object> wayBillMap = (HashMap<String, Object>) planBean.getMap("waybill");
        HashMap<String, Object> serviceMap = (HashMap<String, Object>) planBean.getMap("service");
        wayBillMap.put("truckCode", checkManMap.getAllString("name"));
        wayBillMap.put("billTruck", checkManMap.getInteger("value"));
        wayBillMap.put("driverName", Constant.mPreManager.getDriverName());
        wayBillMap.put("driverTel", Constant.mPreManager.getUserTel());
        wayBillMap.put("tel", Constant.mPreManager.getUserTel());
        wayBillMap.put("userName", Constant.mPreManager.getIdName());
        SelfHashMap<String, Object> orderLogistics = planMap.getMap("OrderLogistics");
        wayBillMap.put("goodId", mainMap.getInteger("goodsId"));
        wayBillMap.put("orderId", orderLogistics.getInteger("orderId"));
        wayBillMap.put("routeName", orderDetail.getAllString("routeName"));
        wayBillMap.put("goodName", orderDetail.getAllString("goodName"));
        wayBillMap.put("goodsUnitPrice", orderDetail.getAllString("goodsUnitPrice"));
        wayBillMap.put("goodsPrice", orderDetail.getAllString("goodsPrice"));
        wayBillMap.put("logisticsId", orderLogistics.getInteger("logisticsId"));
        wayBillMap.put("containerCode", ViewUtil.getViewString(etBoxNumTable));//柜号
        wayBillMap.put("preloadNums", ViewUtil.getViewString(etSendWeight));
        wayBillMap.put("waybillDesc", ViewUtil.getViewString(etDescTable));//柜描述

        wayBillMap.put("billStatus", orderDetail.getInteger("billStatus"));
        wayBillMap.put("shippingAdvanceAmt", orderDetail.getDouble("preAmount"));

        wayBillMap.put("overflowNums", orderDetail.getAllString("riseNums"));
        wayBillMap.put("overflowPrice", orderDetail.getAllString("risePrice"));
        wayBillMap.put("lossNums", orderDetail.getAllString("lossNums"));
        wayBillMap.put("lossPrice", orderDetail.getAllString("lossPrice"));
        wayBillMap.put("weightType", orderDetail.getAllString("freightRule"));
        wayBillMap.put("shippingInfoAmt", orderDetail.getAllString("infoPrice"));
        // Scan-path extras are only parsed here. For example "5##a" gives creatorId "5" and
        // creatorName "a", while a part without "##" sets neither.
        if (!getIntent().getBooleanExtra("isgrab", false)) {//3 抢单来源，4 接单来源
            wayBillMap.put("shippingWriteType", 4);
            if (planParts.length > 1) {//创建人信息，格式为 id##名称
                String[] marketParts = planParts[1].split("##");
                if (marketParts.length > 1) {
                    wayBillMap.put("creatorId", marketParts[0]);
                    wayBillMap.put("creatorName", marketParts[1]);
                }
            }
            if (planParts.length > 2) {//收款人信息
                serviceMap.put("infoPayeeId", planParts[2]);
            }
        } else {
            wayBillMap.put("shippingWriteType", 3);
        }

        // Payee mode sends payment way 2 with the payee's id and name; own-card mode sends payment
        // way 1 with the card id. A missing tag in either mode simply leaves the payment fields
        // unset.
        if (mCbWhoPay.isChecked()) {//队长收款
            SelfHashMap<String, Object> payMap = (SelfHashMap<String, Object>) tcvCapTureSelect.getTitlevalueView().getTag();
            if (payMap != null) {
                wayBillMap.put("paymentWay", 2);
                wayBillMap.put("goodsPayeeId", payMap.getInteger("value"));
                wayBillMap.put("goodsPayeeName", payMap.getAllString("name"));
            }
        } else {
            SelfHashMap<String, Object> bankMap = (SelfHashMap<String, Object>) tcvBankSelect.getTitlevalueView().getTag();
            if (bankMap != null) {
                //如果登录人已经是司机，那么银行卡的当前认证信息不能不一致
                if (Constant.mPreManager.getIdentityId() != 0 && bankMap.getInteger("identityId") != 0 && (Constant.mPreManager.getIdentityId() != bankMap.getInteger("identityId"))) {
                    showToast("银行卡与本人不一致，请退出刷新重试！");
                    return;
                }
                wayBillMap.put("paymentWay", 1);
                wayBillMap.put("paymentBank", bankMap.getAllString("bankId"));//银行卡的ID
            }
        }
        // Uses the contract row's visibility as the marker for network freight set in bindPlan.
        // Unsigned or expired contracts reopen the signing dialog, and a signed one still needs
        // the agreement box ticked.
        if (llContractLayout.getVisibility() == View.VISIBLE) {//适合网货
            if (contractInfo == null) {
                showToast("合同请求失败，请退出重试");
                return;
            } else if (contractInfo.getInteger("code") == -1) {
                ToastUtils.showToast(getActivityContext(), "未实名认证，协议签署终止！");
                return;
            } else if (contractInfo.getInteger("code") == 0 || contractInfo.getInteger("code") == 3) { //司机签署合同
                String msg = contractInfo.getInteger("code") == 3 ? "您的合同已过期，请重新签署合同！" : "您还未签署合同，请签署合同！";
                contractDialog.setMessage(msg);
                contractDialog.show();
                return;
            } else if (!cbContract.isChecked()) {
                showToast("请选择运单协议");
                return;
            }
        }
        // Serialised now, after all waybill fields are set; the same params object is posted later
        // from inside the limit callback.
        httpParams.put("json", JsonUtils.toJson(planBean));
        //判断收款人是否超限
        String payeeId = null;
        // Only payee mode passes a payee id; own-card orders check the limit with the amount
        // alone.
        if (mCbWhoPay.isChecked() && tcvCapTureSelect.getTitlevalueView().getTag() != null) {
            payeeId = ((SelfHashMap<String, Object>) tcvCapTureSelect.getTitlevalueView().getTag()).getAllString("value");
        }

        // Amount is unit price times entered quantity, e.g. 120 × 30 = 3600, formatted by
        // TextUtil.getDouble and parsed back to a number in checkIncomeLimit.
        checkIncomeLimit(payeeId, TextUtil.getDouble(unitPrice * Double.valueOf(etSendWeight.getText().toString())), new ResultCallback() {
            @Override
            public void onResultCallback(boolean success, String msg) {
                // checkIncomeLimit only invokes this callback with true, so the guard just keeps
                // the upsert behind a passed check.
                if (!success) {
                    return;
                }
                HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert").params(httpParams).execute(new LoadingCallback<QueryMsg<Object>>(TakeOrderActivity.this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Object>> result, String msg) {
                        successDialog.show();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // Besides the default failure handling, a code of -61 sends the driver to
                        // vehicle management.
                        if (code == -61) {//跳到车辆信息页面
                            CarManageActivity.startCarManage(TakeOrderActivity.this);
                        }
                    }
                });
            }
        });
    }


    /**
     * 加载银行卡
     */
    public final void loadBankCards() {
        HttpParams params = new HttpParams();
        params.put("start", 0);
        params.put("length", 100);
        params.put("cardStatus", 30);
        params.put("formId", 1080331);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").params(params).execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, false) {
            @Override
            public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
                List<SelfHashMap<String, Object>> cards = result.getData().getData();
                bankCards.clear();
                // An empty result only prompts for a card under contract payment; self-run plans
                // do not need one.
                if (cards == null || cards.size() <= 0) {//作为合同支付,提醒银行卡
                    if (isContractPay) {
                        noBankDialog.show();
                    }
                } else {
                    SelfHashMap<String, Object> bankCard;
                    for (SelfHashMap<String, Object> selfHashMap : cards) {
                        bankCard = selfHashMap.getMap("Bankcard");
                        String phone = bankCard.getAllString("bankAccountNumber");
                        // Masks the account number to its first and last four characters, e.g.
                        // "6222000012345678" becomes "6222 **** **** 5678"; numbers of four or
                        // fewer characters are left out of the list.
                        if (phone.length() > 4) {
                            String strPhone = phone.substring(0, 4) + " **** **** " + phone.substring(phone.length() - 4, phone.length());
                            bankCards.add(new CheckBean(strPhone, bankCard));
                        }
                    }
                }
                tcvBankSelect.setListBottomData(bankCards);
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
     * 加载车辆
     */
    public final void loadTrucks() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("start", 0);
        httpParams.put("length", 200);
        httpParams.put("formId", 1012241);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").params(httpParams).execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {

                List<SelfHashMap<String, Object>> maplist = result.getData().getData();

                // A null list leaves truckList untouched, and error and failure callbacks do
                // nothing, so the selector keeps whatever it had.
                if (maplist != null) {
                    truckList.clear();
                    for (SelfHashMap<String, Object> map : maplist) {
                        SelfHashMap<String, Object> truckMap = map.getMap("Truck");
                        SelfHashMap<String, Object> ciarrierInforMap = map.getMap("CarrierInfo");
                        SelfHashMap<String, Object> selfHashMap = new SelfHashMap<>();
                        selfHashMap.put("name", truckMap.getAllString("truckPlateNum"));
                        selfHashMap.put("value", ciarrierInforMap.getAllString("truckId"));

                        truckList.add(new CheckBean(selfHashMap.getAllString("name"), selfHashMap));
                    }
                }
                tcvCarcoodOrder.setListBottomData(truckList);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 加载收款人数据
     */
    public final void loadPayees() {
        HttpParams params = new HttpParams();
        params.put("start", 0);
        params.put("length", 200);
        params.put("payeeContractStatus", 3);//签署了协议的
        params.put("formId", 1090112);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").params(params).execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, false) {
            @Override
            public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
                List<SelfHashMap<String, Object>> maplist = result.getData().getData();
                payeeList.clear();
                if (maplist != null && maplist.size() > 0) {
                    for (SelfHashMap<String, Object> sm : maplist) {
                        SelfHashMap<String, Object> carrierMap = sm.getMap("Carrier2");
                        SelfHashMap<String, Object> payeeMap = sm.getMap("CarrierPayee");
                        HashMap<String, Object> hashMap = new SelfHashMap<>();
                        hashMap.put("name", carrierMap.getAllString("userName"));
                        hashMap.put("value", payeeMap.getInteger("payeeVaccountId"));
                        if (payeeMap.getInteger("limitFlag") == 0) {
                            payeeList.add(new CheckBean(carrierMap.getAllString("userName") + " / " + carrierMap.getAllString("tel"), hashMap));
                        } else {//如果超限额了就不让选了
                            payeeList.add(new CheckBean(carrierMap.getAllString("userName") + " / " + carrierMap.getAllString("tel") + "(超限额)", false,false,hashMap));//禁选
                        }
                    }
                }
                tcvCapTureSelect.setCheckItems(payeeList, false);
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
     * 加载计划信息
     * 根据订单编码查询订单
     *
     * @param orderQrcode
     */
    public final void loadPlan(String orderQrcode) {
        HttpParams params = new HttpParams();
        params.put("orderQrcode", orderQrcode);
        params.put("formId", 1060611);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").params(params).execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, false) {
            @Override
            public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
                List<SelfHashMap<String, Object>> maplist = result.getData().getData();
                if (maplist != null && maplist.size() > 0) {
                    planMap = maplist.get(0);
                    bindPlan(planMap);
                    loadOrderDetail(1021122, planMap.getAllString("license"));

                } else {
                    showToast("计划加载失败");
                }

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFail(int code, String msg) {

            }

        });
    }

    /**
     * 加载合同
     */
    public final void loadContract() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("contractBol", true);
        httpParams.put("carrierId", Constant.mPreManager.getUserId());
        HttpClient.post(ApiUrls.v1AppUrl + "carrier/contract/getContractModel").params(httpParams)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        contractInfo = result.getData().getData();
                        if (getContractInfo() != null) {
                            if (getContractInfo().getInteger("code") == -1) {
                                ToastUtils.showToast(getActivityContext(), "未实名认证，协议签署终止！");
                            } else if (getContractInfo().getInteger("code") == 0 || getContractInfo().getInteger("code") == 3) {
                                String tip = getContractInfo().getInteger("code") == 3 ? "您的合同已过期，请重新签署合同！" : "您还未签署合同，请签署合同！";
                                contractDialog.setMessage(tip);
                                contractDialog.show();
                            }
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
     * 调用高德地图进行导航
     */
    public final void navigateToAmap(double topLat, double topLog, double endLat, double endLog, String address) {
        try {
            Intent intent = Intent.getIntent("androidamap://route?" +
                    "sourceApplication=softname" +
                    "&slat=" + topLat +
                    "&slon=" + topLog +
                    "&sname=当前位置" +
                    "&dlat=" + endLat +
                    "&dlon=" + endLog +
                    "&dname=" + address +
                    "&dev=0&m=0&t=0");
            boolean isInstalled = isAppInstalled("com.autonavi.minimap");
            if (isInstalled) {
                startActivity(intent);
                showToast("高德地图正在启动");
            } else {
                showToast("高德地图没有安装");
                //无法调起高德地图则提示去下载安装
                intent = new Intent();
                intent.setData(Uri.parse("http://daohang.amap.com/index.php?id=201&CustomID=CUSTOM_ID_PLACEHOLDER"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * This asks the package manager whether the package is installed.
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
     * The contract link opens the PDF only for status 2; for status 0 or 3 it does nothing here,
     * since signing is prompted by loadContract and submitOrder.
     */
    @OnClick({R.id.tv_tel_group, R.id.tv_sure, R.id.tv_navigation, R.id.tv_contract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tel_group:
                callDialog.show();
                break;
            case R.id.tv_contract://查看合同
                if (contractInfo == null) {
                    showToast("合同请求失败，请退出重试");
                    return;
                } else if (contractInfo.getInteger("code") == -1) {
                    ToastUtils.showToast(getActivityContext(), "未实名认证，协议签署终止！");
                    return;
                }
                if (contractInfo != null && contractInfo.getInteger("code") == 2) { //查看合同，司机合同已签署
                    //查看合同
                    PdfViewActivity.start(this, contractInfo.getAllString("url"), 4);
                    return;
                }
                break;
            case R.id.tv_sure:
                submitOrder();
                break;
            case R.id.tv_navigation:
                //调用高德地图导航
                if (Constant.upLat != 0 && Constant.upLon != 0 && routeMap != null && routeMap.getDouble("loadingLatitude") != 0) {
                    navigateToAmap(Constant.upLat, Constant.upLon, routeMap.getDouble("loadingLatitude"), routeMap.getDouble("loadingLongitude"), routeMap.getAllString("loadingAddress"));
                } else {
                    showToast("获取位置失败，请检查授权");
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //查询合同，合同在签署后在此界面再次加载
        if (contractInfo != null && contractInfo.getInteger("code") != 2) {
            loadContract();
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

    private SelfHashMap<String, Object> getContractInfo() {
        return contractInfo;
    }


    /**
     * 限额检测
     * 这里传递入参：buyerId  ：收款人ID
     * <p>
     * totalTransaction：交易金额
     *
     * @param callback
     */
    public final void checkIncomeLimit(String buyerId, String totalTransaction, ResultCallback callback) {
        HttpParams httpParams = new HttpParams();
        if (buyerId != null) {
            try {
                httpParams.put("accountId", Integer.parseInt(buyerId));
            } catch (Exception e) {

            }
        }
        httpParams.put("amount", Double.parseDouble(totalTransaction));
        HttpClient.post(ApiUrls.v1AppUrl + "limit/check/income").params(httpParams)
                .execute(new LoadingCallback<QueryMsg<Boolean>>(this, true) {

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Boolean>> result, String msg) {
                        if (!result.getData().data) {
                            showToast(msg);
                        } else if (callback != null) {
                            callback.onResultCallback(true, msg);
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
     * Receives the result of checkIncomeLimit; submitOrder posts the waybill from inside it.
     */
    public interface ResultCallback {
        void onResultCallback(boolean success, String msg);
    }
}
