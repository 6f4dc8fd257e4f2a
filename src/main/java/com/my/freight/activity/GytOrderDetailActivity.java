/*
 * Shows one freight waybill's detail screen from a JSON order map passed in the launch intent.
 * launch stores that JSON under "orderdetailmap". initData parses it into orderMap and builds the
 * adapters over the shared showNodes, timeNodes and pound-image lists. bindOrderDetail, called
 * from initViews, needs initData to have run first, because it reads orderMap and notifies those
 * adapters; it fills the views, starts the track lookup and ends with calculateSettlement.
 * calculateSettlement derives loss or overflow deductions from the fields bindOrderDetail loaded
 * and writes them into the matching rows through updateShowValue.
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
import com.lzy.okgo.request.GetRequest;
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

/**
 * Numeric waybill values live in mutable fields: bindOrderDetail loads them and
 * calculateSettlement reads them, so calculateSettlement only gives meaningful results after
 * loading.
 */
public class GytOrderDetailActivity extends BaseActivity {
    /**
     * Set to the waybill's createTime followed by "创建".
     */
    @BindView(R.id.tv_status_bar)
    public MarqueeText tvTimeStatus;
    @BindView(R.id.tv_order_type)
    public TextView tvOrderType;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_dispatch_order)
    public TextView tvDispatchOrder;
    /**
     * The truck plate is split across two views: its first character goes here and the remainder
     * goes to tvCarCode.
     */
    @BindView(R.id.tv_first_car)
    public TextView tvFirstCarCode;
    @BindView(R.id.tv_car_code)
    public TextView tvCarCode;
    @BindView(R.id.tv_start_city)
    public TextView tvStartCity;
    @BindView(R.id.tv_start_address)
    public TextView tvStartAddress;
    @BindView(R.id.tv_end_city)
    public TextView tvEndCity;
    @BindView(R.id.tv_end_address)
    public TextView tvEndAddress;
    @BindView(R.id.tv_payment_way_table)
    public TextView tvPaymentWayTable;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    /**
     * rlvImage shows the pound images for both loading and unloading. rlvImage2 is hidden in
     * initData.
     */
    @BindView(R.id.rlv_image)
    public RecyclerView rlvImage;
    @BindView(R.id.rlv_image2)
    public RecyclerView rlvImage2;
    @BindView(R.id.tv_desc_table)
    public TextView tvDescTable;
    @BindView(R.id.recycler_view)
    public ScrollRecycleView mRecyclerView;
    @BindView(R.id.recycler_view_chargenode)
    public ScrollRecycleView recyclerViewChargenode;
    @BindView(R.id.rv_goods_msg)
    public RecyclerView mRvGoodsMsg;
    @BindView(R.id.rv_payment_way_layout)
    public RelativeLayout rvPaymentWayLayout;



    @BindView(R.id.rv_box_num_layout)
    public RelativeLayout rvBoxNumLayout;
    @BindView(R.id.tv_box_num_table)
    public TextView tvBoxNumTable;

    @BindView(R.id.iv_right_hint)
    public ImageView ivRightHint;
    @BindView(R.id.ll_order_detail)
    public MyLinearLayout mLlOrderDetail;
    /**
     * loadTrack shows or hides this view according to trackBean.isOpen(). A tap opens
     * TrackActivity.
     */
    @BindView(R.id.tv_track)
    public TextView tvTrack;

    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;

    /**
     * Backs the four-column grid of title/value rows held in showNodes.
     */
    public ShowAdapter showAdapter;
    /**
     * Backs the vertical timeline built from timeNodes. updateShowValue also notifies it when
     * called with refresh true.
     */
    public OrderDetailNodeAdapter nodeAdapter;

    public AddImageAdapterNew loadImageAdapter;
    public AddImageAdapterNew unloadImageAdapter;



    /**
     * The extra key must match the one initData reads. The map travels as a JSON string, not as an
     * object.
     */
    public static void launch(Activity context, String orderMap) {
        Intent intent = new Intent(context, GytOrderDetailActivity.class);
        intent.putExtra("orderdetailmap", orderMap);
        context.startActivity(intent);
    }


    /**
     * Rows are located by title in updateShowValue. None of these lists is ever cleared, so a
     * second bindOrderDetail call would append duplicate rows, timeline entries and images.
     */
    public ArrayList<ShowNodeBean> showNodes = new ArrayList<>();
    public List<TimeNodeBean> timeNodes = new ArrayList<>();
    /**
     * Receives the comma-separated entries of both loadPoundImg and unloadPoundImg.
     */
    public List<String> loadPoundImages = new ArrayList<>();
    public List<String> unloadPoundImages = new ArrayList<>();

    /**
     * Stays null until a track request succeeds, so a tap on tvTrack before then passes null to
     * TrackActivity.
     */
    public TrackBean trackBean;
    public SelfHashMap<String, Object> orderMap;

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_order_detail;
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
    public boolean isImmersiveEnabled() {
        return true;
    }


    /**
     * 1 takes loadNums, 2 takes unloadNums and 3 takes the smaller of the two. Any other value
     * leaves settleNums as it was.
     */
    public int weightType;
    public double loadNums, unloadNums, lossNums, overflowNums, lossPrice, overflowPrice, goodsPrice, settleNums;
    public double lossDeduction;
    public double overflowDeduction;
    public double netAmount;
    public double settleAmount;
    /**
     * roundingUnit comes from OrderFreight's roundingAmount and is the step used to trim
     * settleAmount. roundingAmount comes from the waybill and is only displayed.
     */
    public double roundingUnit;
    public double roundingAmount;
    public double infoFee;
    public double payAmount;
    public int lossType = 0;
    public double advanceAmount;
    public boolean fixedGoodsPrice;
    public double insuranceAmount;
    public double otherDeduction;
    public double lngAmount;
    /**
     * Only the values 2 and 4 count as a paid advance. This matches the "支付成功" row in
     * bindOrderDetail.
     */
    public double advanceStatus;
    public double goodsAmount;
    public double totalFreight;

    /**
     * Must run after bindOrderDetail has copied the waybill values into the fields. Only one of
     * lossDeduction and overflowDeduction can be non-zero, because the sign of unloadNums minus
     * loadNums picks a single branch.
     */
    public final void calculateSettlement() {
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

        // A negative value is a shortage and a positive value is an overflow. Zero goes to the
        // shortage branch, where beyondLoss becomes -lossNums and so no deduction is made while
        // lossNums is non-negative.
        double lossUnits = unloadNums - loadNums;
        lossDeduction = 0;
        overflowDeduction = 0;

        if (lossUnits <= 0) {
            if (lossPrice > 0) {
                // Only the shortage beyond the tolerated lossNums is charged. For load 30, unload
                // 29.5, lossNums 0.2 and lossPrice 100: beyondLoss is 0.3, so lossDeduction is 30.
                double beyondLoss = loadNums - unloadNums - lossNums;
                if (beyondLoss > 0) {
                    lossDeduction = beyondLoss * lossPrice;
                } else {
                    lossDeduction = 0;
                }
            } else {
                lossDeduction = 0.0;
            }
        } else {
            if (overflowPrice > 0) {
                // Works the same way for an excess. For load 30, unload 30.5, overflowNums 0.1 and
                // overflowPrice 50: beyondOverflow is 0.4, so overflowDeduction is 20.
                double beyondOverflow = unloadNums - loadNums - overflowNums;
                if (beyondOverflow > 0) {
                    overflowDeduction = beyondOverflow * overflowPrice;
                } else {
                    overflowDeduction = 0;
                }
            } else {
                overflowDeduction = 0.0;
            }
        }

        // When fixedGoodsPrice is true, goodsPrice is a lump sum. Otherwise it is a unit price
        // multiplied by the settlement quantity.
        if (fixedGoodsPrice) {
            goodsAmount = goodsPrice;
        } else {
            goodsAmount = goodsPrice * settleNums;
        }
        // For example, goodsAmount 3000 minus lossDeduction 30, infoFee 50 and insuranceAmount 20
        // gives 2900. A positive otherDeduction is then subtracted as well.
        netAmount = goodsAmount - lossDeduction - overflowDeduction - infoFee - insuranceAmount;
        if (otherDeduction > 0) {
            netAmount -= otherDeduction;
        }
        settleAmount = netAmount;
        // The advance is subtracted only when it has actually been paid, meaning status 2 or 4.
        if (advanceAmount != 0 && (advanceStatus == 2 || advanceStatus == 4)) {
            settleAmount = netAmount - advanceAmount;
        }
        if (lngAmount != 0) {
            settleAmount -= lngAmount;
        }
        double waste = 0;
        // With no positive rounding unit nothing is trimmed. If MathUtil.mod(1234.5, 10) returned
        // 4.5, settleAmount would become 1230.
        if (roundingUnit > 0) {
            waste = MathUtil.mod(settleAmount, roundingUnit);
        }
        if (waste > 0) {
            settleAmount -= waste;
        }

        // The titles must match the titles created in bindOrderDetail exactly. When damageDesc
        // left a row out, its update does nothing.
        updateShowValue("结算数量", TextUtil.getDouble(settleNums), false);
        // In the shortage branch lossUnits is zero or negative and is shown with its sign. The
        // tolerance, price and deduction shown come from the loss fields.
        if (lossUnits <= 0) {
            updateShowValue("亏涨数量", TextUtil.getDouble(lossUnits), false);
            updateShowValue("认亏值", TextUtil.getDouble(lossNums) + (lossType == 3 ? "%" : ""), false);
            updateShowValue("亏涨单价", TextUtil.getDouble(lossPrice), false);
            updateShowValue("亏涨扣款", TextUtil.getDouble(lossDeduction), false);

        } else {
            updateShowValue("亏涨数量", TextUtil.getDouble(lossUnits), false);
            updateShowValue("认亏值", TextUtil.getDouble(overflowNums) + (lossType == 3 ? "%" : ""), false);
            updateShowValue("亏涨单价", TextUtil.getDouble(overflowPrice), false);
            updateShowValue("亏涨扣款", TextUtil.getDouble(overflowDeduction), false);

        }
        // Only the last call passes true, so the notification happens once after every row value
        // is set.
        updateShowValue("抹零金额", TextUtil.getDouble(roundingAmount), false);
        // When publicFreight is not 1, the money rows are masked with "*" instead of showing the
        // server totals.
        if (publicFreight == 1) {
            updateShowValue("运费收入", TextUtil.getDouble(totalFreight), false);
            updateShowValue("支付金额", TextUtil.getDouble(payAmount), true);
        } else {
            updateShowValue("运费收入", "*", false);
            updateShowValue("支付金额", "*", true);
        }

    }

    /**
     * Asks the server for the vehicle track of one waybill by its billCode. The result only
     * controls whether the track link appears and what TrackActivity receives.
     */
    public final void loadTrack(String billCode) {
        HttpParams params = new HttpParams();
        params.put("billCode", billCode, new boolean[0]);
        params.put("billSource", 2, new boolean[0]);

        GetRequest<QueryMsg<TrackBean>> request = HttpClient.<QueryMsg<TrackBean>>get(ApiUrls.V1AppUrl + "driver/location/get")
                .params(params);
        request.execute(new LoadingCallback<QueryMsg<TrackBean>>(getActivityContext(), true) {

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<TrackBean>> response, String responses) {
                super.onSuccess(response, responses);
                // Any exception is swallowed. If the data is null, trackBean becomes null before
                // isOpen() throws, and tvTrack keeps its previous visibility.
                try {
                    trackBean = response.getData().data;
                    tvTrack.setVisibility(trackBean.isOpen() ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Every row whose title equals tag gets the value, and a tag with no matching row changes
     * nothing. Passing refresh false lets callers batch several updates before one notification.
     */
    public final void updateShowValue(String tag, String value, boolean refresh) {
        if (showNodes == null) {
            return;
        }
        for (ShowNodeBean node : showNodes) {
            if (node.getTitle().equals(tag)) {
                node.setValue(value);
            }
        }
        if (refresh) {
            nodeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Read from the Service map in bindOrderDetail. The value 1 reveals the unit price and money
     * totals; any other value shows "时价" or "*".
     */
    public int publicFreight = 0;

    /**
     * Fills every view and list from the nested maps Waybill, Contract, Logistics, OrderPlan,
     * OrderFreight and Service. It returns without changes for a null map, which is the case when
     * orderMap has not been parsed yet.
     */
    public final void bindOrderDetail(SelfHashMap<String, Object> orderBean) {
        if (orderBean == null) {
            return;
        }
        SelfHashMap<String, Object> waybill = orderBean.getMap("Waybill");
        SelfHashMap<String, Object> contract = orderBean.getMap("Contract");
        SelfHashMap<String, Object> logistics = orderBean.getMap("Logistics");
        SelfHashMap<String, Object> orderPlan = orderBean.getMap("OrderPlan");
        SelfHashMap<String, Object> orderFreight = orderBean.getMap("OrderFreight");
        // The Service map's key is spelled "pubicFreight" and is read exactly as written.
        publicFreight = orderBean.getMap("Service").getInteger("pubicFreight");

        String unit = waybill.getAllString("goodsUnit");
        tvGroupName.setText(logistics.getAllString("logisticsName"));

        tvGoodsName.setText(waybill.getAllString("goodsName"));
        tvOrderNum.setText("运单编号：" + waybill.getAllString("billCode"));

        //查询定位
        loadTrack(waybill.getAllString("billCode"));

        // A plate such as "X12345" is shown as "X" in tvFirstCarCode and "12345" in tvCarCode. An
        // empty code leaves both views untouched.
        String carCode = waybill.getAllString("truckCode");
        if (!carCode.isEmpty()) {
            tvFirstCarCode.setText(carCode.substring(0, 1));
            tvCarCode.setText(carCode.substring(1, carCode.length()));
        }
        tvStartCity.setText(contract.getAllString("saleName"));
        tvStartAddress.setText(waybill.getAllString("loadingAddress"));
        tvEndCity.setText(contract.getAllString("purchaseName"));
        tvEndAddress.setText(waybill.getAllString("unloadAddress"));

        tvTimeStatus.setText(waybill.getAllString("createTime") + "创建");
        tvDispatchOrder.setText("调度人:" + waybill.getAllString("creatorName"));
        // Transport id 1 is labelled 普货 and every other id is labelled 甩箱. The same test later
        // hides or shows the container row.
        if (orderPlan.getInteger("orderTansportId") == 1) {
            tvOrderType.setText("普货");
        } else {
            tvOrderType.setText("甩箱");
        }

        //paymentWay  运费付款方式:(1:司机,2:车队长,3:线上B2B,4:线下B2B,5:车主）
        String paymentWay = "";
        // Values outside 1 to 5 leave the payment label empty.
        Integer paymentWayInt = waybill.getInteger("paymentWay");
        if (paymentWayInt == 1) {
            paymentWay = "司机";
        } else if (paymentWayInt == 2) {
            paymentWay = "车队长:" + waybill.getAllString("goodsPayeeName");
        } else if (paymentWayInt == 3) {
            paymentWay = "线上B2B";
        } else if (paymentWayInt == 4) {
            paymentWay = "线下B2B";
        } else if (paymentWayInt == 5) {
            paymentWay = "车主";
        }
        tvPaymentWayTable.setText(paymentWay);
        //计重方式 1: 发货 2: 收货 3： 收发最小值
        weightType = waybill.getInteger("weightType");
        // The fields loadNums and unloadNums are not loaded yet at this point, so the quantities
        // are read from the waybill directly. calculateSettlement recomputes settleNums from the
        // fields later.
        switch (waybill.getInteger("weightType")) {
            case 1:
                settleNums = waybill.getDouble("loadNums");
                break;
            case 2:
                settleNums = waybill.getDouble("unloadNums");
                break;
            case 3:
                settleNums = Math.min(waybill.getDouble("loadNums"), waybill.getDouble("unloadNums"));
                break;
        }
        // roundingUnit and roundingAmount come from different maps and do different jobs: the
        // first is the trimming step, the second is the displayed value.
        roundingUnit = orderFreight.getDouble("roundingAmount");
        totalFreight = waybill.getDouble("shippingTotalAmt");
        payAmount = waybill.getDouble("shippingFinalAmt");
        roundingAmount = waybill.getDouble("roundingAmount");
        infoFee = waybill.getDouble("shippingInfoAmt");
        goodsPrice = waybill.getDouble("goodsPrice");
        lossType = waybill.getInteger("lossType");
        advanceAmount = waybill.getDouble("shippingAdvanceAmt");
        loadNums = waybill.getDouble("loadNums");
        unloadNums = waybill.getDouble("unloadNums");
        lossNums = waybill.getDouble("lossNums");
        overflowNums = waybill.getDouble("overflowNums");
        lossPrice = waybill.getDouble("lossPrice");
        overflowPrice = waybill.getDouble("overflowPrice");
        insuranceAmount = waybill.getDouble("insuranceUnitAmount");
        otherDeduction = waybill.getDouble("shippingOtherAmt");
        lngAmount = waybill.getDouble("lngAmount");
        advanceStatus = waybill.getInteger("shippingAdvanceStatus");
        // True only when both loaded and unloaded quantities are positive. For load 30 and unload
        // 0 it is false, so the loss rows and money rows are never added.
        boolean damageDesc = Math.min(waybill.getDouble("loadNums"), waybill.getDouble("unloadNums")) > 0;
        //运单信息
        showNodes.add(new ShowNodeBean("提货量", R.color.blue_4D86FD, waybill.getDoubleDecimalString("loadNums")));
        showNodes.add(new ShowNodeBean("卸货量", R.color.color_FB7E2B, waybill.getDoubleDecimalString("unloadNums")));
        // This initial settlement text is overwritten by calculateSettlement once the fields are
        // loaded.
        showNodes.add(new ShowNodeBean("结算数量", TextUtil.getDouble(settleNums)));
        // Without public freight the unit price is replaced by "时价".
        if (publicFreight == 1) {
            showNodes.add(new ShowNodeBean("结算单价", "¥" + waybill.getDoubleDecimalString("goodsPrice")));
        } else {
            showNodes.add(new ShowNodeBean("结算单价", "¥ " + "时价"));

        }
        showNodes.add(new ShowNodeBean("保险费用", R.color.blue_4D86FD, waybill.getDoubleDecimalString("insuranceUnitAmount")));
        showNodes.add(new ShowNodeBean("预付金额", waybill.getDoubleDecimalString("shippingAdvanceAmt")));

        // These rows start empty and are filled by calculateSettlement. The order of the adds here
        // sets their order in the four-column grid.
        if (damageDesc) {
            showNodes.add(new ShowNodeBean("亏涨数量", ""));
            showNodes.add(new ShowNodeBean("认亏值", ""));
            showNodes.add(new ShowNodeBean("亏涨单价", ""));
            showNodes.add(new ShowNodeBean("亏涨扣款", R.color.color_FB7E2B, ""));

        }
        showNodes.add(new ShowNodeBean("固定油气费", R.color.blue_4D86FD, waybill.getDoubleDecimalString("lngLockAmount")));
        showNodes.add(new ShowNodeBean("加注金额", R.color.blue_4D86FD, waybill.getDoubleDecimalString("lngAmount")));
        showNodes.add(new ShowNodeBean("信息费", R.color.color_FB7E2B, waybill.getDoubleDecimalString("shippingInfoAmt")));
        switch (waybill.getInteger("weightType")) {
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

        // Statuses 2 and 4 both read as paid, matching the statuses for which calculateSettlement
        // subtracts the advance. Every other status reads as unpaid.
        if (waybill.getInteger("shippingAdvanceStatus") == 2) {
            showNodes.add(new ShowNodeBean("预付状态", "支付成功"));
        } else if (waybill.getInteger("shippingAdvanceStatus") == 4) {
            showNodes.add(new ShowNodeBean("预付状态", "支付成功"));
        } else {
            showNodes.add(new ShowNodeBean("预付状态", "未支付"));
        }
        // The rounding, freight and payment rows exist only with positive quantities on both
        // sides. Otherwise their updates in calculateSettlement find no row.
        if (damageDesc) {
            showNodes.add(new ShowNodeBean("抹零金额", R.color.color_FB7E2B, ""));
            showNodes.add(new ShowNodeBean("其他扣款", waybill.getDoubleDecimalString("shippingOtherAmt")));
            showNodes.add(new ShowNodeBean("运费收入", ""));
            showNodes.add(new ShowNodeBean("支付金额", ""));
        }
        //自定义用车方式
        if (orderPlan.getInteger("orderTansportId") == 1) {
            // General cargo has no container code, so the box-number row is hidden for transport
            // id 1.
            rvBoxNumLayout.setVisibility(View.GONE);
        } else {
            rvBoxNumLayout.setVisibility(View.VISIBLE);
            tvBoxNumTable.setText(waybill.getAllString("containerCode"));
        }

        //货物描述
        tvDescTable.setText(waybill.getAllString("waybillDesc"));

        //地磅单
        String billNo2 = waybill.getAllString("loadPoundImg");
        // String.split drops trailing empty entries, so "a,b," yields two images. A null or empty
        // field adds nothing.
        if (billNo2 != null && !billNo2.isEmpty()) {
            String[] billNoS2 = billNo2.split(",");
            for (int i = 0; i < billNoS2.length; i++) {
                loadPoundImages.add(billNoS2[i]);
            }
        }
        // The unloading images are appended to the same loadPoundImages list, so they appear after
        // the loading images in rlvImage.
        String billNo = waybill.getAllString("unloadPoundImg");
        if (billNo != null && !billNo.isEmpty()) {
            String[] billNoS = billNo.split(",");
            for (int i = 0; i < billNoS.length; i++) {
                loadPoundImages.add(billNoS[i]);
            }
        }
        // Without this notification the grid would keep showing the image list as it was when the
        // adapter was built in initData.
        loadImageAdapter.notifyDataSetChanged();

        //订单操作时间线
        switch (waybill.getInteger("billStatus")) {
            // Status 1 lists only the order time. Status 2 adds the loading time.
            case 1:
                timeNodes.add(new TimeNodeBean("接单时间", waybill.getAllString("createTime")));
                break;

            case 2:
                timeNodes.add(new TimeNodeBean("接单时间", waybill.getAllString("createTime")));
                timeNodes.add(new TimeNodeBean("提货时间", waybill.getAllString("loadTime")));
                break;
            case 3:
                timeNodes.add(new TimeNodeBean("接单时间", waybill.getAllString("createTime")));
                timeNodes.add(new TimeNodeBean("提货时间", waybill.getAllString("loadTime")));
                timeNodes.add(new TimeNodeBean("卸货时间", waybill.getAllString("unloadTime")));
                break;
            // Status 3 and any status not listed show all three times.
            default:
                timeNodes.add(new TimeNodeBean("接单时间", waybill.getAllString("createTime")));
                timeNodes.add(new TimeNodeBean("提货时间", waybill.getAllString("loadTime")));
                timeNodes.add(new TimeNodeBean("卸货时间", waybill.getAllString("unloadTime")));
                break;
        }

        // calculateSettlement comes last because it reads the fields loaded above and updates rows
        // that must already exist in showNodes.
        nodeAdapter.notifyDataSetChanged();
        calculateSettlement();
    }

    @Override
    public void initViews() {

        // Relies on initData having parsed orderMap and created nodeAdapter and loadImageAdapter.
        // Otherwise bindOrderDetail returns early for a null map.
        bindOrderDetail(orderMap);


    }

    @Override
    public void initData() {
        super.initData();
        setToolbarTitle("运单详情");
        applyStatusBar(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // Gson needs the TypeToken to produce a SelfHashMap with String keys. A missing extra
        // gives whatever JsonUtils returns for null input.
        orderMap = JsonUtils.fromJsonType(getIntent().getStringExtra("orderdetailmap"), new com.google.gson.reflect.TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        // These adapters are built over showNodes, timeNodes and the image lists before
        // bindOrderDetail fills those lists and notifies the adapters.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRvGoodsMsg.setLayoutManager(gridLayoutManager);
        showAdapter = new ShowAdapter(this, showNodes);
        mRvGoodsMsg.setAdapter(showAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        nodeAdapter = new OrderDetailNodeAdapter(this, timeNodes);
        mRecyclerView.setAdapter(nodeAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        rlvImage.setLayoutManager(gridLayoutManager2);
        loadImageAdapter = new AddImageAdapterNew(this, loadPoundImages, false, 5);
        rlvImage.setAdapter(loadImageAdapter);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 3);
        rlvImage2.setLayoutManager(gridLayoutManager3);
        unloadImageAdapter = new AddImageAdapterNew(this, unloadPoundImages, false, 5);
        rlvImage2.setAdapter(unloadImageAdapter);
        // All pound images go through rlvImage, so this second grid and the charge-node list below
        // stay hidden.
        rlvImage2.setVisibility(View.GONE);

        recyclerViewChargenode.setVisibility(View.GONE);

        // trackBean is read at click time, so the tap uses whatever loadTrack has stored by then.
        tvTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackActivity.Companion.start(getActivityContext(), trackBean);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();



    }

}
