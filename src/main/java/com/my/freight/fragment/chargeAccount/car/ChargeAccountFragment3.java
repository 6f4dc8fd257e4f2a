/*
 * Runs one page of a truck cost entry flow: it fetches the cost-bill detail for the order's
 * license, shows its header fields and fills a list of ETC rows, then sends the edited detail back
 * in a single upsert. `reloadDetail` calls `loadDetail`, whose success calls `bindDetail`, which
 * either loads saved rows with `loadEtcList` or appends a blank row. The adapter is built in
 * `initData` around `etcList`, and `initListeners` uses that adapter, so `initData` must run
 * first. The adapter reports the chosen row through `onSelectImage`; a later photo result uploads
 * an invoice into that row. The confirm button runs `submit`, and its result dialog either moves
 * to the next page through `scrollListener` or closes the activity.
 */
package com.my.freight.fragment.chargeAccount.car;

import listener.OnScrollFragmentListener;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;
import app.net.LoadingCallback;
import app.ui2.PhotoPickDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.adapter.Account3Adapter;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.view.ExpenseAccountView;
import com.my.freight.view.MyRelativeLayout;

import event.EventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dialog.ConfirmDialog;

import http.HttpClient;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

/**
 * The `ExpenseAccountView` callbacks are implemented with empty bodies; this class does its real
 * work through the adapter's own `EtcItemListener`.
 */
