/*
 * Shows and edits the truck expense entries for one bill, then saves them. The order JSON and a
 * mode flag come from the host activity's intent. The bill detail is fetched with loadDetail, and
 * bindDetail fills the header. Expense rows are then requested with loadCostItems. The adapter
 * edits the shared costItems list in place, and submit checks those rows, puts them back into
 * detailBean and posts it. Invoice photos come back through onActivityResult and are uploaded into
 * the row last chosen through onSelectImage.
 */
package com.my.freight.fragment.chargeAccount.car;

import android.app.Activity;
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.adapter.Account4Adapter;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.view.ExpenseAccountView;
import com.my.freight.view.MyRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.OnScrollFragmentListener;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import dialog.ConfirmDialog;

import http.HttpClient;

import com.google.gson.reflect.TypeToken;

public class ChargeAccountFragment4 extends BaseFragment implements View.OnClickListener, ExpenseAccountView.OnCallBackListener, ExpenseAccountView.TextChangedListener {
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

    /**
     * Built over costItems itself, so rows the adapter adds or edits are the rows submit sends.
     */
    public Account4Adapter accountAdapter;
    public ConfirmDialog confirmDialog;
    /**
     * Row index set by onSelectImage; uploadInvoice writes the returned invoice url into this row.
     */
    public int selectedPosition;
    public SelfHashMap<String, Object> orderBean;
    /**
     * Rows marked with deleteFlag -1 stay in this list and are sent on submit, but totals and
     * validation skip them.
     */
    public List<SelfHashMap<String, Object>> costItems = new ArrayList<>();
    /**
     * Read from the intent, default 0; 1 adds waybill address and goods fields and platformType 2
     * on submit.
     */
    public int switchType = 0;
    /**
     * Stays null until loadDetail succeeds; submit refuses to run while it is null.
     */
    public SelfHashMap<String, Object> detailBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_charge_account4;
    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    public void setOnScrollFragmentListener(OnScrollFragmentListener onScrollFragmentListener) {

    }

