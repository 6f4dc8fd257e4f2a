/*
 * Shows and edits one truck cost bill for an order and submits it back to the server. The order
 * arrives as JSON in the host activity's intent, and its license is used to fetch the bill for
 * form 1490231. The fetched map is stored in billBean, drawn by showBill and later sent whole by
 * submitBill. Four ExpenseAccountView rows edit the load, unload, insurance and fine costs. They
 * report amount changes to keep the total current, and report which row was tapped so a picked
 * photo reaches it.
 */
package com.my.freight.fragment.chargeAccount.car;

import listener.OnScrollFragmentListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.tableview.TitleRowEditView;
import com.my.freight.view.ExpenseAccountView;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;
import app.net.LoadingCallback;
import app.ui2.PhotoPickDialog;
import dialog.ConfirmDialog;
import http.HttpClient;
import com.google.gson.reflect.TypeToken;
import event.EventMessage;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the ExpenseAccountView callbacks itself, so every row reports to this one fragment
 * and the rows are told apart by view id.
 */
public class ChargeAccountFragment1 extends BaseFragment implements View.OnClickListener, ExpenseAccountView.OnCallBackListener, ExpenseAccountView.TextChangedListener{
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_first_car_code)
    public TextView tvFirstCarCode;
    @BindView(R.id.tv_car_code)
    public TextView tvCarCode;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_value1)
    public TextView tvValue1;
    @BindView(R.id.tv_value2)
    public TextView tvValue2;
    @BindView(R.id.tv_value3)
    public TextView tvValue3;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.eav_view_1)
    public ExpenseAccountView eavView1;
    @BindView(R.id.eav_view_2)
    public ExpenseAccountView eavView2;
    @BindView(R.id.eav_view_3)
    public ExpenseAccountView eavView3;
    @BindView(R.id.eav_view_4)
    public ExpenseAccountView eavView4;
    @BindView(R.id.tv_all_price)
    public TextView mTvAllPrice;
    @BindView(R.id.rv_desc_number)
    public TitleRowEditView mDescNumber;

    /**
     * The seven fees are the terms summed by updateTotalPrice; the first four follow the editable
     * rows, and the last three come only from the loaded bill in showBill.
     */
    public double loadFee;    //装货费用
    public double unloadFee;    //卸货费用
    public double insuranceFee;     //保险费用
    public double fineFee;     //罚款费用

    public double etcFee;     //ETC费用
    public double lngFee;     //LNG费用
    public double otherFee;     //其他费用

    /**
     * Optional; every use checks it for null, so without a listener the page-switch clicks and the
     * dialog's left button do nothing.
     */
    public OnScrollFragmentListener scrollListener;

    /**
     * Built once in initData and shown after each successful submit, with its message replaced by
     * the server's text.
     */
    public ConfirmDialog successDialog;

    /**
     * Id of the ExpenseAccountView that last reported onItemClick; onActivityResult uses it to
     * pick the row that receives a photo.
     */
    public int currentEavViewId;

    /**
     * Order data parsed from the intent. Its "license" value keys the bill lookup, and its
     * "Waybill" map supplies the address and goods name on submit.
     */
    public SelfHashMap<String,Object> orderBean;
    /**
     * Null until loadBillDetails succeeds; submitBill refuses to send while it is null.
     */
    public SelfHashMap<String,Object> billBean;//记账信息

    /**
     * Read from the intent with a default of 0; only the value 1 changes what submitBill sends.
     */
    public int switchType=0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_charge_account1;
    }

    /**
     * Returning false only concerns subscribing this fragment; posting an event from the dialog
     * listener works without being subscribed.
     */
    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        // Fetches only when orderBean has already been filled from the intent; otherwise nothing
        // is loaded here, and reloadBill repeats the same fetch later.
        if(null!=orderBean){
            loadBillDetails(1490231, orderBean.getAllString("license"));
        }

    }

    @Override
    public void initData() {
        super.initData();
        setTitle("记账");

        // Parsed from the "orderListBean" extra into the same SelfHashMap type that the rest of
        // the code reads from.
        orderBean = JsonUtils.fromJsonType(getActivity().getIntent().getStringExtra("orderListBean"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        switchType = getActivity().getIntent().getIntExtra("switchType",0);
        // Title and button labels are fixed here; only the message changes later, in submitBill's
        // success callback.
        successDialog = new ConfirmDialog(getActivity()).setTitle("记账").setMessage("此次流水已记录！").setCancelText("记账完成").setConfirmText("下一项")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isLeft) {
                        // The left button asks the host to scroll to page 1; the other button
                        // posts EventMessage 630 on the default EventBus and closes the activity.
                        if (isLeft) {
                            if(null!=scrollListener){
                                scrollListener.onScroll(1);
                            }
                        } else {
                            EventBus.getDefault().post(new EventMessage(630));
                            getActivity().finish();
                        }
                    }
                });
    }

    public void setOnScrollFragmentListener(OnScrollFragmentListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Registering this fragment on all four rows is what makes onItemClick and onAmountChanged
        // fire; without it the total and the photo routing stop working.
        eavView1.setOnCallBackListener(this);
        eavView2.setOnCallBackListener(this);
        eavView3.setOnCallBackListener(this);
        eavView4.setOnCallBackListener(this);

        eavView1.setTextChangedListener(this);
        eavView2.setTextChangedListener(this);
        eavView3.setTextChangedListener(this);
        eavView4.setTextChangedListener(this);
    }


    @Override
    @OnClick({R.id.ll_layout1, R.id.ll_layout2, R.id.ll_layout3, R.id.tv_sure})
    public void onClick(View view) {
        // Each container id maps to a fixed page index passed to the scroll listener, and the
        // submit button goes to submitBill.
        switch (view.getId()) {
            case R.id.ll_layout1:
                if(null!=scrollListener){
                    scrollListener.onScroll(2);
                }
                break;
            case R.id.ll_layout2:
                if(null!=scrollListener){
                    scrollListener.onScroll(1);
                }
                break;
            case R.id.ll_layout3:
                if(null!=scrollListener){
                    scrollListener.onScroll(3);
                }
                break;
            case R.id.tv_sure:
                submitBill();
                break;
        }
    }

    @Override
    public void onItemClick(int viewId) {
        // Only records which row was tapped; the photo itself arrives later through
        // onActivityResult.
        currentEavViewId = viewId;
    }

    @Override
    public void onAmountChanged(View view, Editable s, Double amount) {
        // Only the four row ids update a fee, yet the total is recomputed for any id. Example:
        // with unloadFee 30 and etcFee 50 already set, typing 120 in row 1 sets loadFee to 120,
        // and 200 is passed to TextUtil.getDouble.
        switch (view.getId()) {
            case R.id.eav_view_1:
                loadFee = amount;
                break;
            case R.id.eav_view_2:
                unloadFee = amount;
                break;
            case R.id.eav_view_3:
                insuranceFee = amount;
                break;
            case R.id.eav_view_4:
                fineFee = amount;
                break;
        }
        updateTotalPrice();
    }

    /**
     * 更新总价格
     */
    public final void updateTotalPrice() {
        // Sums all seven fees on every call rather than keeping a running total, so a changed row
        // simply overwrites its own term.
        mTvAllPrice.setText(TextUtil.getDouble(loadFee + unloadFee + insuranceFee + fineFee + etcFee + lngFee + otherFee));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request 100 carries the picked image as a URI in the result intent, which
                // PhotoPickDialog.getImagePath turns into a file path.
                case 100:
                    String uploadImagePath = PhotoPickDialog.getImagePath(getActivity(), data.getData());

                    // If currentEavViewId matches none of the four rows, the path is dropped.
                    if (currentEavViewId == R.id.eav_view_1) {
                        eavView1.uploadImage(uploadImagePath);
                    } else if (currentEavViewId == R.id.eav_view_2) {
                        eavView2.uploadImage(uploadImagePath);
                    } else if (currentEavViewId == R.id.eav_view_3) {
                        eavView3.uploadImage(uploadImagePath);
                    } else if (currentEavViewId == R.id.eav_view_4) {
                        eavView4.uploadImage(uploadImagePath);
                    }

                    break;
                // Request 1000 reads no data from the result; the path comes from
                // PhotoPickDialog.pendingPhotoPath, which must be non-null here or new File
                // throws.
                case 1000:
                    String imagePath = Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath)).getPath();
                    if (currentEavViewId == R.id.eav_view_1) {
                        eavView1.uploadImage(imagePath);
                    } else if (currentEavViewId == R.id.eav_view_2) {
                        eavView2.uploadImage(imagePath);
                    } else if (currentEavViewId == R.id.eav_view_3) {
                        eavView3.uploadImage(imagePath);
                    } else if (currentEavViewId == R.id.eav_view_4) {
                        eavView4.uploadImage(imagePath);
                    }
                    break;
            }
        }
    }



    //提交记账数据
    public final void submitBill(){
        // billBean is set only by a successful loadBillDetails, so submitting before the load
        // finishes shows the toast and sends nothing.
        if(null==billBean){
            showToast("数据加载有误，请返回重试");
            return;
        }
        HttpParams params = new HttpParams();
        // Each row's getKeepBean map supplies its current amount under "CostAmount" and its
        // invoice under "CostInvoice".
        SelfHashMap<String,Object> loadCostBean =eavView1.getKeepBean();
        SelfHashMap<String,Object> unLoadCostBean=eavView2.getKeepBean();
        SelfHashMap<String,Object> insuranceCostBean=eavView3.getKeepBean();
        SelfHashMap<String,Object> fineCostBean=eavView4.getKeepBean();

        // The keys written here are the same ones showBill reads, including "insuranceInvoide" and
        // "fineInvoide", so renaming a key on one side alone breaks the round trip.
        HashMap<String, Object> truckCostBill = billBean.getMap("truckCostBill");
        truckCostBill.put("costDesc", ViewUtil.getViewString(mDescNumber));
        truckCostBill.put("loadAmount",loadCostBean.getAllString("CostAmount"));
        truckCostBill.put("loadAmountInvoice",loadCostBean.getAllString("CostInvoice"));
        truckCostBill.put("unloadAmount",unLoadCostBean.getAllString("CostAmount"));
        truckCostBill.put("unloadAmountInvoice",unLoadCostBean.getAllString("CostInvoice"));
        truckCostBill.put("insuranceAmount",insuranceCostBean.getAllString("CostAmount"));
        truckCostBill.put("insuranceInvoide",insuranceCostBean.getAllString("CostInvoice"));
        truckCostBill.put("fineAmount",fineCostBean.getAllString("CostAmount"));
        truckCostBill.put("fineInvoide",fineCostBean.getAllString("CostInvoice"));
       //费用信息添加装货地址和货物名称


        SelfHashMap<String, Object> waybill = orderBean.getMap("Waybill");
        // The address and goods name are copied into the bill's "waybill" map only when the order
        // has a non-empty loading address and switchType is 1.
        if(null!=waybill && !waybill.getAllString("loadingAddress").isEmpty()){
            if(switchType==1){
                HashMap<String, Object> billwaybill = billBean.getMap("waybill");
                billwaybill.put("loadAddress",waybill.getAllString("loadingAddress"));
                billwaybill.put("goodName",waybill.getAllString("goodsName"));
            }
        }
        // switchType 1 also marks the cost bill with platformType 2.
        if(switchType==1){
            truckCostBill.put("platformType",2);
        }

        params.put("formId", 1490231, new boolean[0]);
        // The whole billBean is sent as JSON, so the values put into truckCostBill and its waybill
        // map above reach the server through it.
        params.put("json", JsonUtils.toJson(billBean), new boolean[0]);

        HttpClient.post(ApiUrls.v1AppUrl+"model/doUpsert")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<Object>>(getActivity(), true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<Object>> result, String msg) {
                        // Replaces the dialog's default message with the text returned by the
                        // server before showing it.
                        successDialog.setMessage(msg);
                        successDialog.show();
                    }
                });
    }

   //查询记账单详情
    public void loadBillDetails(int formId,String dataLicense) {
        HttpParams params = new HttpParams();
        params.put("formId", formId, new boolean[0]);
        params.put("dataLicense", dataLicense, new boolean[0]);
        params.put("isLcf", 1, new boolean[0]);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchDetails")
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String msg) {
                        // The bill is the "bean" map nested in the response's data; storing it in
                        // billBean is what enables submitBill.
                        billBean = result.getData().getData().getMap("bean");
                        showBill(billBean);
                    }
                });
    }
    //刷新当前记账记录
    public void reloadBill() {
        if(null!=orderBean){
            loadBillDetails(1490231,orderBean.getAllString("license"));
        }
    }

    /**
     * Draws from the passed map rather than the field; a null bill leaves the views as they were.
     */
    public final void showBill(SelfHashMap<String, Object> billBean) {
        if (null == billBean) {
            return;
        }
        SelfHashMap<String, Object> truckCostBill = billBean.getMap("truckCostBill");
        tvOrderNum.setText("运单编号：" + truckCostBill.getAllString("billCode"));

        String truckCode = truckCostBill.getAllString("truckCode");
        // Splits the plate into its first character and the rest, e.g. "京A12345" gives "京" and
        // "A12345". An empty code is skipped because substring(0, 1) would throw.
        if (!truckCode.isEmpty()) {
            tvFirstCarCode.setText(truckCode.substring(0, 1));
            tvCarCode.setText(truckCode.substring(1, truckCode.length()));
        }

        tvDriverName.setText("驾驶员："+truckCostBill.getAllString("driverName")+" "+truckCostBill.getAllString("driverTel"));

        // The ETC, LNG and other amounts are only shown here, and they are copied into the fee
        // fields so they count in the total.
        tvValue1.setText(truckCostBill.getDoubleDecimalString("etcAmount"));
        tvValue2.setText(truckCostBill.getDoubleDecimalString("lngAmount"));
        tvValue3.setText(truckCostBill.getDoubleDecimalString("otherAmount"));

        etcFee=truckCostBill.getDouble("etcAmount");
        lngFee=truckCostBill.getDouble("lngAmount");
        otherFee=truckCostBill.getDouble("otherAmount");

        // Each row gets its invoice, a fixed title and its amount, read from the same keys that
        // submitBill writes.
        eavView1.setCostData(truckCostBill.getAllString("loadAmountInvoice"), "装货费用",
                truckCostBill.getDouble("loadAmount"));
        eavView2.setCostData(truckCostBill.getAllString("unloadAmountInvoice"), "卸货费用",
                truckCostBill.getDouble("unloadAmount"));
        eavView3.setCostData(truckCostBill.getAllString("insuranceInvoide"), "信息费",
                truckCostBill.getDouble("insuranceAmount"));
        eavView4.setCostData(truckCostBill.getAllString("fineInvoide"), "罚款",
                truckCostBill.getDouble("fineAmount"));

        mDescNumber.setValue(truckCostBill.getAllString("costDesc"));

        // A sign status of 1 locks the four rows and the description and hides the submit button,
        // so a signed bill can only be viewed.
        if(truckCostBill.getInteger("signStatus")==1){
            eavView1.setIsInput(false);
            eavView2.setIsInput(false);
            eavView3.setIsInput(false);
            eavView4.setIsInput(false);
            mDescNumber.setIsInput(false);
            tvSure.setVisibility(View.GONE);
        }
    }
}
