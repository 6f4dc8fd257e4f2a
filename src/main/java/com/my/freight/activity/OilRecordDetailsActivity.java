/*
 * Shows one fuel-card bill, either a recharge or a consumption, on a single shared layout whose
 * numbered label/value rows are relabelled for each kind. Callers open it through start, which
 * puts an int kind and a JSON string into the intent. initData reads these back into type and
 * detailData, sets the toolbar title and header image, and initViews then fills the rows from
 * nested maps inside detailData. Kind 0 keeps the layout's row labels and hides the rows it does
 * not fill. Kinds 1 and 2 rewrite every label, show the plate and unit-price rows, and switch the
 * status and balance sections on payStatus and payType.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.BoldTextView;

import app.codec.JsonUtils;

import com.google.gson.reflect.TypeToken;

/**
 * initViews reads type and detailData, so it needs initData to have set them first; it returns
 * without touching any view when detailData is still null.
 */
public class OilRecordDetailsActivity extends BaseActivity {
    /**
     * Rows name1..name10 hold labels and value1..value11 their values, while a row's LinearLayout
     * wrapper (layout4, layout5, layout10, ll_layout11) is the view that gets hidden or shown.
     */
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
    @BindView(R.id.ll_layout11)
    public LinearLayout layout11;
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
    @BindView(R.id.layout4)
    public LinearLayout layout4;
    @BindView(R.id.layout5)
    public LinearLayout layout5;
    @BindView(R.id.layout10)
    public LinearLayout layout10;
    @BindView(R.id.tv_first_car_code)
    public TextView tvFirstCarCode;
    @BindView(R.id.tv_car_code)
    public TextView tvCarCode;
    @BindView(R.id.carNoLayout)
    public LinearLayout carNoLayout;
    @BindView(R.id.layout7)
    public LinearLayout layout7;
    @BindView(R.id.llCharge)
    public LinearLayout llCharge;

    public int type;  //0:充值账单 1、2:消费账单
    /**
     * Parsed in initData from the "data" extra. initViews reads nested maps from it: CarrierCard,
     * PayType, CardType and PayClass for kind 0, and ShopConsume and Type for kinds 1 and 2.
     */
    public SelfHashMap<String, Object> detailData;