    @Override
    public void initData() {
        super.initData();
        // The order arrives as a JSON string in the intent extra and is parsed into a map;
        // orderBean may be null, so loadDetailFromWaybill checks it.
        String orderListBean = getActivity().getIntent().getStringExtra("orderListBean");
        orderBean = JsonUtils.fromJsonType(orderListBean, new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        switchType = getActivity().getIntent().getIntExtra("switchType", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        accountAdapter = new Account4Adapter(getContext(), costItems);
        mRecyclerView.setAdapter(accountAdapter);
        // Built once and reused; submit swaps in the server's message before showing it.
        confirmDialog = new ConfirmDialog(getActivity())
                .setTitle("记账").setMessage("此次流水已记录！").setConfirmText("确定")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isCancel) {
                        // Runs on both confirm and cancel: it posts event 630 and then closes the
                        // activity.
                        EventBus.getDefault().post(new EventMessage(630));
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void initListeners() {
        super.initListeners();
        accountAdapter.setOnCarClickListener(new Account4Adapter.OtherItemListener() {
            @Override
            public void onDataChanged() {
                // Adds itemAmount over the rows not flagged deleted, e.g. rows of 10.5, 20
                // (deleteFlag -1) and 4.5 give 15.
                double allPrice = 0;
                for (SelfHashMap<String, Object> item : costItems) {
                    if (item.getInteger("deleteFlag") != -1) {
                        allPrice += item.getDouble("itemAmount");
                    }
                }
                mTvAllPrice.setText(TextUtil.getDouble(allPrice));
            }

            @Override
            public void onSelectImage(int position) {
                selectedPosition = position;
            }
        });
    }

    /**
     * The click wiring for tv_sure and ll_add is in the generated binding class.
     */
    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                submit();
                break;
            case R.id.ll_add:
                accountAdapter.appendItem();
                break;
        }
    }

    //提交记账
    public final void submit() {
        // detailBean is the base of the upsert body, so nothing is sent until the detail load has
        // filled it.
        if (detailBean == null) {
            showToast("数据加载有误，请返回重试");
            return;
        }
        // Stops at the first live row with an empty name or a zero amount; rows flagged deleted
        // are not checked.
        for (SelfHashMap<String, Object> itemBean : costItems) {
            if (itemBean.getInteger("deleteFlag") != -1) {
                if (itemBean.getAllString("itemName").isEmpty()) {
                    showToast("请输入开支名称");
                    return;
                } else if (itemBean.getDouble("itemAmount") == 0d) {
                    showToast("请输入金额");
                    return;
                }
            }
        }
        // The whole list, deleted rows included, goes back under truckCostItemList.
        detailBean.put("truckCostItemList", costItems);
        SelfHashMap<String, Object> waybill = orderBean.getMap("Waybill");
        // Only in mode 1, and only when the order's Waybill has a non-empty loadingAddress, are
        // its address and goods name copied into the detail's own waybill map.
        if (waybill != null && !waybill.getAllString("loadingAddress").isEmpty() && switchType == 1) {
            HashMap<String, Object> waybill2 = detailBean.getMap("waybill");
            waybill2.put("loadAddress", waybill.getAllString("loadingAddress"));
            waybill2.put("goodName", waybill.getAllString("goodsName"));//货名
        }
        HashMap<String, Object> truckCostBill = detailBean.getMap("truckCostBill");
        //平台类型值为2
        if (switchType == 1) truckCostBill.put("platformType", 2);

        HttpParams params = new HttpParams();
        // Same form id that loadDetailFromWaybill reads from, so the saved bill replaces the
        // loaded one.
        params.put("formId", 1490531);
        params.put("json", JsonUtils.toJson(detailBean));
        PostRequest<QueryMsg<Object>> request = HttpClient.<QueryMsg<Object>>post(ApiUrls.v1AppUrl + "model/doUpsert").params(params);
        LoadingCallback<QueryMsg<Object>> callback = new LoadingCallback<QueryMsg<Object>>(getActivity(), true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> response, String msg) {
                // The confirm dialog's listener then posts the refresh event and closes the
                // screen.
                confirmDialog.setMessage(msg).show();
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        };
        request.execute(callback);
    }

    //加载流水详情
    public void loadDetail(int formId, String licenseCode) {
        HttpParams params = new HttpParams();
        params.put("formId", formId);
        params.put("dataLicense", licenseCode);
        // Asks the server for the detail of the record with this dataLicense in the given form.
        params.put("isLcf", 1);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = HttpClient.<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.v1AppUrl + "model/doSearchDetails").params(params);
        LoadingCallback<QueryMsg<SelfHashMap<String, Object>>> callback = new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                // The record sits under data.bean; binding it then starts the cost-item load.
                detailBean = response.getData().getData().getMap("bean");
                bindDetail(detailBean);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        };
        request.execute(callback);
    }

    //加载费用项列表
    public void loadCostItems(int listId) {
        HttpParams params = new HttpParams();
        params.put("listId", listId);
        GetRequest<QueryMsg<List<SelfHashMap<String, Object>>>> request = HttpClient.<QueryMsg<List<SelfHashMap<String, Object>>>>get(ApiUrls.v1AppUrl + "cost/getCostItemList").params(params);
        LoadingCallback<QueryMsg<List<SelfHashMap<String, Object>>>> callback = new LoadingCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(getActivity(), true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                List<SelfHashMap<String, Object>> result = response.getData().getData();
                // An empty or missing list still leaves one blank row to fill in.
                if (result != null && result.size() > 0) {
                    accountAdapter.addItems(result);
                } else {
                    accountAdapter.appendItem();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        };
        request.execute(callback);
    }

    //按订单的license加载流水详情
    public void loadDetailFromWaybill() {
        //获取流水详情
        if (orderBean != null) {
            String licenseCode = orderBean.getAllString("license");
            // Looks up the bill by the order's license in the same form that submit writes to.
            loadDetail(1490531, licenseCode);
        }
    }

    //绑定流水详情
    public final void bindDetail(SelfHashMap<String, Object> bean) {
        if (bean == null) return;
        SelfHashMap<String, Object> truckCostBill = bean.getMap("truckCostBill");

        // getAllString is used for each field, and the text is built from its results without a
        // null check.
        tvOrderNum.setText("运单编号：" + truckCostBill.getAllString("billCode"));
        String licencePlate = truckCostBill.getAllString("truckCode"); //车牌号
        if (!licencePlate.isEmpty()) {
            // Splits the plate into its first character and the rest, e.g. "X12345" gives "X" and
            // "12345"; an empty plate leaves both views as they were.
            tvFirstCarCode.setText(licencePlate.substring(0, 1)); //车牌第一位
            tvCarCode.setText(licencePlate.substring(1, licencePlate.length()));//车牌剩余位
        }
        tvDriverName.setText("驾驶员：" + truckCostBill.getAllString("driverName") + " " + truckCostBill.getAllString("driverTel"));

        // A signed bill (signStatus 1) hides the submit and add controls and calls setPower(false)
        // on the salesman layout.
        if (truckCostBill.getInteger("signStatus") == 1) {//已确认，禁止编辑
            tvSure.setVisibility(View.GONE);
            llAdd.setVisibility(View.GONE);
            rlSaleLayout.setPower(false);
        }

        // The server's first item only serves as the adapter's template for new rows; the rows
        // shown come from loadCostItems or appendItem.
        List<SelfHashMap<String, Object>> items = bean.getList("truckCostItemList");
        if (items != null && items.size() > 0) {
            accountAdapter.setItemTemplate(items.get(0));
        }
        // Cleared before the reload so a second bind does not add rows on top of the old ones.
        costItems.clear();
        accountAdapter.notifyDataSetChanged();
        // A listId of 0 means there are no saved items to fetch, so one blank row is added
        // instead.
        if (truckCostBill.getInteger("listId") != 0) {
            loadCostItems(truckCostBill.getInteger("listId"));
        } else {
            accountAdapter.appendItem();
        }
    }

    //上传发票图片
    public void uploadInvoice(String path) {
        HttpParams params = new HttpParams();
        // The picked image is compressed and watermarked before upload, with 200 passed as the
        // helper's size argument.
        params.put("file", PickImage.compressAndWatermark(getContext(), path, 200));
        params.put("type", 100);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = HttpClient.<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.uploadUrl).params(params);
        LoadingCallback<QueryMsg<SelfHashMap<String, Object>>> callback = new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getContext(), true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                SelfHashMap<String, Object> data = response.getData().getData();
                if (data != null) {
                    // selectedPosition must still be a valid row index when the upload returns;
                    // the url is stored on that row's itemInvoice and only that row is redrawn.
                    costItems.get(selectedPosition).put("itemInvoice", data.getAllString("url"));
                    accountAdapter.notifyItemChanged(selectedPosition);
                } else {
                    ToastUtils.showToast(getContext(), "图片上传失败，请重试");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        };
        request.execute(callback);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onAmountChanged(View view, Editable s, Double other) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early unless isCurrentlyVisible() is true, so a result reaching this fragment
        // while it is hidden does not start an upload.
        if (!isCurrentlyVisible()) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // Code 100 is the album pick, whose path is resolved from the returned Uri; 1000 is
            // the camera, whose file path was kept in PhotoPickDialog.pendingPhotoPath before the
            // capture.
            if (requestCode == 100) {//相册
                String imagePath = PhotoPickDialog.getImagePath(getActivity(), data.getData());
                uploadInvoice(imagePath);
            } else if (requestCode == 1000) {
                uploadInvoice(Uri.fromFile(new File(PhotoPickDialog.pendingPhotoPath)).getPath());
            }
        }
    }
}
