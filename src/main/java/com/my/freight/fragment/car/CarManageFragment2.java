/*
 * Shows a paged, pull-to-refresh list of trailers. It is built like the vehicle tab, but it uses
 * TrailerAdapter, a different list form id and a different way of deleting. Confirming the dialog
 * fetches the trailer's details with openDetail. openDetail passes the bean to saveTrailer, which
 * sets the trailer's delete flag and upserts the whole bean. The list then reloads through
 * autoRefresh. Editing uses openDetail with another form id, which opens TrailerAuthActivity.
 * dataList is shared by the adapter, the refresh layout, the row listeners and PagedListHandler.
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
import com.my.freight.activity.TrailerAuthActivity;
import com.my.freight.adapter.TrailerAdapter;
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
 * 车管理-->挂车tab
 */
public class CarManageFragment2 extends BaseFragment {
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_detail)
    public RelativeLayout llDetail;
    /**
     * The adapter and mRefreshLayout.bindList keep this list object, so it is changed in place and
     * never reassigned.
     */
    public List<SelfHashMap<String, Object>> dataList = new ArrayList<>();
    public TrailerAdapter adapter;//车管理适配器
    public ArrayList<SelectBean> typeList = new ArrayList<>();//车辆类型
    public ConfirmDialog confirmDialog;//确认提示框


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
        // Sets the refreshing state, then loads from the layout's start page.
        mRefreshLayout.setIsRefresh(true);
        loadPage(mRefreshLayout.getStart());
    }
    @Override
    public void initData() {
        super.initData();
        // Reads the same vehicle type asset as the vehicle tab; on a parse failure the list holds
        // only the entries parsed before the error, possibly none.
        ArrayList<SelectBean> truckTypes = loadCarTypes("cartype.json");
        typeList.addAll(truckTypes);
        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView); //注册状态布局
        WeSwipe.attach(mRecyclerView).setType(2);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        int color = getResources().getColor(R.color.common_color_bg);
        // A 10 dp divider converted to pixels: 30 px at density 3.
        int listHeight = DpUtil.dp2px(getContext(), 10);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,listHeight,color));//添加分割线

        // TrailerAdapter gets the shared dataList and typeList, so filling typeList first means
        // types are present before the first bind.
        adapter = new TrailerAdapter(getContext(),dataList,typeList);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.bindList(dataList, adapter);

        confirmDialog = new ConfirmDialog(getActivity())
                .setConfirmText("确定")
                .setTitle("删除关系")
                .setMessage("是否确认解绑当前车辆吗？")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean btnItem) {
                        SelfHashMap<String,Object> map = (SelfHashMap<String, Object>) confirmDialog.getData();
                        if(btnItem) {
                            // The trailer is not removed here. Confirming calls openDetail with
                            // 6140153, which makes openDetail fetch the bean and pass it to
                            // saveTrailer.
                            openDetail(6140153,map.getAllString("license"));
                        }
                    }
                });
    }
    @Override
    public void initListeners() {
        llDetail.setOnClickListener(this::onDetailClick);
        adapter.setOnCarClickListener(new TrailerAdapter.CarClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only when the activity was started with "return" set to true is the tapped row
                // sent back as JSON under "carMap" with RESULT_OK; otherwise nothing happens.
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
            public void onEditClick(SelfHashMap<String, Object> data) {
                // 6140131 differs from 6140153, so openDetail opens TrailerAuthActivity with the
                // fetched bean.
                openDetail(6140131,data.getAllString("license"));
            }
        });
        // Refresh and load-more both call loadPage with the page number chosen by the refresh
        // layout.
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
     * 添加挂车
     */
    private void onDetailClick(View view) {
        TrailerAuthActivity.start(getActivity());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage msg) {
        // Bus messages with code 400 reload the list through autoRefresh and then onRefresh.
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
        // On any exception the entries parsed so far are kept and returned, for example one bean
        // if the second element is not an object.
        try {
            JSONArray cars = new JSONArray(carTemplate);
            Gson gson = new Gson();
            for (int i = 0; i < cars.length(); i++){  //遍历JSONArray
                linkmans.add(gson.fromJson(cars.optJSONObject(i).toString(), SelectBean.class));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return linkmans;
    }
    /**
     * 将挂车标记为删除（deleteFlag为-1）并提交
     */
    public final void saveTrailer(SelfHashMap<String, Object> map) {
        // Changes the fetched bean in place: its nested "trailer" map gets deleteFlag -1. The
        // whole bean, not just the trailer, is sent as the "json" parameter.
        map.getMap("trailer").put("deleteFlag", -1);
        HttpParams params = new HttpParams();
        params.put("json", JsonUtils.toJson(map));
        params.put("formId", 6140153);
        PostRequest<QueryMsg<Object>> request = (PostRequest) HttpClient.post(ApiUrls.v1AppUrl+ "model/doUpsert").params(params);
        request.execute(new LoadingCallback<QueryMsg<Object>>(getActivity(), true) {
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
                // On success the list is reloaded without a toast, unlike the vehicle tab's delete
                // and unbind.
                mRefreshLayout.autoRefresh();
            }
        });
    }
    /**
     * 查询详情：formId为6140153时删除挂车，否则跳转认证详情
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
                // The nested "bean" is read before branching, so both branches work on the same
                // map.
                SelfHashMap<String, Object> bean = response.getData().getData().getMap("bean");
                // The form id sent in the request decides the outcome: for 6140153 the fetched
                // bean goes to saveTrailer; any other id opens TrailerAuthActivity with the bean
                // as JSON.
                if(formId == 6140153){
                    saveTrailer(bean);
                } else {
                    TrailerAuthActivity.startWithCarMap(getActivity(),JsonUtils.toJson(bean));
                }
            }
        });
    }
    public final void loadPage(int pageNo) {
        HttpParams params = new HttpParams();
        params.put("start", pageNo);
        params.put("length", mRefreshLayout.getPageNum());
        // Differs from the vehicle tab only in this form id. Start and length come from the
        // refresh layout.
        params.put("formId", 6140112);
        PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>> request = (PostRequest) HttpClient.post(ApiUrls.v1AppUrl+ "model/doSearchByForm").params(params);
        request.execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(getActivity(), true) {
            @Override
            public void onError(String msg) {
                // Error and failure both stop the refresh and show the error layout; dataList is
                // not changed.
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
                // A PagedListHandler made for this response applies the page to dataList, the
                // refresh layout and the status layout.
                handler.handleListResponse(getActivity(), response, mRefreshLayout, statusLayoutManager, dataList);
            }
        });
    }
}
