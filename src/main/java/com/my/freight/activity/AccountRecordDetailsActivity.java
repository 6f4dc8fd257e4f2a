/*
 * Shows the details of one account record, which is a recharge, a shop purchase or a freight
 * income entry, chosen by the int "type" extra and read from the JSON text in the "data" extra.
 * initData reads both extras, parses the JSON into a SelfHashMap and sets the toolbar title and
 * header image. initViews then reads recordType and recordData and fills the shared name and value
 * rows for that type, relabelling or hiding rows as needed. For freight records, tapping the
 * waybill number sends a form search to the server and opens the first matching order's detail
 * screen.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.StringUtil;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.BoldTextView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;
import com.google.gson.reflect.TypeToken;

public class AccountRecordDetailsActivity extends BaseActivity {
    @BindView(R.id.companyName)
    public BoldTextView companyName;
    @BindView(R.id.payMoney)
    public BoldTextView payMoney;
    @BindView(R.id.orderStatus)
    public TextView orderStatus;
    @BindView(R.id.name1)
    public AlignedTextView name1;
    @BindView(R.id.value1)
    public TextView value1;
    @BindView(R.id.name2)
    public AlignedTextView name2;
    @BindView(R.id.value2)
    public TextView value2;
    @BindView(R.id.name3)
    public AlignedTextView name3;
    @BindView(R.id.value3)
    public TextView value3;
    @BindView(R.id.name4)
    public AlignedTextView name4;
    @BindView(R.id.value4)
    public TextView value4;
    @BindView(R.id.name5)
    public AlignedTextView name5;
    @BindView(R.id.value5)
    public TextView value5;
    @BindView(R.id.name6)
    public AlignedTextView name6;
    @BindView(R.id.llName6)
    public LinearLayout llName6;
    @BindView(R.id.value6)
    public TextView value6;
    @BindView(R.id.name7)
    public AlignedTextView name7;
    @BindView(R.id.value7)
    public TextView value7;
    @BindView(R.id.name8)
    public AlignedTextView name8;
    @BindView(R.id.value8)
    public TextView value8;
    @BindView(R.id.name9)
    public AlignedTextView name9;
    @BindView(R.id.value9)
    public TextView value9;
    @BindView(R.id.name10)
    public AlignedTextView name10;
    @BindView(R.id.value10)
    public TextView value10;
    @BindView(R.id.value11)
    public TextView value11;
    @BindView(R.id.llTop)
    public LinearLayout llTop;
    @BindView(R.id.amountBefore)
    public AlignedTextView amountBefore;
    @BindView(R.id.amountBeforeValue)
    public TextView amountBeforeValue;
    @BindView(R.id.amountAfter)
    public AlignedTextView amountAfter;
    @BindView(R.id.amountAfterValue)
    public TextView amountAfterValue;
    @BindView(R.id.llBottom)
    public LinearLayout llBottom;
    @BindView(R.id.ivPic)
    public ImageView ivPic;
    @BindView(R.id.ivCancel)
    public ImageView ivCancel;
    @BindView(R.id.ivHb)
    public ImageView ivHb;

    @BindView(R.id.ivUnitYuan)
    public ImageView ivUnitYuan;
    @BindView(R.id.tvExpired)
    public TextView tvExpired;

    /**
     * Passed as-is to AwardWebViewActivity when ivHb is tapped; starts at -1.
     */
    public int hbType = -1;

    @BindView(R.id.layout4)
    public LinearLayout layout4;
    @BindView(R.id.layout10)
    public LinearLayout layout10;
    @BindView(R.id.ll_layout11)
    public LinearLayout layout11;
    @BindView(R.id.tv_first_car_code)
    public TextView tvFirstCarCode;
    @BindView(R.id.tv_car_code)
    public TextView tvCarCode;
    @BindView(R.id.tvAmount)
    public TextView tvAmount;
    @BindView(R.id.tvCountdown)
    public TextView tvCountdown;
    /**
     * Cancelled in onDestroy when it is non-null.
     */
    public CountDownTimer countDownTimer;
    @BindView(R.id.carNoLayout)
    public LinearLayout carNoLayout;


    /**
     * 0 means recharge, 1 means shop purchase, and any other value falls into the freight income
     * branches of initData and initViews.
     */
    public int recordType;
    /**
     * Parsed from the "data" extra in initData; initViews draws nothing while it is null.
     */
    public SelfHashMap<String, Object> recordData;
    /**
     * Appended to the query string of the award page opened from ivHb; starts empty.
     */
    public String billCode = "";
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d HH:mm:ss", Locale.CHINA);
    @BindView(R.id.layout7)
    public LinearLayout layout7;
    @BindView(R.id.layout8)
    public LinearLayout layout8;
    @BindView(R.id.layout9)
    public LinearLayout layout9;
    @BindView(R.id.llTime)
    public LinearLayout llTime;

    /**
     * Set from the settlement's settlementTime in the freight branch of initViews.
     */
    public String settlementTime;


    /**
     * The data argument must be JSON object text, because initData parses it into a SelfHashMap;
     * type selects which layout branch is used.
     */
    public static void start(Activity context, int type, String data) {
        Intent intent = new Intent(context, AccountRecordDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * The recharge branch keeps the labels the layout already has and only fills values, while the
     * other two branches rewrite the labels first, since all record types share the same row
     * views.
     */
    @Override
    public void initViews() {

        if (recordData == null) return;
        if (recordType == 0) {

            // This local deliberately shadows the field and holds the "CarrierCard" sub-map, so
            // every card value in this branch is read from it and not from the top-level record.
            SelfHashMap<String, Object> recordData = this.recordData.getMap("CarrierCard");
            SelfHashMap<String, Object> payWayData = this.recordData.getMap("PayType");
            SelfHashMap<String, Object> cardTypeData = this.recordData.getMap("CardType");
            SelfHashMap<String, Object> orderTransaction = this.recordData.getMap("PayClass");

            companyName.setText(recordData.getAllString("payGroupName"));

            payMoney.setText("+" + recordData.getDoubleDecimalString("rechargeAmount"));

            // This branch reads no status field, so recharges always show the success text.
            orderStatus.setText("交易成功");

            value1.setText(recordData.getAllString("cardCode"));

            value2.setText(cardTypeData.getAllString("typeName"));

            value3.setText(recordData.getAllString("userName"));

            // Row 4 has no meaning for a recharge, so it is emptied and its container hidden.
            value4.setText("");
            layout4.setVisibility(View.GONE);

            value5.setText(payWayData.getAllString("typeName"));

            value6.setText(orderTransaction.getAllString("className"));

            value7.setText(recordData.getAllString("rechargeTime"));

            // An empty recharge remark is shown as the placeholder "暂无" (none) instead of a blank
            // row; the card remark below follows the same rule.
            if (TextUtils.isEmpty(recordData.getAllString("rechargeDesc"))) {
                value8.setText("暂无");
            } else {
                value8.setText(recordData.getAllString("rechargeDesc"));
            }

            if (TextUtils.isEmpty(recordData.getAllString("cardDesc"))) {
                value9.setText("暂无");
            } else {
                value9.setText(recordData.getAllString("cardDesc"));
            }

            amountBeforeValue.setText("￥" + recordData.getDoubleDecimalString("rechargeBeforeAmount"));
            amountAfterValue.setText("￥" + recordData.getDoubleDecimalString("rechargeAfterAmount"));
        } else if (recordType == 1) {
            // Shop purchase: rows 1 to 10 get purchase labels, and the plate row and rows 4 and 10
            // are made visible.
            SelfHashMap<String, Object> shopConsum = this.recordData.getMap("ShopConsume");
            SelfHashMap<String, Object> payWayData = this.recordData.getMap("PayType");
            SelfHashMap<String, Object> billData = this.recordData.getMap("ShopLngBill");

            carNoLayout.setVisibility(View.VISIBLE);
            name1.setText("车牌号");
            name2.setText("消费单号");
            name3.setText("消费商品");

            layout10.setVisibility(View.VISIBLE);
            name10.setText("商品单价");

            name4.setText("消费数量");
            layout4.setVisibility(View.VISIBLE);

            name5.setText("收银人");

            name6.setText("折扣金额");
            name7.setText("支付账号");
            name8.setText("支付方式");
            name9.setText("消费时间");
            amountBefore.setText("消费前余额");
            amountAfter.setText("消费后余额");

            companyName.setText(shopConsum.getAllString("shopName"));

            payMoney.setText("-" + shopConsum.getDoubleDecimalString("payAmount"));

            // A payStatus of -10 is shown with the revoked text and the cancel stamp; every other
            // value shows success with the stamp hidden.
            if (shopConsum.getInteger("payStatus") == -10) {
                orderStatus.setText("交易撤销");

                ivCancel.setVisibility(View.VISIBLE);
            } else {
                orderStatus.setText("交易成功");

                ivCancel.setVisibility(View.GONE);
            }

            // The plate is split so that its first character goes to its own view, for example
            // "A12345" becomes "A" and "12345". An empty plate leaves both views untouched.
            String carNum = shopConsum.getAllString("truckNum");
            if (!carNum.isEmpty()) {
                tvFirstCarCode.setText(carNum.substring(0, 1));
                tvCarCode.setText(carNum.substring(1, carNum.length()));
            }
            value1.setText("");

            value2.setText(shopConsum.getAllString("consumeCode"));

            value3.setText(shopConsum.getAllString("goodsName"));

            value4.setText(shopConsum.getDoubleDecimalString3("goodsNum"));

            value5.setText(shopConsum.getAllString("checkerName"));

            value6.setText("￥" + shopConsum.getDoubleDecimalString("discountAmount"));

            value7.setText(shopConsum.getAllString("payAccountCode"));

            value8.setText(payWayData.getAllString("typeName"));

            value9.setText(shopConsum.getAllString("consumeTime"));
            // Built from the raw goodsUnit and unit strings without number formatting, for example
            // "7.5" and "kg" give "￥7.5/kg".
            value10.setText("￥" + shopConsum.getAllString("goodsUnit") + "/" + shopConsum.getAllString("unit"));

            // Row 11 is made visible only when there is a purchase remark; otherwise it keeps the
            // visibility the layout gives it.
            if (!shopConsum.getAllString("consumeDesc").isEmpty()) {
                layout11.setVisibility(View.VISIBLE);
                value11.setText(shopConsum.getAllString("consumeDesc"));
            }

            amountBeforeValue.setText("￥" + shopConsum.getDoubleDecimalString("payBeforeAmount"));
            amountAfterValue.setText("￥" + shopConsum.getDoubleDecimalString("payAfterAmount"));
        } else {
            // Freight income, reached for any type other than 0 or 1: only rows 1 to 5 and the
            // balance rows are used.
            SelfHashMap<String, Object> waybillSettlement = this.recordData.getMap("WaybillSettlement");
            SelfHashMap<String, Object> status = this.recordData.getMap("Status");

            carNoLayout.setVisibility(View.VISIBLE);
            name1.setText("车牌号");
            name2.setText("运单号");
            name3.setText("信息费");
            name4.setText("差价");
            layout4.setVisibility(View.GONE);
            name5.setText("收入时间");
            llName6.setVisibility(View.GONE);
            layout7.setVisibility(View.GONE);
            layout8.setVisibility(View.GONE);
            layout9.setVisibility(View.GONE);
            layout10.setVisibility(View.GONE);
            amountBefore.setText("收入前余额");
            amountAfter.setText("收入后余额");

            // A payeeStatus of 1 gives the fleet-leader income title and any other value gives the
            // personal income title; both append statusName in parentheses.
            if (waybillSettlement.getInteger("payeeStatus") == 1) {
                companyName.setText("车队长运费收入(" + status.getAllString("statusName") + ")");
            } else {
                companyName.setText("本人运费收入(" + status.getAllString("statusName") + ")");
            }
            // Net income is settlement minus discount minus info fee, with the discount step done
            // only when discountAmount is present and above zero. For example, 1000 settlement, 50
            // discount and 20 info fee give 930; with no discount, 1000 and 20 give 980.
            if (!TextUtils.isEmpty(waybillSettlement.getAllString("discountAmount")) &&
                    waybillSettlement.getDoubleDecimal("discountAmount") > 0) {
                BigDecimal big1 = new BigDecimal(waybillSettlement.getDoubleDecimal("settlementAmount"));
                BigDecimal big2 = new BigDecimal(waybillSettlement.getDoubleDecimal("discountAmount"));
                payMoney.setText("+" + StringUtil.doubleToString(big1.subtract(big2).doubleValue() - waybillSettlement.getDouble("infoAmount")));
            } else {
                payMoney.setText("+" + StringUtil.doubleToString(waybillSettlement.getDouble("settlementAmount") - waybillSettlement.getDouble("infoAmount")));
            }

            String carNum1 = waybillSettlement.getAllString("waybillPlateNum");
            if (!carNum1.isEmpty()) {
                tvFirstCarCode.setText(carNum1.substring(0, 1));
                tvCarCode.setText(carNum1.substring(1, carNum1.length()));
            }
            value1.setText("");

            // The waybill number is styled blue with a right arrow because onClick opens the order
            // when it is tapped in this record type.
            value2.setTextColor(getResources().getColor(R.color.blue_4D86FD));
            value2.setCompoundDrawables(null, null, ViewUtil.getDrawble(this, R.mipmap.right_icon), null);
            value2.setCompoundDrawablePadding(5);
            value2.setText(waybillSettlement.getAllString("waybillCode"));

            value3.setText("￥" + waybillSettlement.getDoubleDecimalString("infoAmount"));

            // Stored in the field as well as displayed.
            settlementTime = waybillSettlement.getAllString("settlementTime");
            value5.setText(settlementTime);

            // The value views are hidden one by one in addition to their row containers, which
            // were hidden above.
            value6.setVisibility(View.GONE);

            value7.setVisibility(View.GONE);

            value8.setVisibility(View.GONE);

            value9.setVisibility(View.GONE);
            value10.setVisibility(View.GONE);
            amountBeforeValue.setText("￥" + waybillSettlement.getDoubleDecimalString("payeeAccountBeforeBalance"));
            amountAfterValue.setText("￥" + waybillSettlement.getDoubleDecimalString("payeeAccountAfterBalance"));
        }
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
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_record_detatils;
    }

    /**
     * The type defaults to 0, so an Intent with no "type" extra is treated as a recharge. The
     * title and header image follow the same three-way split as initViews.
     */
    @Override
    public void initData() {
        super.initData();
        initStatusBar();

        toolbar.setBackgroundResource(R.color.white);

        recordType = getIntent().getIntExtra("type", 0);
        // The TypeToken carries the full generic type, so the parse yields a SelfHashMap rather
        // than a raw map.
        recordData = JsonUtils.fromJsonType(getIntent().getStringExtra("data"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        if (recordType == 0) {
            setToolbarTitle("充值账单");
            ivPic.setImageResource(R.mipmap.oil_record_details_company);
        } else if (recordType == 1) {
            setToolbarTitle("消费账单");
            ivPic.setImageResource(R.mipmap.oil_record_details_station);
        } else {
            setToolbarTitle("运费账单");
            ivPic.setImageResource(R.mipmap.ic_account_details);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    /**
     * value2 acts only for freight records. A waybillType of 1 uses the openGytOrderDetail search,
     * 2 uses openOrderDetail, and any other value does nothing. The ivHb branch opens the award
     * page with billCode and hbType.
     */
    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.value2 && recordType == 2) {
            SelfHashMap<String, Object> waybillSettlement = this.recordData.getMap("WaybillSettlement");
            if (waybillSettlement.getInteger("waybillType") == 1) {
                openGytOrderDetail(waybillSettlement.getAllString("waybillCode"));
            } else if (waybillSettlement.getInteger("waybillType") == 2) {
                openOrderDetail(waybillSettlement.getAllString("waybillCode"));
            }
        } else if (view.getId() == R.id.ivHb) {
            AwardWebViewActivity.start(this, "https://wechat-test.carrier.example/#/?billCode=" + billCode, hbType);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps it from ticking after the screen is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // ivHb is made non-clickable on every resume.
        ivHb.setClickable(false);

        if (recordType == 2) {
            if (recordData != null) {
                SelfHashMap<String, Object> walletDetail = this.recordData.getMap("WaybillSettlement");
                String payTime = walletDetail.getAllString("payTime");
            }

        }
    }

    /**
     * Posts the waybill code with form id 3051012 to the doSearchByForm endpoint. On success the
     * first row is turned back into JSON for GytOrderDetailActivity. A null or empty row list
     * shows the "waybill not found" toast instead.
     */
    public final void openGytOrderDetail(String search) {
        HttpParams params = new HttpParams();
        params.put("search", search);
        params.put("formId", 3051012);
        PostRequest request = (PostRequest) HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").params(params);
        request.execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(
                this, true) {

            @Override
            public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> t, String id) {

                List<SelfHashMap<String, Object>> dataList = t.getData().data;
                if (dataList == null || dataList.size() <= 0) {
                    ToastUtils.showToast(AccountRecordDetailsActivity.this, "未查到运单！");
                    return;
                }
                GytOrderDetailActivity.launch(AccountRecordDetailsActivity.this, JsonUtils.toJson(dataList.get(0)));
            }

            // This handler and onFail have empty bodies and do not call super, so the base
            // callback's error and failure handling does not run for this request.
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFail(int code, String msg) {

            }

        });
    }

    /**
     * Same search as openGytOrderDetail but with form id 1021111, opening OrderDetailActivity.
     * Here error and failure are passed on to the base callback.
     */
    public final void openOrderDetail(String search) {
        HttpParams params = new HttpParams();
        params.put("search", search);
        params.put("formId", 1021111);
        PostRequest request = (PostRequest) HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").params(params);
        request.execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(
                this, true) {

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> t, String id) {

                // getData() is used without a null check, so the success path expects the result
                // to always carry a data envelope.
                List<SelfHashMap<String, Object>> dataList = t.getData().data;
                if (dataList == null || dataList.size() <= 0) {
                    ToastUtils.showToast(AccountRecordDetailsActivity.this, "未查到运单！");
                    return;
                }

                OrderDetailActivity.start(AccountRecordDetailsActivity.this, JsonUtils.toJson(dataList.get(0)));
            }
        });
    }
}
