/*
 * Lets a driver view, edit and submit the truck cost bill of one waybill. initData parses the
 * order JSON and switchType from the Intent, and initViews reads both, so initData has to run
 * first. initViews fills the header from the order's "Waybill" map (and its "Contract" map when
 * switchType is not 0), then requests the bill detail; on success the result is kept in billMap
 * and bindTruckCostBill fills nine expense rows and four text fields. Row edits come back through
 * onAmountChanged, which keeps seven category totals and redraws their sum, and through
 * onItemClick with onActivityResult, which hand a picked or captured photo to the row last
 * clicked. submitCharge writes the row values into billMap's "truckCostBill" map and posts all of
 * billMap, but it refuses to run until billMap has loaded.
 */
package com.my.freight.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.MarqueeText;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.ExpenseAccountView;
import com.my.freight.view.ExpenseAccountView2;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;
import app.net.LoadingCallback;
import app.ui2.PhotoPickDialog;
import event.EventMessage;
import http.HttpClient;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ChargeAccountActivity extends BaseActivity implements ExpenseAccountView.OnCallBackListener, ExpenseAccountView.TextChangedListener {

    /**
     * Cost rows for seven expense categories; onAmountChanged and onActivityResult tell them apart
     * by the view ids eav_view_1 to eav_view_7.
     */
    @BindView(R.id.eav_view_7)
    public ExpenseAccountView2 eavView1, eavView2, eavView3, eavView4, eavView5, eavView6, eavView7;

    /**
     * Start and end mileage rows. onAmountChanged has no case for their ids, so their amounts
     * never enter the total.
     */
    @BindView(R.id.eav_view_9)
    public ExpenseAccountView eavView8, eavView9;

    @BindView(R.id.sv_charge_layout)
    public ScrollView svChargeLayout;
    @BindView(R.id.tv_first_car_code)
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
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.rv_desc_number)
    public TitleRowEditView mDescNumber;
    @BindView(R.id.tv_all_price)
    public TextView mTvAllPrice;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.rv_end_lng)
    public TitleRowEditView rvEndLng;
    @BindView(R.id.rv_start_lng)
    public TitleRowEditView rvStartLng;
    @BindView(R.id.rv_add_lng)
    public TitleRowEditView rvAddLng;
    @BindView(R.id.tv_time_status)
    public MarqueeText tvTimeStatus;
    @BindView(R.id.tv_dispatch_order)
    public TextView tvDispatchOrder;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    /**
     * Order parsed from the "orderListBean" extra in initData. initViews reads its "Waybill" and
     * "Contract" maps and "license", and submitCharge reads the waybill billCode again; initViews
     * skips everything while it is null.
     */
    public SelfHashMap<String, Object> orderBean;
    /**
     * 0 selects the plain header and platformStatus 1 on submit; any other value selects the
     * contract-based header and platformStatus 2. Read from the "switchType" extra, default 0.
     */
    public int switchType = 0;

    /**
     * Latest amount per category, set only in onAmountChanged; all start at 0 and setMoney adds
     * these seven.
     */
    public double etcCount;
    public double lngCount;
    public double insuranceCount;
    public double fineCount;
    public double otherCount;
    public double loadCount;
    public double unloadCount;
    /**
     * Id of the row whose photo action was last clicked, set in onItemClick and read by
     * onActivityResult to route the image. It starts at 0, which matches no resource id, so a
     * result arriving before any click is dropped.
     */
    public int currentId;
    /**
     * Server bean from the detail request, null until that request succeeds; submitCharge checks
     * this, updates its nested "truckCostBill" map and sends the whole map back.
     */
    public SelfHashMap<String, Object> billMap;

    @BindView(R.id.iv_right_hint)
    public ImageView ivRightHint;

    /**
     * Sums the seven category amounts and shows the result formatted by TextUtil.getDouble; e.g.
     * etc 120.5 plus lng 300 with the rest at 0 shows the string for 420.5. Mileage readings are
     * not included.
     */
    public final void setMoney() {
        String number = TextUtil.getDouble(etcCount + lngCount + insuranceCount + fineCount + otherCount + loadCount + unloadCount);
        mTvAllPrice.setText(number);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        // With no order, neither the header nor the detail request happens.
        if (orderBean != null) {
            // Type 0 shows load and unload addresses as single strings and hides the second
            // address lines; the else branch shows contract party names as cities with waybill
            // addresses beneath.
            if (switchType == 0) {
                SelfHashMap<String, Object> waybill = orderBean.getMap("Waybill");
                tvOrderNum.setText("运单编号：" + waybill.getAllString("billCode"));
                String truckCode = waybill.getAllString("truckCode");
                // The truck code is split so its first character sits in its own view and the rest
                // beside it, e.g. seven characters become 1 + 6. The check keeps substring(0, 1)
                // from throwing on an empty code, which leaves both views untouched.
                if (!truckCode.isEmpty()) {
                    tvFirstCarCode.setText(truckCode.substring(0, 1));
                    tvCarCode.setText(truckCode.substring(1, truckCode.length()));
                }
                tvStartCity.setText(waybill.getAllString("loadAddress"));
                tvStartAddress.setVisibility(View.GONE);
                tvEndCity.setText(waybill.getAllString("unloadAddress"));
                tvEndAddress.setVisibility(View.GONE);
                tvTimeStatus.setText(waybill.getAllString("createTime") + "创建");
                tvGoodsName.setText(waybill.getAllString("goodName"));
                tvDispatchOrder.setText("调度人:" + waybill.getAllString("creatorName"));
                // The order's "license" value is sent as dataLicense to fetch the cost bill for
                // this waybill.
                loadOrderDetails(1020221, orderBean.getAllString("license"));
            } else {
                SelfHashMap<String, Object> waybill = orderBean.getMap("Waybill");
                SelfHashMap<String, Object> contract = orderBean.getMap("Contract");
                // This branch reads the goods name under "goodsName", while the type 0 branch
                // reads "goodName".
                tvGoodsName.setText(waybill.getAllString("goodsName"));
                tvOrderNum.setText("运单编号：" + waybill.getAllString("billCode"));
                String truckCode = waybill.getAllString("truckCode");
                if (!truckCode.isEmpty()) {
                    tvFirstCarCode.setText(truckCode.substring(0, 1));
                    tvCarCode.setText(truckCode.substring(1, truckCode.length()));
                }
                tvStartCity.setText(contract.getAllString("saleName"));
                tvStartAddress.setText(waybill.getAllString("loadingAddress"));
                tvEndCity.setText(contract.getAllString("purchaseName"));
                tvEndAddress.setText(waybill.getAllString("unloadAddress"));
                tvTimeStatus.setText(waybill.getAllString("createTime") + "创建");
                tvDispatchOrder.setText("调度人:" + waybill.getAllString("creatorName"));

                orderBean.getMap("OrderPlan");
                loadOrderDetails(1020221, orderBean.getAllString("license"));
            }
        }
    }

    /**
     * Posts formId, the license and isLcf=1 to the detail-search endpoint with a loading
     * indicator. On success the "bean" map inside the response's nested data becomes billMap and
     * is bound to the views; on error or failure LoadingCallback's own handling runs and billMap
     * stays as it was, null on first load, so submit stays blocked.
     */
    public void loadOrderDetails(int formId, String dataLicence) {
        HttpParams params = new HttpParams();
        // formId	表单Id
        params.put("formId", formId);
        params.put("dataLicense", dataLicence);
        params.put("isLcf", 1);
        String url = ApiUrls.v1AppUrl + "model/doSearchDetails";
        HttpClient.post(url)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String hint) {
                        // Assigned before binding, so submitCharge can use it as soon as it is
                        // non-null.
                        billMap = result.getData().getData().getMap("bean");
                        showTruckCostBill(ChargeAccountActivity.this, billMap);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }


    /**
     * Fills every input from the bean's "truckCostBill" map and locks them all when that bill is
     * signed. A null bean returns without touching any view.
     */
    public final void bindTruckCostBill(SelfHashMap<String, Object> bean) {
        if (bean == null) {
            return;
        }
        SelfHashMap<String, Object> tempSelfMap = bean.getMap("truckCostBill");
        boolean enableFile;
        // signStatus 1 locks the bill. The last setCostData argument is false only in that case,
        // every input is disabled below, and the submit button is hidden.
        if (tempSelfMap.getInteger("signStatus") == 1) {
            enableFile = true;
        } else {
            enableFile = false;
        }
        // Each category row gets its invoice string, a label, its amount and an editable flag,
        // which is true unless the bill is locked.
        eavView1.setCostData(tempSelfMap.getAllString("etcInvoice"), "路桥费", tempSelfMap.getDouble("etcAmount"), !enableFile);
        eavView2.setCostData(tempSelfMap.getAllString("lngInvoice"), "天然气", tempSelfMap.getDouble("lngAmount"), !enableFile);
        eavView3.setCostData(tempSelfMap.getAllString("insuranceInvoide"), "保险费", tempSelfMap.getDouble("insuranceAmount"), !enableFile);
        eavView4.setCostData(tempSelfMap.getAllString("fineInvoide"), "罚款", tempSelfMap.getDouble("fineAmount"), !enableFile);
        eavView5.setCostData(tempSelfMap.getAllString("otherInvoic"), "其他开支", tempSelfMap.getDouble("otherAmount"), !enableFile);
        eavView6.setCostData(tempSelfMap.getAllString("loadAmountInvoice"), "装货费用", tempSelfMap.getDouble("loadAmount"), !enableFile);
        eavView7.setCostData(tempSelfMap.getAllString("unloadAmountInvoice"), "卸货费用", tempSelfMap.getDouble("unloadAmount"), !enableFile);

        // Mileage rows take a picture string and a reading with no editable flag; they are locked
        // only through setIsInput below.
        eavView8.setCostData(tempSelfMap.getAllString("startMileagePicture"), "开始里程", tempSelfMap.getDouble("startMileage"));
        eavView9.setCostData(tempSelfMap.getAllString("endMileagePicture"), "结束里程", tempSelfMap.getDouble("endMileage"));

        // A stored 0 is shown as an empty field instead of "0"; any other value is shown through
        // getDoubleDecimalString, so zero and unset look the same.
        rvStartLng.setValue(tempSelfMap.getDouble("startLng") == 0 ? "" : tempSelfMap.getDoubleDecimalString("startLng"));
        rvEndLng.setValue(tempSelfMap.getDouble("endLng") == 0 ? "" : tempSelfMap.getDoubleDecimalString("endLng"));
        rvAddLng.setValue(tempSelfMap.getDouble("addLng") == 0 ? "" : tempSelfMap.getDoubleDecimalString("addLng"));
        mDescNumber.setValue(tempSelfMap.getAllString("costDesc"));
        // Locking covers thirteen inputs, the nine rows plus the three gas fields and the
        // description, so a signed bill cannot be edited here.
        if (tempSelfMap.getInteger("signStatus") == 1) {
            eavView1.setIsInput(false);
            eavView2.setIsInput(false);
            eavView3.setIsInput(false);
            eavView4.setIsInput(false);
            eavView5.setIsInput(false);
            eavView6.setIsInput(false);
            eavView7.setIsInput(false);
            eavView8.setIsInput(false);
            eavView9.setIsInput(false);
            rvStartLng.setIsInput(false);
            rvEndLng.setIsInput(false);
            rvAddLng.setIsInput(false);
            mDescNumber.setIsInput(false);

            tvSure.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(int id) {
        currentId = id;
    }

    @Override
    public void onAmountChanged(View v, Editable s, Double count) {
        switch (v.getId()) {
            case R.id.eav_view_1:
                etcCount = count;
                break;
            case R.id.eav_view_2:
                lngCount = count;
                break;
            case R.id.eav_view_3:
                insuranceCount = count;
                break;
            case R.id.eav_view_4:
                fineCount = count;
                break;
            case R.id.eav_view_5:
                otherCount = count;
                break;
            case R.id.eav_view_6:
                loadCount = count;
                break;
            case R.id.eav_view_7:
                unloadCount = count;
                break;
        }
        setMoney();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_charge;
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
    public void initData() {
        super.initData();
        initStatusBar();
        setToolbarTitle("记账");
        toolbar.setBackgroundResource(R.color.white);

        // The Gson TypeToken keeps the generic type, so the parse yields SelfHashMap<String,
        // Object> and its getMap and getAllString helpers can be used.
        String StringJson = getIntent().getStringExtra("orderListBean");
        orderBean = JsonUtils.fromJsonType(StringJson, new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        switchType = getIntent().getIntExtra("switchType", 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            switch (requestCode) {
                case 100:
                    String path = PhotoPickDialog.getImagePath(this, data.getData());
                    if (currentId == R.id.eav_view_1) {
                        eavView1.removeImage(path);
                    } else if (currentId == R.id.eav_view_2) {
                        eavView2.removeImage(path);
                    } else if (currentId == R.id.eav_view_3) {
                        eavView3.removeImage(path);
                    } else if (currentId == R.id.eav_view_4) {
                        eavView4.removeImage(path);
                    } else if (currentId == R.id.eav_view_5) {
                        eavView5.removeImage(path);
                    } else if (currentId == R.id.eav_view_6) {
                        eavView6.removeImage(path);
                    } else if (currentId == R.id.eav_view_7) {
                        eavView7.removeImage(path);
                    } else if (currentId == R.id.eav_view_8) {
                        eavView8.uploadImage(path);
                    } else if (currentId == R.id.eav_view_9) {
                        eavView9.uploadImage(path);
                    }
                    break;
                case 1000:
                    // Wrapping the stored path in a file Uri and reading getPath back yields the
                    // file's path.
                    String otherPath = Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath)).getPath();
                    if (currentId == R.id.eav_view_1) {
                        eavView1.removeImage(otherPath);
                    } else if (currentId == R.id.eav_view_2) {
                        eavView2.removeImage(otherPath);
                    } else if (currentId == R.id.eav_view_3) {
                        eavView3.removeImage(otherPath);
                    } else if (currentId == R.id.eav_view_4) {
                        eavView4.removeImage(otherPath);
                    } else if (currentId == R.id.eav_view_5) {
                        eavView5.removeImage(otherPath);
                    } else if (currentId == R.id.eav_view_6) {
                        eavView6.removeImage(otherPath);
                    } else if (currentId == R.id.eav_view_7) {
                        eavView7.removeImage(otherPath);
                    } else if (currentId == R.id.eav_view_8) {
                        eavView8.uploadImage(otherPath);
                    } else if (currentId == R.id.eav_view_9) {
                        eavView9.uploadImage(otherPath);
                    }
                    break;
            }
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        eavView1.setOnCallBackListener(this);
        eavView2.setOnCallBackListener(this);
        eavView3.setOnCallBackListener(this);
        eavView4.setOnCallBackListener(this);
        eavView5.setOnCallBackListener(this);
        eavView6.setOnCallBackListener(this);
        eavView7.setOnCallBackListener(this);
        eavView8.setOnCallBackListener(this);
        eavView9.setOnCallBackListener(this);

        eavView1.setTextChangedListener(this);
        eavView2.setTextChangedListener(this);
        eavView3.setTextChangedListener(this);
        eavView4.setTextChangedListener(this);
        eavView5.setTextChangedListener(this);
        eavView6.setTextChangedListener(this);
        eavView7.setTextChangedListener(this);
        eavView8.setTextChangedListener(this);
        eavView9.setTextChangedListener(this);
    }

    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            submitCharge();
        }
    }

    /**
     * Reads each row's kept bean, whose "CostAmount" and "CostInvoice" entries are written under
     * the server's field names into billMap's "truckCostBill" map. Description, displayed total,
     * gas values, billCode and platformStatus are added, and billMap is posted as JSON to doUpsert
     * with form id 1020221, the same id used by loadOrderDetails. On success it posts an EventBus
     * message, shows the server hint and closes.
     */
    public final void submitCharge() {
        HttpParams params = new HttpParams();
        SelfHashMap<String, Object> etcMap = eavView1.getKeepBean();
        SelfHashMap<String, Object> lngMap = eavView2.getKeepBean();
        SelfHashMap<String, Object> insuranceMap = eavView3.getKeepBean();
        SelfHashMap<String, Object> fineMap = eavView4.getKeepBean();
        SelfHashMap<String, Object> otherMap = eavView5.getKeepBean();
        SelfHashMap<String, Object> loadMap = eavView6.getKeepBean();
        SelfHashMap<String, Object> unloadMap = eavView7.getKeepBean();
        SelfHashMap<String, Object> startMileageMap = eavView8.getKeepBean();
        SelfHashMap<String, Object> endMileageMap = eavView9.getKeepBean();
        // Before the detail request succeeds there is no bill to update, so submitting only shows
        // a toast.
        if (billMap == null) {
            showToast("数据加载中，请稍后");
            return;
        }
        HashMap<String, Object> innerMap = billMap.getMap("truckCostBill");
        innerMap.put("costDesc", ViewUtil.getViewString(mDescNumber));
        // The total is taken from the displayed text, the last setMoney result, not summed again
        // here.
        innerMap.put("totalAmount", ViewUtil.getViewString(mTvAllPrice));
        // Amounts and invoices go in as strings from getAllString, while the three gas values
        // below go in as doubles from ViewUtil.getViewDouble.
        innerMap.put("etcAmount", etcMap.getAllString("CostAmount"));
        innerMap.put("etcInvoice", etcMap.getAllString("CostInvoice"));

        innerMap.put("fineAmount", fineMap.getAllString("CostAmount"));
        innerMap.put("fineInvoide", fineMap.getAllString("CostInvoice"));

        innerMap.put("insuranceAmount", insuranceMap.getAllString("CostAmount"));
        innerMap.put("insuranceInvoide", insuranceMap.getAllString("CostInvoice"));

        innerMap.put("lngAmount", lngMap.getAllString("CostAmount"));
        innerMap.put("lngInvoice", lngMap.getAllString("CostInvoice"));

        innerMap.put("otherAmount", otherMap.getAllString("CostAmount"));
        innerMap.put("otherInvoic", otherMap.getAllString("CostInvoice"));

        innerMap.put("loadAmount", loadMap.getAllString("CostAmount"));
        innerMap.put("loadAmountInvoice", loadMap.getAllString("CostInvoice"));

        innerMap.put("unloadAmount", unloadMap.getAllString("CostAmount"));
        innerMap.put("unloadAmountInvoice", unloadMap.getAllString("CostInvoice"));

        innerMap.put("startMileage", startMileageMap.getAllString("CostAmount"));
        innerMap.put("startMileagePicture", startMileageMap.getAllString("CostInvoice"));

        innerMap.put("endMileage", endMileageMap.getAllString("CostAmount"));
        innerMap.put("endMileagePicture", endMileageMap.getAllString("CostInvoice"));

        innerMap.put("startLng", ViewUtil.getViewDouble(rvStartLng));
        innerMap.put("endLng", ViewUtil.getViewDouble(rvEndLng));
        innerMap.put("addLng", ViewUtil.getViewDouble(rvAddLng));
        // Both branches send the waybill billCode; only platformStatus differs, 1 for switchType 0
        // and 2 otherwise.
        if (switchType == 0) {
            innerMap.put("billCode", orderBean.getMap("Waybill").getAllString("billCode"));
            innerMap.put("platformStatus", 1);
        } else {
            innerMap.put("billCode", orderBean.getMap("Waybill").getAllString("billCode"));
            innerMap.put("platformStatus", 2);
        }


        params.put("formId", 1020221);
        params.put("json", JsonUtils.toJson(billMap));

        String url = ApiUrls.v1AppUrl + "model/doUpsert";
        HttpClient.post(url)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Object>>(this, true) {

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Object>> result, String hint) {
                        // An EventMessage with code 630 goes to the default EventBus before
                        // finishing; this activity does not receive it, as isEventBusEnabled
                        // returns false.
                        EventMessage message = new EventMessage(630);
                        EventBus.getDefault().post(message);
                        showToast(hint);
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                });
    }

    /**
     * Static helper the detail callback uses to bind the loaded bean on this activity.
     */
    public static void showTruckCostBill(ChargeAccountActivity chargeAccountActivity, SelfHashMap<String, Object> orderListBean) {
        chargeAccountActivity.bindTruckCostBill(orderListBean);
    }
}
