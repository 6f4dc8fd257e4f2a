/*
 * Shows one freight waybill on a detail screen and derives its settlement figures from order JSON
 * passed in the launching Intent. initData parses that JSON into orderMap and builds the adapters.
 * initViews then passes orderMap to bindOrderData, which fills the header views, the labelled
 * settlement grid, the photo grids and both timelines, and starts a track request. bindOrderData
 * ends with calculateSettlement, which works out quantities and deductions and writes results into
 * grid cells found by title through updateShowValue. bindOrderData needs the adapters and orderMap
 * from initData, so initData must have run first.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.AddImageAdapterNew;
import com.my.freight.adapter.OrderDetailNodeAdapter;
import com.my.freight.adapter.ShowAdapter;
import com.my.freight.bean.ShowNodeBean;
import com.my.freight.bean.TimeNodeBean;
import com.my.freight.bean.TrackBean;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.MathUtil;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.ScrollRecycleView;
import com.my.freight.view.MyLinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.net.LoadingCallback;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;
import http.HttpClient;
import com.google.gson.reflect.TypeToken;

/**
 * Each BaseActivity override only reports a setting (layout, toolbar, immersive mode, event bus)
 * or sets up the screen; the rest of the class is settlement state plus the binding and
 * calculation code.
 */
public class OrderDetailActivity extends BaseActivity        {
    @BindView(R.id.iv_right_hint)
    public ImageView ivRightHint;
    //运输信息相关
    @BindView(R.id.recyclerView_timenode)
    public ScrollRecycleView mRecyclerView;
    /**
     * Adapter over timeNodes for the transport timeline; updateShowValue also calls
     * notifyDataSetChanged on it when its refresh flag is true.
     */
    public OrderDetailNodeAdapter nodeAdapter;

