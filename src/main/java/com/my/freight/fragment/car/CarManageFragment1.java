/*
 * Shows a paged, pull-to-refresh list of vehicles and turns row actions into server requests.
 * initData loads vehicle types from a bundled JSON asset and builds the adapter, the divider and a
 * confirmation dialog. initListeners wires row taps, deletes and edits, plus the refresh and
 * load-more callbacks. initViews requests the first page. loadPage posts the page request and
 * hands each response to PagedListHandler together with dataList. The unbind and delete requests
 * call autoRefresh on success, so the list is reloaded through the same loadPage path.
 */
package com.my.freight.fragment.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.we.swipe.helper.WeSwipe;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.activity.CarAuthActivity;
import com.my.freight.adapter.CarManageAdapter;
import com.my.freight.bean.SelectBean;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.DpUtil;
import com.my.freight.common.util.GetJsonDataUtil;
import com.my.freight.common.util.RecycleViewDivider;
import com.my.freight.common.view.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import app.codec.ApiUrls;
import app.codec.JsonUtils;

import app.model.HttpResult;

import app.net.LoadingCallback;

import http.HttpClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import dialog.ConfirmDialog;

import app.freight.PagedListHandler;

/**
 * 车管理-->车辆tab
 */
public class CarManageFragment1 extends BaseFragment {
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;//刷新控件
    /**
     * The adapter (via its constructor) and mRefreshLayout.bindList hold this same list object, so
     * it has to be changed in place; assigning a new list here would leave both of them on the old
     * one.
     */
    public List<SelfHashMap<String, Object>> dataList = new ArrayList<>();//数据源
    public CarManageAdapter adapter;//车管理适配器
    /**
     * Filled once in initData from the asset before the adapter is built; it stays empty if the
     * asset cannot be parsed.
     */
    public ArrayList<SelectBean> typeList = new ArrayList<>();//车辆类型
    /**
     * Its data slot carries the row chosen in onDeleteClick to the result listener, so setData
     * must happen before show.
     */
    public ConfirmDialog confirmDialog;//确认提示框
    @BindView(R.id.ll_detail)
    public RelativeLayout llDetail;//车辆认证


    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_manage;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        // Marks the layout as refreshing, then asks for the layout's own start page rather than a
        // hard-coded page number.
        mRefreshLayout.setIsRefresh(true);
        loadPage(mRefreshLayout.getStart());
    }
    @Override
    public void initData() {
        super.initData();
        // loadCarTypes never returns null; on a read or parse failure it returns whatever entries
        // were parsed before the error, possibly none.
        ArrayList<SelectBean> truckTypes = loadCarTypes("cartype.json");
        typeList.addAll(truckTypes);

        // Registers the list with the base fragment's status layouts; loadPage's error and failure
        // callbacks switch to the error view through statusLayoutManager.
        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView); //注册状态布局
        WeSwipe.attach(mRecyclerView)
                .setType(2);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        int color = getResources().getColor(R.color.common_color_bg);
        // The divider height is 10 dp converted to pixels; for example, on a screen with density 3
        // it is 30 px.
        int listHeight = DpUtil.dp2px(getContext(), 10);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,listHeight,color));//添加分割线

        adapter = new CarManageAdapter(getContext(),dataList,typeList);
        mRecyclerView.setAdapter(adapter);

        // Binding the same list and adapter lets the refresh layout drive paging over the rows
        // this fragment renders.
        mRefreshLayout.bindList(dataList, adapter);

        confirmDialog = new ConfirmDialog(getActivity())
                .setConfirmText("确定")
                .setTitle("删除关系")
                .setMessage("是否确认解绑当前车辆吗？")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean btnItem) {
                        // The cast assumes that onDeleteClick stored a SelfHashMap row. The row is
                        // read before the button check but is only used on confirm.
                        SelfHashMap<String,Object> map = (SelfHashMap<String, Object>) confirmDialog.getData();
                        if(btnItem) {
                            // The unbind ids come from the row's nested "CarrierInfo" map, not
                            // from the row's top level.
                            SelfHashMap<String, Object> map1 = map.getMap("CarrierInfo");
                            unbindTruck(map1.getInteger("truckId"), map1.getInteger("bindingType"));
                        }
                    }
                });
    }
    @Override
    public void initListeners() {
        llDetail.setOnClickListener(this::onDetailClick);
        adapter.setOnCarClickListener(new CarManageAdapter.OnCarManageClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap only picks a vehicle when the hosting activity was started with the
                // boolean extra "return" set to true. In that case the row is returned as JSON
                // under "carMap" with RESULT_OK and the activity finishes. Otherwise the tap does
                // nothing.
                if(getActivity().getIntent().getBooleanExtra("return", false)){
                    Intent intent = new Intent();
                    intent.putExtra("carMap", JsonUtils.toJson(dataList.get(position)));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onDeleteClick(SelfHashMap<String, Object> data) {
                confirmDialog.setData(data);
                confirmDialog.show();
            }

            @Override
            public void onEditPlanClick(SelfHashMap<String, Object> data) {
                // This form id is not 1010250, so openDetail takes its else branch and opens
                // CarAuthActivity with the fetched bean.
                openDetail(1012252,data.getAllString("license"));
            }
        });
        // Refresh and load-more both go through loadPage; the refresh layout decides which page
        // number is passed.
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageNo) {
                loadPage(pageNo);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int pageNo) {
                loadPage(pageNo);
            }
        });
    }
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
    /**
     * 添加辆车
     */
    private void onDetailClick(View view) {
        CarAuthActivity.startCarAuth(getActivity());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage msg) {
        // A bus message with code 400 starts autoRefresh, which re-enters loadPage through
        // onRefresh.
        if(msg.getCode() == 400){
            mRefreshLayout.autoRefresh();
        }
    }
    /**
     * 加载车辆种类
     */
    public ArrayList<SelectBean> loadCarTypes(String name) {
        String carTemplate = new GetJsonDataUtil().getJson(getActivity(), name);
        ArrayList<SelectBean> linkmans = new ArrayList<>();
        try {
            // A null or malformed asset string throws here. The catch below then returns the empty
            // list.
            JSONArray cars = new JSONArray(carTemplate);
            Gson gson = new Gson();
            for (int i = 0; i < cars.length(); i++){  //遍历JSONArray
                // optJSONObject returns null for an element that is not an object, and toString on
                // it throws. Parsing then stops, keeping the items added so far: for [{..},{..},5]
                // the result holds two beans.
                linkmans.add(gson.fromJson(cars.optJSONObject(i).toString(), SelectBean.class));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return linkmans;
    }
    /**
     * 查询详情：formId为1010250时删除关系，否则跳转认证详情
     */
    public void openDetail(int formId,String license) {
        HttpParams params = new HttpParams();
        params.put("formId", formId);
        params.put("dataLicense", license);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = (PostRequest) HttpClient.post(ApiUrls.v1AppUrl+ "model/doSearchDetails").params(params);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                SelfHashMap<String, Object> data = response.getData().getData();
                // For 1010250 the call chains a second request. It takes bean.carrierInfo, reads
                // its "license", and passes it to deleteCarrierInfo.
                if(formId == 1010250){
                    SelfHashMap<String, Object> carrierInfoMap = data.getMap("bean").getMap("carrierInfo");
                    deleteCarrierInfo(carrierInfoMap,carrierInfoMap.getAllString("license"));
                } else {
                    SelfHashMap<String, Object> bean = data.getMap("bean");
                    // Every other form id hands the whole bean, serialized to JSON, to
                    // CarAuthActivity.
                    CarAuthActivity.startCarAuthWithData(getActivity(), JsonUtils.toJson(bean));
                }
            }
        });
    }
    /**
     * Requests one page from doSearchByForm: "start" is the page number given by the refresh
     * layout, and "length" is the layout's page size.
     */
    public final void loadPage(int pageNo) {
        HttpParams params = new HttpParams();
        params.put("start", pageNo);
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", 1012241);
        PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>> request = (PostRequest) HttpClient.post(ApiUrls.v1AppUrl+ "model/doSearchByForm").params(params);
        request.execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(getActivity(), true) {
            @Override
            public void onError(String msg) {
                // Error and failure are handled the same way: stop the refresh animation and show
                // the error layout, leaving dataList as it was.
                mRefreshLayout.finishRefresh();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onFail(int code, String msg) {
                mRefreshLayout.finishRefresh();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                PagedListHandler handler = new PagedListHandler();
                // A new PagedListHandler is made for each response. It is given the activity, the
                // refresh layout, the status manager and dataList, and applies the page to them.
                handler.handleListResponse(getActivity(), response, mRefreshLayout, statusLayoutManager, dataList);
            }
        });
    }
    /**
     * 删除辆车关系
     */
    public void deleteCarrierInfo(SelfHashMap<String, Object> map, String license) {
        HttpParams params = new HttpParams();
        params.put("formId", 1010250);
        params.put("carrierId", map.getAllString("carrierId"));
        params.put("infoId", map.getAllString("infoId"));
        params.put("dataLicense", license);
        PostRequest<QueryMsg<Object>> request = (PostRequest) HttpClient.post(ApiUrls.v1AppUrl+ "model/doDeleteEntity").params(params);
        request.execute(new LoadingCallback<QueryMsg<Object>>(getActivity(),true) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> response, String msg) {
                showToast(msg);
                mRefreshLayout.autoRefresh();
            }
        });
    }
    /**
     * 解绑车辆
     */
    public void unbindTruck(int truckId,int CarrierType){
        HttpParams params = new HttpParams();
        params.put("truckId", truckId);
        params.put("bindingType", CarrierType);
        PostRequest<QueryMsg<Object>> request = (PostRequest) HttpClient.post(ApiUrls.v1AppUrl+ "truck/unbindCarrierTruck").params(params);
        request.execute(new LoadingCallback<QueryMsg<Object>>(getActivity(),true) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> response, String msg) {
                showToast(msg);
                mRefreshLayout.autoRefresh();
            }
        });
    }
}