public class ChargeAccountFragment3 extends BaseFragment implements View.OnClickListener, ExpenseAccountView.OnCallBackListener, ExpenseAccountView.TextChangedListener {
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_first_car_code)
    public TextView tvFirstCarCode;
    @BindView(R.id.tv_car_code)
    public TextView tvCarCode;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.rv_shipper)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_all_price)
    public TextView mTvAllPrice;
    @BindView(R.id.ll_add)
    public RelativeLayout llAdd;
    @BindView(R.id.rl_salesman_layout)
    public MyRelativeLayout rlSaleLayout;
    public Account3Adapter adapter;
    /**
     * Rows in the form read by `submit` and the total: `deleteFlag` of -1 marks a removed row, and
     * the keys `payType`, `etcAmount` and `etcInvoice` hold each row's values.
     */
    public List<SelfHashMap<String,Object>> etcList=new ArrayList<>();
    /**
     * Parsed from the "orderListBean" intent extra; `reloadDetail` takes the license from it and
     * `submit` reads its "Waybill" map.
     */
    public SelfHashMap<String,Object> orderBean;
    /**
     * The "bean" map from the detail response; it stays null until `loadDetail` succeeds, and
     * `submit` refuses to send while it is null.
     */
    public SelfHashMap<String,Object> detailBean;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_charge_account3;
    }

    @Override
    public void initViews() {

    }
    public ConfirmDialog confirmDialog;
    @Override
    public void initData() {
        super.initData();
        setTitle("记账");
        orderBean= (SelfHashMap<String,Object>) JsonUtils.fromJsonType(getActivity().getIntent().getStringExtra("orderListBean"),new TypeToken<SelfHashMap<String,Object>>(){}.getType());
        // Defaults to 0 when the extra is absent; only the value 1 makes `submit` copy waybill
        // fields and set `platformType`.
        switchType= getActivity().getIntent().getIntExtra("switchType",0);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new Account3Adapter(getContext(), etcList);
        mRecyclerView.setAdapter(adapter);
        // The confirm button calls `onScroll(3)`, but only when a listener was set. The cancel
        // button posts `EventMessage(630)` on the default bus and finishes the activity.
        confirmDialog=new ConfirmDialog(getActivity()).setTitle("记账").setMessage("此次流水已记录！")
                .setCancelText("记账完成").setConfirmText("下一项").setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean sure) {
                       if (sure){
                           if (scrollListener != null) {
                               scrollListener.onScroll(3);
                           }
                       }else {
                           EventBus.getDefault().post(new EventMessage(630));
                           getActivity().finish();
                       }
                    }
                });
    }
    public int switchType=0;

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * May stay null, which is why the dialog checks it before calling `onScroll`.
     */
    public OnScrollFragmentListener scrollListener;

    public void setOnScrollFragmentListener(OnScrollFragmentListener callback) {
        this.scrollListener = callback;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        adapter.setOnCarClickListener(new Account3Adapter.EtcItemListener() {

            @Override
            public void onDataChanged() {
                // Sums `etcAmount` over rows whose `deleteFlag` is not -1. For example, rows of
                // 12.5, 30 (flagged -1) and 7.5 give a total of 20.0, formatted by
                // `TextUtil.getDouble`.
                double amount=0;
                for (SelfHashMap bean:etcList) {
                    if (bean.getInteger("deleteFlag")!=-1){
                        amount+=bean.getDouble("etcAmount");
                    }
                }
                mTvAllPrice.setText(TextUtil.getDouble(amount));
            }

            @Override
            public void onSelectImage(int position) {
                // Remembers the row that asked for an image, because the photo result arrives
                // later in `onActivityResult` and `uploadInvoice` writes into this index.
                clickedPosition=position;
            }
        });

    }

    @Override
    public void onItemClick(int position) {

    }


    @Override
    public void onAmountChanged(View layout, Editable editable, Double chargeAmount) {

    }



    /**
     * Fetches saved ETC rows for a cost list. A non-empty result is added to the adapter; an empty
     * or null list appends one blank row, so the page always has a row to edit.
     */
    public void loadEtcList(int id) {
        HttpParams params=new HttpParams();
        params.put("listId", id);
        HttpClient.get(ApiUrls.v1AppUrl+"cost/getCostEtcList").params(params).execute( new LoadingCallback<QueryMsg<List<SelfHashMap<String,Object>>>>(getActivity(),true) {
            @Override
            public void onError(String e) {
                super.onError(e);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<List<SelfHashMap<String, Object>>>> data, String toastMsg) {
                List<SelfHashMap<String, Object>> bean = data.getData().getData();
                if (bean != null && bean.size() > 0) {
                    adapter.addItems(bean);
                } else {
                    adapter.appendItem();
                }

            }
        });
    }
    /**
     * Fills the header from the "truckCostBill" map and then rebuilds the row list. A null bean
     * leaves the page untouched.
     */
    public final void bindDetail(SelfHashMap<String,Object> bean) {
        if (bean==null)
            return;
        SelfHashMap<String,Object> info=bean.getMap("truckCostBill");
        tvOrderNum.setText("运单编号："+info.getAllString("billCode"));
        String carCode=info.getAllString("truckCode");
        // Splits the truck code into its first character and the rest, e.g. "A12345" becomes "A"
        // and "12345". An empty code leaves both views as they were.
        if (!carCode.isEmpty()){
            tvFirstCarCode.setText(carCode.substring(0,1));
            tvCarCode.setText(carCode.substring(1,carCode.length()));
        }

        tvDriverName.setText("驾驶员："+info.getAllString("driverName")+" "+info.getAllString("driverTel"));
        // A `signStatus` of 1 makes the page read-only: it hides the submit and add controls and
        // calls `setPower(false)` on the salesman layout.
        if (info.getInteger("signStatus")==1){
            tvSure.setVisibility(View.GONE);
            llAdd.setVisibility(View.GONE);
            rlSaleLayout.setPower(false);
        }
        // This local list shadows the field; its first entry is used only as the template for new
        // rows.
        List<SelfHashMap<String,Object>> etcList=bean.getList("truckCostEtcList");
        if (etcList != null && etcList.size() > 0) {
            adapter.setItemTemplate(etcList.get(0));
        }
        // Clears rows from any earlier bind before loading, so a reload does not duplicate
        // entries.
        this.etcList.clear();
        adapter.notifyDataSetChanged();
        // A `listId` of 0 means no saved list exists, so one blank row is added instead of a
        // request being made.
        if (info.getInteger("listId")!=0)
            loadEtcList(info.getInteger("listId"));
        else
            adapter.appendItem();
    }
    /**
     * Posts with `isLcf` fixed at 1. The "bean" map is stored in `detailBean` before binding, so
     * `submit` later sends the same map back.
     */
    public void loadDetail(int formId,String orderId) {
        HttpParams params=new HttpParams();
        params.put("formId", formId);
        params.put("dataLicense",orderId);
        params.put("isLcf",1);
        HttpClient.post(ApiUrls.v1AppUrl+"model/doSearchDetails").params(params).execute( new LoadingCallback<QueryMsg<SelfHashMap<String,Object>>>(getActivity(),true) {
            @Override
            public void onError(String e) {
                super.onError(e);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> data, String toastMsg) {
                detailBean= data.getData().getData().getMap("bean");
                bindDetail(detailBean);
            }
        });
    }
    public void reloadDetail() {
        // Does nothing when the intent carried no order.
        if (orderBean!=null)
        loadDetail(1490331,orderBean.getAllString("license"));
    }
    /**
     * Validates, merges the rows into `detailBean`, and upserts it as JSON under the same form id
     * that `reloadDetail` loads from.
     */
    public final void submit() {
        if (detailBean==null){
            showToast("数据加载有误，请返回重试");
            return;
        }
        // Rows flagged -1 are skipped. The first live row with a `payType` of 0 or an `etcAmount`
        // of 0 stops the submit with a toast, and nothing is sent.
        for (SelfHashMap<String,Object> bean:etcList) {
            if (bean.getInteger("deleteFlag")!=-1){
                if (bean.getInteger("payType")==0){
                    showToast("请选择支付方式");
                    return;
                }
                if (bean.getDouble("etcAmount")==0){
                    showToast("请输入金额");
                    return;
                }
            }
        }
        // Replaces the detail's "truckCostEtcList" with the current rows, including any flagged
        // -1, so the server receives those rows too.
        detailBean.put("truckCostEtcList",etcList);
        SelfHashMap<String,Object> waybill=orderBean.getMap("Waybill");
        // Only when `switchType` is 1 and the order's Waybill has a non-empty `loadingAddress`,
        // its address and goods name are copied into the detail's "waybill" map under the keys
        // `loadAddress` and `goodName`.
        if (waybill!=null&&!waybill.getAllString("loadingAddress").isEmpty()&&switchType==1){
            HashMap<String, Object> waybillinfo = detailBean.getMap("waybill");
            waybillinfo.put("loadAddress",waybill.getAllString("loadingAddress"));
            waybillinfo.put("goodName",waybill.getAllString("goodsName"));
        }

        HashMap<String, Object> hashMap1 = detailBean.getMap("truckCostBill");
        if(switchType==1) {
            hashMap1.put("platformType", 2);
        }
        HttpParams params=new HttpParams();
        params.put("formId",1490331);
        params.put("json", JsonUtils.toJson(detailBean));
        HttpClient.post(ApiUrls.v1AppUrl+"model/doUpsert").params(params).execute( new LoadingCallback<QueryMsg<Object>>(getActivity(),true) {
            @Override
            public void onError(String e) {
                super.onError(e);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> data, String toastMsg) {
                // Shows the server's toast message in the confirm dialog, whose buttons decide
                // between the next page and finishing.
                confirmDialog.setMessage(toastMsg);
                confirmDialog.show();
            }
        });
    }


    /**
     * Reached through the click listeners installed by the view binding for the two ids below.
     */
    @Override
    @OnClick({ R.id.tv_sure, R.id.ll_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                submit();
                break;
            case R.id.ll_add:
                adapter.appendItem();
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Results are ignored while `isCurrentlyVisible()` is false, so the upload only happens
        // while this page is showing.
        if (!isCurrentlyVisible()) {
            return;
        }
        String fileName = "";
        switch (requestCode) {
            case 1000:
                // -1 is `Activity.RESULT_OK`.
                if (resultCode == -1) {
                    // For request 1000 the photo path comes from
                    // `PhotoPickDialog.pendingPhotoPath` rather than from the intent. Request 100
                    // resolves a path from the intent's data Uri.
                    fileName =PhotoPickDialog.pendingPhotoPath;
                    String filePath = Uri.fromFile(new File(fileName)).getPath();
                    uploadInvoice(filePath);
                }
                break;
            case 100:
                if (resultCode == -1) {
                    uploadInvoice(PhotoPickDialog.getImagePath(getActivity(),data.getData()));
                }
                break;
        }
    }
    /**
     * Starts at 0 and is set by the adapter's `onSelectImage` callback.
     */
    public int clickedPosition;

    /**
     * 上传发票
     */
    public void uploadInvoice(String filePath) {
        HttpParams params = new HttpParams();
        // The image is passed through `PickImage.compressAndWatermark` with the argument 200
        // before being sent as the "file" part.
        params.put("file", PickImage.compressAndWatermark(getContext(), filePath, 200));
        params.put("type",100);
        ((PostRequest)HttpClient.post(ApiUrls.uploadUrl).params(params)).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getContext(),true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> data, String toastMsg) {
                SelfHashMap<String, Object> map = data.getData().getData();
                if (map != null) {
                    // The returned "url" goes into the row at `clickedPosition` as `etcInvoice`,
                    // and only that row is redrawn. A null response map shows a retry toast
                    // instead.
                    etcList.get(clickedPosition).put("etcInvoice", map.getAllString("url"));
                    adapter.notifyItemChanged(clickedPosition);
                }else {
                    ToastUtils.showToast(getContext(),"图片上传失败，请重试");
                }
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
}