    /**
     * The extra keys "type" and "data" must match the keys initData reads back; data is the bill
     * as a JSON string, not a parsed map.
     */
    public static void start(Activity activity, int type, String data) {
        Intent intent = new Intent(activity, OilRecordDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        // A missing or unparsable JSON extra leaves every view with its layout content.
        if (detailData == null) return;
        // Recharge bill: only values are set here, so the labels are the ones the layout already
        // carries; layout4 and llCharge are hidden because kind 0 has nothing to put in them.
        if (type == 0) {
            SelfHashMap dataMap = detailData.getMap("CarrierCard");
            SelfHashMap<String, Object> payTypeMap = detailData.getMap("PayType");
            SelfHashMap<String, Object> typeMap = detailData.getMap("CardType");
            SelfHashMap<String, Object> classMap = detailData.getMap("PayClass");

            companyName.setText(dataMap.getAllString("payGroupName"));
            // The plus sign marks money coming in, and kinds 1 and 2 use a minus sign for the same
            // slot; the decimal formatting is done by getDoubleDecimalString.
            payMoney.setText("+" + dataMap.getDoubleDecimalString("rechargeAmount"));
            orderStatus.setText("交易成功");
            value1.setText(dataMap.getAllString("cardCode"));
            value2.setText(typeMap.getAllString("typeName"));
            value3.setText(dataMap.getAllString("userName"));
            value4.setText("");
            layout4.setVisibility(View.GONE);
            llCharge.setVisibility(View.GONE);
            value5.setText(payTypeMap.getAllString("typeName"));
            value6.setText(classMap.getAllString("className"));
            value7.setText(dataMap.getAllString("rechargeTime"));
            // An empty remark falls back to 暂无 (none), so these rows never show blank; the same
            // rule holds for the card remark below.
            if (TextUtils.isEmpty(dataMap.getAllString("rechargeDesc"))) {
                value8.setText("暂无");
            } else {
                value8.setText(dataMap.getAllString("rechargeDesc"));
            }
            if (TextUtils.isEmpty(dataMap.getAllString("cardDesc"))) {
                value9.setText("暂无");
            } else {
                value9.setText(dataMap.getAllString("cardDesc"));
            }

            // Balances before and after the recharge, each prefixed with the yuan sign.
            amountBeforeValue.setText("￥" + dataMap.getDoubleDecimalString("rechargeBeforeAmount"));
            amountAfterValue.setText("￥" + dataMap.getDoubleDecimalString("rechargeAfterAmount"));

        } else if (type == 1 || type == 2) {
            // Consumption bill: every label is rewritten here because kind 0 relies on the labels
            // the layout already has, so the same rows must be relabelled for this kind.
            SelfHashMap shopConsume = detailData.getMap("ShopConsume");
            SelfHashMap<String, Object> typeMap = detailData.getMap("Type");
            detailData.getMap("ShopLngBill");
            carNoLayout.setVisibility(View.VISIBLE);
            name1.setText("车牌号");
            name2.setText("消费单号");
            name3.setText("消费商品");
            layout10.setVisibility(View.VISIBLE);
            name10.setText("商品单价");
            name4.setText("消费数量");
            layout4.setVisibility(View.VISIBLE);
            layout5.setVisibility(View.GONE);
            name5.setText("收银人");
            name6.setText("折扣金额");
            name7.setText("支付账号");
            name8.setText("支付方式");
            name9.setText("消费时间");
            amountBefore.setText("消费前余额");
            amountAfter.setText("消费后余额");
            companyName.setText(shopConsume.getAllString("shopName"));
            payMoney.setText("-" + shopConsume.getDoubleDecimalString("payAmount"));
            // payStatus -10 marks a revoked transaction, which changes the status text and shows
            // the ivCancel mark; any other value is shown as a success with the mark hidden.
            if (shopConsume.getInteger("payStatus") == -10) {
                orderStatus.setText("交易撤销");
                ivCancel.setVisibility(View.VISIBLE);
            } else {
                orderStatus.setText("交易成功");
                ivCancel.setVisibility(View.GONE);
            }
            // The plate is split into its first character and the rest, so X12345 gives X and
            // 12345 in two separate views; an empty plate leaves both views as they are.
            String carCode = shopConsume.getAllString("truckNum");
            if (!carCode.isEmpty()) {
                tvFirstCarCode.setText(carCode.substring(0, 1));
                tvCarCode.setText(carCode.substring(1, carCode.length()));
            }

            // value1 is blanked because the plate goes into the two split views instead.
            value1.setText("");
            value2.setText(shopConsume.getAllString("consumeCode"));
            value3.setText(shopConsume.getAllString("goodsName"));
            // The quantity uses getDoubleDecimalString3, a different formatter from the one used
            // for the money amounts.
            value4.setText(shopConsume.getDoubleDecimalString3("goodsNum"));
            value5.setText(shopConsume.getAllString("checkerName"));
            value6.setText("￥" + shopConsume.getDoubleDecimalString("discountAmount"));
            value7.setText(shopConsume.getAllString("payAccountCode"));
            value8.setText(typeMap.getAllString("typeName"));
            value9.setText(shopConsume.getAllString("consumeTime"));
            // Unit price is built from two fields: goodsUnit 7.5 and unit L give ￥7.5/L.
            value10.setText("￥" + shopConsume.getAllString("goodsUnit") + "/" + shopConsume.getAllString("unit"));

            // The remark row is only ever made visible here, when a remark exists; nothing in this
            // method hides it again.
            if (!shopConsume.getAllString("consumeDesc").isEmpty()) {
                layout11.setVisibility(View.VISIBLE);
                value11.setText(shopConsume.getAllString("consumeDesc"));
            }

            // payType 2 hides the whole before/after balance section; any other payType fills both
            // balances instead.
            if (shopConsume.getInteger("payType") == 2) {
                llBottom.setVisibility(View.GONE);
            } else {
                amountBeforeValue.setText("￥" + shopConsume.getDoubleDecimalString("payBeforeAmount"));
                amountAfterValue.setText("￥" + shopConsume.getDoubleDecimalString("payAfterAmount"));
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        toolbar.setBackgroundResource(R.color.white);
        // A missing type extra defaults to 0, the recharge kind.
        type = getIntent().getIntExtra("type", 0);
        // Parses the JSON extra into a string-keyed map; if this gives null, initViews returns
        // early.
        detailData = (SelfHashMap) JsonUtils.fromJsonType(getIntent().getStringExtra("data"),
                new TypeToken<SelfHashMap<String, Object>>() {}.getType());
        // Any type other than 0 gets the consumption title and image, although initViews fills
        // rows only for types 1 and 2.
        if (type == 0) {
            setToolbarTitle("充值账单");
            ivPic.setImageResource(R.mipmap.oil_record_details_company);
        } else{
            setToolbarTitle("消费账单");
            ivPic.setImageResource(R.mipmap.oil_record_details_station);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // The layout whose ids the binding class looks up; each bound id must exist in it.
        return R.layout.activity_oil_record_detatils;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }
}