    //货物信息相关
    @BindView(R.id.rv_goods_msg)
    public RecyclerView mRvGoodsMsg;
    public TrackBean track;
    public boolean fixedPrice;
    public ShowAdapter showAdapter;
    /**
     * Stores the order JSON under the key "orderdetailmap", which initData reads back and parses;
     * the string must be a JSON object that fits SelfHashMap<String, Object>.
     */
    public static void start(Activity given, String orderdetailmap) {
        Intent starter = new Intent(given, OrderDetailActivity.class);
        starter.putExtra("orderdetailmap", orderdetailmap);
        given.startActivity(starter);
    }
    /**
     * Backing list of showAdapter. updateShowValue finds cells by exact title string, so the
     * titles added in bindOrderData and the ones used in calculateSettlement must match character
     * for character.
     */
    public ArrayList<ShowNodeBean> showNodes = new ArrayList<>();
    @BindView(R.id.ll_order_detail)
    public MyLinearLayout mLlOrderDetail;
    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_first_car_code)
    public TextView tvFirstCarCode;
    @BindView(R.id.tv_start_city)
    public TextView tvStartCity;
    @BindView(R.id.tv_end_city)
    public TextView tvEndCity;
    @BindView(R.id.tv_order_type)
    public TextView tvOrderType;
    @BindView(R.id.tv_end_address)
    public TextView tvEndAddress;
    @BindView(R.id.tv_start_address)
    public TextView tvStartAddress;
    @BindView(R.id.tv_car_code)
    public TextView tvCarCode;
    @BindView(R.id.tv_check_track)
    public TextView tvTrack;
    @BindView(R.id.tv_time_status)
    public MarqueeText tvDispatchOrder, tvTimeStatus;

    @BindView(R.id.rl_paymentway_layout)
    public RelativeLayout rvPaymentWayLayout;
    @BindView(R.id.rl_boxnum_layout)
    public RelativeLayout rvBoxNumLayout;
    @BindView(R.id.rlv_image)
    public RecyclerView rlvImage;
    @BindView(R.id.tv_desc_table)
    public TextView tvBoxNumTable, tvDescTable;
    @BindView(R.id.rlv_charge)
    public RecyclerView rlvImage2;
    @BindView(R.id.tv_paymentway_table)
    public TextView tvPaymentWayTable;
    /**
     * timeNodes feeds the transport timeline (nodeAdapter); chargeTimeNodes feeds the receiving
     * timeline (chargeNodeAdapter).
     */
    public List<TimeNodeBean> timeNodes = new ArrayList<>();
    public List<TimeNodeBean> chargeTimeNodes = new ArrayList<>();
    public OrderDetailNodeAdapter chargeNodeAdapter;

    //发货信息
    public List<String> loadImages = new ArrayList<>();
    /**
     * Adapters over loadImages and unloadImages; bindOrderData fills those lists from
     * comma-separated image strings, then notifies both adapters.
     */
    public AddImageAdapterNew loadImageAdapter;
    public List<String> unloadImages = new ArrayList<>();
    //收货信息
    @BindView(R.id.recyclerView_chargenode)
    public ScrollRecycleView recyclerViewChargenode;
    public AddImageAdapterNew unloadImageAdapter;


    /**
     * 1 settles on load quantity, 2 on unload quantity, 3 on the smaller of the two; any other
     * value leaves settleNums unchanged in calculateSettlement.
     */
    public int weightType = 0;// 计重规则
    public double settleNums = 0;// 结算方式 结算数量
    /**
     * Step from the Freight section; when positive, calculateSettlement cuts payableAmount down by
     * MathUtil.mod(payableAmount, step) whenever that result is positive.
     */
    public double freightRoundingStep = 0;// 运费抹零
    public double zeroAmount = 0;// 抹零金额
    public double shippingTotalAmount = 0;// 运费收入
    public double shippingFinalAmount = 0;// 支付金额
    /**
     * 1 gives no tolerance calculation, so the deduction stays 0; 2 treats lossNums/overflowNums
     * as an absolute tolerance; 3 treats them as a percentage of settleNums.
     */
    public int lossType = 0;// 认亏方式
    public double advanceAmount = 0;// 预付金额
    public double loadNums = 0;
    public double unloadNums = 0;
    public double lossNums = 0;
    public double overflowNums = 0;
    public double lossPrice = 0;
    public double overflowPrice = 0;
    public double goodsPrice = 0;
    public double insuranceUnitAmount = 0;
    public double otherDeduct = 0;
    public double infoFee = 0;
    public double lngAmount = 0;
    /**
     * Values 2 and 4 both count as paid: only then is advanceAmount subtracted from the payable
     * amount, and the grid shows 支付成功.
     */
    public double advanceStatus = 0;// 预付状态
    /**
     * Static accessors for track; setTrack returns the value it stored, and track stays null until
     * a track request succeeds.
     */
    public static TrackBean getTrack(OrderDetailActivity activity) {
        return activity.track;
    }
    public static TrackBean setTrack(OrderDetailActivity activity, TrackBean track) {
        return activity.track = track;
    }
    public double goodsAmount;
    public double deductedAmount;
    public double payableAmount;
    public double lossDeduction;
    public double overflowDeduction;
    /**
     * 1 shows real amounts; any other value masks the unit price as 时价 and the income and payment
     * cells as "*".
     */
    public int publicFreight = 0;
    /**
     * Traced example with weightType 3, load 30, unload 29.5, lossType 2, lossNums 0.2, lossPrice
     * 100, goodsPrice 200, infoFee 50, insurance 10, advance 1000 with status 2: settleNums 29.5,
     * lossNum -0.5, lossDeduction (0.5-0.2)*100=30, goodsAmount 5900, deductedAmount 5810,
     * payableAmount 4810 before rounding. The grid shows the server values shippingTotalAmount and
     * shippingFinalAmount; deductedAmount and payableAmount are computed only into fields.
     */
    public final void calculateSettlement() {
        // 结算数量
        // 结算方式 【原发净重-1，收货净重-2，收发取小-3】
        switch (weightType) {
            case 1:
                settleNums = loadNums;
                break;
            case 2:
                settleNums = unloadNums;
                break;
            case 3:
                settleNums = Math.min(loadNums, unloadNums);
                break;
        }
        // 亏涨吨数
        double lossNum = unloadNums - loadNums;

        // 亏涨扣款
        lossDeduction = 0;
        overflowDeduction = 0;
        // Shortfall branch: the deduction needs lossPrice above 0, and only the amount by which
        // the shortfall exceeds the tolerance is charged.
        if (lossNum <= 0) {
            if (lossPrice > 0) {
                double lossNumCopy = 0;
                switch (lossType) {
                    case 1:
                        break;
                    case 2:
                        lossNumCopy = (loadNums - unloadNums) - lossNums;
                        break;
                    case 3:
                        // Percentage tolerance example: settleNums 29.5 and lossNums 1 allow
                        // 0.295, so a 0.5 shortfall charges 0.205 times lossPrice.
                        lossNumCopy = (loadNums - unloadNums) - (settleNums * lossNums / 100);
                        break;
                }
                // A shortfall within tolerance gives a non-positive excess, which is clamped to a
                // zero deduction rather than turned into a credit.
                if (lossNumCopy > 0) {
                    lossDeduction = lossNumCopy * lossPrice;
                } else {
                    lossDeduction = 0;
                }
            } else {
                lossDeduction = 0;
            }
        } else {
            // Overflow branch mirrors the shortfall branch, using overflowNums and overflowPrice
            // and filling overflowDeduction.
            if (overflowPrice > 0) {
                double lossNumCopy = 0;
                switch (lossType) {
                    case 1:
                        break;
                    case 2:
                        lossNumCopy = (unloadNums - loadNums) - overflowNums;
                        break;
                    case 3:
                        lossNumCopy = (unloadNums - loadNums) - (settleNums * overflowNums / 100);
                        break;
                }
                if (lossNumCopy > 0) {
                    overflowDeduction = lossNumCopy * overflowPrice;
                } else {
                    overflowDeduction = 0;
                }
            } else {
                overflowDeduction = 0;
            }
        }

        // 结算金额 = 结算数量*结算单价
        if (fixedPrice){
            goodsAmount = goodsPrice;
        }else {
            goodsAmount = settleNums * goodsPrice;
        }


        // 扣款金额 = 结算金额-信息费-亏欠涨扣款-保险金额
        deductedAmount = goodsAmount - lossDeduction - overflowDeduction - infoFee - insuranceUnitAmount;
        // Only a positive other-deduction is subtracted; zero or negative values leave
        // deductedAmount unchanged.
        if (otherDeduct>0)
        {
            deductedAmount=deductedAmount-otherDeduct;
        }

        // 应付金额 = 扣款金额-预付金额 -lng加注金额 开启抹零时减去余数
        // 预付支付成功时减去预付金额
        payableAmount = deductedAmount;
        // The advance reduces the payable amount only if it is nonzero and its status is 2 or 4.
        if (advanceAmount!=0)
        {
            if (advanceStatus==2||advanceStatus==4)  {
                payableAmount = payableAmount - advanceAmount;
            }
        }
        if (lngAmount!=0)
            payableAmount = payableAmount - lngAmount ;

        double mod;
        // A step of zero or less turns rounding off; otherwise any positive remainder is dropped,
        // so the amount can only go down.
        if (freightRoundingStep > 0) {
            mod = MathUtil.mod(payableAmount, freightRoundingStep);
        } else {
            mod = 0;
        }
        if (mod > 0) {
            payableAmount = payableAmount - mod;
        }


        // Writes only into cells that exist; when bindOrderData skipped the loss and amount cells
        // (hasSettlement false), these updates find no match and change nothing.
        updateShowValue("结算数量", TextUtil.getDouble(settleNums), false);
        if (lossNum <= 0) {
            updateShowValue("亏涨数量", TextUtil.getDouble(lossNum), false);
            // A percent sign is added only for lossType 3, where the tolerance is a percentage of
            // settleNums.
            updateShowValue("认亏值", TextUtil.getDouble(lossNums) + (lossType == 3 ? "%" : ""), false);
            updateShowValue("亏涨单价", TextUtil.getDouble(lossPrice), false);
            updateShowValue("亏涨扣款", TextUtil.getDouble(lossDeduction), false);
        } else {
            updateShowValue("亏涨数量", TextUtil.getDouble(lossNum), false);
            updateShowValue("认亏值", TextUtil.getDouble(overflowNums) + (lossType == 3 ? "%" : ""), false);
            updateShowValue("亏涨单价", TextUtil.getDouble(overflowPrice), false);
            updateShowValue("亏涨扣款", TextUtil.getDouble(overflowDeduction), false);
        }
        updateShowValue("抹零金额", TextUtil.getDouble(zeroAmount), false);
        // Only the final update passes refresh true, so the earlier updates cause no notify call
        // on their own.
        if (publicFreight==1)
        {
            updateShowValue("运费收入", TextUtil.getDouble(shippingTotalAmount), false);
            updateShowValue("支付金额", TextUtil.getDouble(shippingFinalAmount), true);
        }
        else
        {
            updateShowValue("运费收入", "*", false);
            updateShowValue("支付金额", "*", true);
        }
    }

    /**
     * Requests the driver location for this bill with billSource 1; on success the result is
     * stored through setTrack, and the track link shows only when the result reports isOpen.
     */
    public final void loadTrack(String billCode) {
        HttpParams params = new HttpParams();
        params.put("billCode", billCode);
        params.put("billSource", 1);
        HttpClient.get(ApiUrls.v1AppUrl + "driver/location/get")
                .params(params).execute(new LoadingCallback<QueryMsg<TrackBean>>(getActivityContext(), true) {
            // Both failure overrides only pass through to LoadingCallback, so the link keeps the
            // visibility it already had.
            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<TrackBean>> data, String msg) {
                super.onSuccess(data, msg);
                // Any exception while reading the response is caught and ignored, and tvTrack
                // stays as it was.
                try {
                    setTrack(OrderDetailActivity.this, data.getData().data);
                    tvTrack.setVisibility(getTrack(OrderDetailActivity.this).isOpen() ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Sets the value on every node whose title matches, duplicates included, and returns quietly
     * if the list is null; when refresh is true it calls notifyDataSetChanged on nodeAdapter.
     */
    public final void updateShowValue(String name, String value, boolean refresh) {
        if (showNodes == null) return;
        for (ShowNodeBean node : showNodes) {
            if (node.getTitle().equals(name)) {
                node.setValue(value);
            }
        }
        if (refresh) {
            nodeAdapter.notifyDataSetChanged();
        }
    }


    public SelfHashMap<String, Object> orderMap;

    /**
     * Reads the section maps, sets header text, copies Waybill numbers into the settlement fields,
     * and builds the grid cells in display order. It fills the photo lists and timelines, notifies
     * each adapter, then calls calculateSettlement last, because that method needs both the fields
     * and the cells already present.
     */
    public final void bindOrderData(SelfHashMap<String, Object> map) {
        if (map == null) return;
        SelfHashMap<String, Object> Freight = map.getMap("Freight");
        SelfHashMap<String, Object> OrderType = map.getMap("OrderType");
        SelfHashMap<String, Object> Route = map.getMap("Route");
        SelfHashMap<String, Object> Service = map.getMap("Service");
        SelfHashMap<String, Object> TmsOrder = map.getMap("TmsOrder");
        SelfHashMap<String, Object> TruckCostBill = map.getMap("TruckCostBill");
        SelfHashMap<String, Object> Waybill = map.getMap("Waybill");
        SelfHashMap<String, Object> WaybillStatus = map.getMap("WaybillStatus");
        SelfHashMap<String, Object> Logistics = map.getMap("Logistics");
        SelfHashMap<String, Object> Unit = map.getMap("Unit");
        publicFreight=Service.getInteger("pubicFreight");
        String goodsUnit = Unit.getAllString("goodsUnit");

        tvGroupName.setText(Logistics.getAllString("logisticsName"));
        tvGoodsName.setText(Waybill.getAllString("goodName"));
        tvOrderNum.setText("运单编号：" + Waybill.getAllString("billCode"));
        loadTrack(Waybill.getAllString("billCode"));
        String truckCode = Waybill.getAllString("truckCode");
        // The first character goes to tvFirstCarCode and the rest to tvCarCode, so a 7-character
        // code splits 1+6; an empty code leaves both views as laid out.
        if (!truckCode.isEmpty()) {
            tvFirstCarCode.setText(truckCode.substring(0, 1));
            tvCarCode.setText(truckCode.substring(1, truckCode.length()));
        }
        tvStartCity.setText(Waybill.getAllString("loadAddress"));
        // The city views get the full load and unload addresses, so the separate address lines are
        // hidden.
        tvStartAddress.setVisibility(View.GONE);
        tvEndCity.setText(Waybill.getAllString("unloadAddress"));
        tvEndAddress.setVisibility(View.GONE);
        tvTimeStatus.setText(Waybill.getAllString("createTime") + "创建");
        tvDispatchOrder.setText("调度人:" + Waybill.getAllString("creatorName"));
        //订单运输类型（1-普通货物 2-甩箱）
        if (TmsOrder.getInteger("orderTansport").intValue() == 2) {
            tvOrderType.setText("甩箱");
        } else {
            tvOrderType.setText("普货");
        }
        //支付方式（1:司机 2:车队长 3:线上B2B 4:线下B2B 5:车主）
        Integer paymentWay = Waybill.getInteger("paymentWay");
        // Payment way 2 adds the payee's name after 车队长:; codes outside 1–5 show empty text.
        String tvText = paymentWay == 1 ? "司机"
                : paymentWay == 2 ? "车队长:" + Waybill.getAllString("goodsPayeeName")
                : paymentWay == 3 ? "线上B2B"
                : paymentWay == 4 ? "线下B2B"
                : paymentWay == 5 ? "车主"
                : "";
        tvPaymentWayTable.setText(tvText);

        // 结算数量
        weightType = Waybill.getInteger("weightType"); // 计重规则
        switch (Waybill.getInteger("weightType")) { // 结算方式 【原发净重-1，收货净重-2，收发取小-3】
            case 1:
                settleNums = Waybill.getDouble("loadNums");
                break;
            case 2:
                settleNums = Waybill.getDouble("unloadNums");
                break;
            case 3:
                settleNums = Math.min(Waybill.getDouble("loadNums"), Waybill.getDouble("unloadNums"));
                break;
        }
        freightRoundingStep = Freight.getDouble("roundingAmount"); // 运费抹零

        infoFee = Waybill.getDouble("shippingInfoAmt"); // 信息费

        goodsPrice = Waybill.getDouble("goodsPrice"); // 结算单价

        // zeroAmount is shown as read from the Waybill; it is separate from freightRoundingStep,
        // which drives the rounding in calculateSettlement.
        zeroAmount = Waybill.getDouble("roundingAmount");// 抹零金额

        shippingTotalAmount = Waybill.getDouble("shippingTotalAmt"); // 运费收入

        shippingFinalAmount = Waybill.getDouble("shippingFinalAmt"); // 支付金额

        lossType = Waybill.getInteger("lossType"); // 认亏方式

        advanceAmount = Waybill.getDouble("shippingAdvanceAmt"); // 预付金额

        loadNums = Waybill.getDouble("loadNums");
        unloadNums = Waybill.getDouble("unloadNums");
        lossNums = Waybill.getDouble("lossNums");
        overflowNums = Waybill.getDouble("overflowNums");
        lossPrice = Waybill.getDouble("lossPrice");
        overflowPrice = Waybill.getDouble("overflowPrice");
        insuranceUnitAmount= Waybill.getDouble("insuranceUnitAmount");
        otherDeduct= Waybill.getDouble("shippingOtherDeduct");
        lngAmount= Waybill.getDouble("lngAmount");
        advanceStatus = Waybill.getInteger("shippingAdvanceStatus");
        // True only when both quantities are above 0; for example load 30 and unload 0 gives
        // false, so the loss and amount cells are left out of the grid.
        boolean hasSettlement = Math.min(Waybill.getDouble("loadNums"), Waybill.getDouble("unloadNums")) > 0;
        // The order of these adds is the display order in the 4-column grid.
        showNodes.add(new ShowNodeBean("提货量", R.color.blue_4D86FD, Waybill.getDoubleDecimalString("loadNums")));
        showNodes.add(new ShowNodeBean("卸货量", R.color.color_FB7E2B, Waybill.getDoubleDecimalString("unloadNums")));
       showNodes.add(new ShowNodeBean("结算数量", TextUtil.getDouble(settleNums)));
        // Without public freight the unit price cell shows 时价 instead of a number.
        if (publicFreight==1)
        showNodes.add(new ShowNodeBean("结算单价", "¥" + Waybill.getDoubleDecimalString("goodsPrice")));
        else showNodes.add(new ShowNodeBean("结算单价", "¥ 时价"));

        showNodes.add(new ShowNodeBean("保险费用", R.color.blue_4D86FD, Waybill.getDoubleDecimalString("insuranceUnitAmount")));
        showNodes.add(new ShowNodeBean("预付金额", Waybill.getDoubleDecimalString("shippingAdvanceAmt")));
        if (hasSettlement) {// 提货量和卸货量都大于0时才显示亏涨项
            // These cells start empty; calculateSettlement fills them from the shortfall or
            // overflow branch.
            showNodes.add(new ShowNodeBean("亏涨数量", ""));
            showNodes.add(new ShowNodeBean("认亏值", ""));
            showNodes.add(new ShowNodeBean("亏涨单价", ""));
            showNodes.add(new ShowNodeBean("亏涨扣款", R.color.color_FB7E2B, ""));
        }
        showNodes.add(new ShowNodeBean("固定油气费",R.color.blue_4D86FD, Waybill.getDoubleDecimalString("lngLockAmount")));
        showNodes.add(new ShowNodeBean("加注金额",R.color.blue_4D86FD, Waybill.getDoubleDecimalString("lngAmount")));
        showNodes.add(new ShowNodeBean("信息费",R.color.color_FB7E2B, Waybill.getDoubleDecimalString("shippingInfoAmt")));
        switch (Waybill.getInteger("weightType")) { // 计重规则
            case 1:
                showNodes.add(new ShowNodeBean("计重规则", "原发净重"));
                break;
            case 2:
                showNodes.add(new ShowNodeBean("计重规则", "收货净重"));
                break;
            case 3:
                showNodes.add(new ShowNodeBean("计重规则", "收发最小值"));
                break;
        }
        // Same paid rule as calculateSettlement: statuses 2 and 4 both read 支付成功, and every other
        // status reads 未支付.
        if (Waybill.getInteger("shippingAdvanceStatus")==2) {
            showNodes.add(new ShowNodeBean("预付状态", "支付成功"));
        } else if (Waybill.getInteger("shippingAdvanceStatus")==4) {
            showNodes.add(new ShowNodeBean("预付状态", "支付成功"));
        } else {
            showNodes.add(new ShowNodeBean("预付状态", "未支付"));
        }
        if (hasSettlement) {// 提货量和卸货量都大于0时才显示结算金额项
            // These cells start empty or pre-filled; calculateSettlement fills 抹零金额, 运费收入 and
            // 支付金额.
            showNodes.add(new ShowNodeBean("抹零金额", R.color.color_FB7E2B, ""));
            showNodes.add(new ShowNodeBean("其他扣款", Waybill.getDoubleDecimalString("shippingOtherDeduct")));
            showNodes.add(new ShowNodeBean("运费收入", ""));
            showNodes.add(new ShowNodeBean("支付金额", ""));
        }
        //订单运输类型（1-普通货物 2-甩箱）
        if (TmsOrder.getInteger("orderTansport").intValue() == 2) {
            // The container row and code appear only for orderTansport 2.
            rvBoxNumLayout.setVisibility(View.VISIBLE);
            tvBoxNumTable.setText(Waybill.getAllString("containerCode"));
        } else {
            rvBoxNumLayout.setVisibility(View.GONE);
        }

        tvDescTable.setText(Waybill.getAllString("waybillDesc"));
        String loadPoundImgs = Waybill.getAllString("loadPoundImg");
        // Image URLs come as one comma-separated string; "a,b" adds two entries, and a null or
        // empty string adds none.
        if (loadPoundImgs != null && !loadPoundImgs.isEmpty()) {
            String[] loadPoundImgs1 = loadPoundImgs.split(",");
            for (int i = 0; i < loadPoundImgs1.length; i++) {
                loadImages.add(loadPoundImgs1[i]);
            }
        }
        String unloadPoundImgs = Waybill.getAllString("unloadPoundImg");
        if (unloadPoundImgs != null && !unloadPoundImgs.isEmpty()) {
            String[] unloadPoundImgs1 = unloadPoundImgs.split(",");
            for (int i = 0; i < unloadPoundImgs1.length; i++) {
                unloadImages.add(unloadPoundImgs1[i]);
            }
        }
        loadImageAdapter.notifyDataSetChanged();
        unloadImageAdapter.notifyDataSetChanged();

        // Status 10 shows only the acceptance time and 20 adds the loading time; every other
        // status also puts the unloading time in the receiving timeline.
        switch (Waybill.getInteger("billStatus")) {
            case 10:
                timeNodes.add(new TimeNodeBean("接单时间", Waybill.getAllString("createTime")));
                break;
            case 20:
                timeNodes.add(new TimeNodeBean("接单时间", Waybill.getAllString("createTime")));
                timeNodes.add(new TimeNodeBean("提货时间", Waybill.getAllString("loadTime")));
                break;
            default:
                timeNodes.add(new TimeNodeBean("接单时间", Waybill.getAllString("createTime")));
                timeNodes.add(new TimeNodeBean("提货时间", Waybill.getAllString("loadTime")));
                chargeTimeNodes.add(new TimeNodeBean("卸货时间", Waybill.getAllString("unloadTime")));
                break;
        }
        nodeAdapter.notifyDataSetChanged();
        chargeNodeAdapter.notifyDataSetChanged();
        calculateSettlement();
    }


    @Override
    public void initViews() {

        // Binds whatever initData parsed; a null orderMap makes bindOrderData return without
        // touching the views.
        bindOrderData(orderMap);
    }

    @Override
    public void initData() {
        super.initData();
        setToolbarTitle("运单详情");
        applyStatusBar(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // Parses the extra written by start into the nested map that bindOrderData reads section
        // by section.
        orderMap = (SelfHashMap<String, Object>) JsonUtils.fromJsonType(getIntent().getStringExtra("orderdetailmap"), new TypeToken<SelfHashMap<String, Object>>() {}.getType());
        //运费费用详情
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRvGoodsMsg.setLayoutManager(gridLayoutManager);
        showAdapter = new ShowAdapter(this, showNodes);
        mRvGoodsMsg.setAdapter(showAdapter);
        //运输信息
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        nodeAdapter = new OrderDetailNodeAdapter(this, timeNodes);
        mRecyclerView.setAdapter(nodeAdapter);

        //装货货物信息
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlvImage.setLayoutManager(layoutManager);
        loadImageAdapter = new AddImageAdapterNew(this, loadImages, false, 5);
        rlvImage.setAdapter(loadImageAdapter);

        //收货信息
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewChargenode.setLayoutManager(linearLayoutManager1);
        chargeNodeAdapter = new OrderDetailNodeAdapter(this, chargeTimeNodes);
        recyclerViewChargenode.setAdapter(chargeNodeAdapter);
        //卸货货物信息
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        rlvImage2.setLayoutManager(layoutManager2);
        unloadImageAdapter = new AddImageAdapterNew(this, unloadImages, false, 5);
        rlvImage2.setAdapter(unloadImageAdapter);


        // Opens TrackActivity with the current track, which is null until loadTrack has succeeded.
        tvTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackActivity.Companion.start(getActivityContext(), getTrack(OrderDetailActivity.this));
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutId() {
        // Layout resource that holds every view bound above.
        return R.layout.acitivty_order_detail;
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
        return false;
    }
}
