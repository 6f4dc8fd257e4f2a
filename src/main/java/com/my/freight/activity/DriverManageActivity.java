/*
 * Shows a paged list of drivers and, when started with the boolean extra "return" set to true,
 * lets the user pick one and hand it back to the caller. initData builds the RecyclerView with a
 * DriverManageAdapter over driverList. It then gives the same list and adapter to the
 * MySmartRefreshLayout, so paging and display work on one list. initViews issues the first request
 * as a refresh. Later pull-to-refresh and load-more go through loadDriverPage to
 * requestDriverList, using the page value the layout supplies. The toolbar's right button opens
 * DriverAuthActivity.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.my.freight.R;
import com.my.freight.adapter.DriverManageAdapter;
import com.my.freight.bean.DriverListBean;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.DpUtil;
import com.my.freight.common.util.RecycleViewDivider;
import com.my.freight.common.view.MySmartRefreshLayout;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DriverManageActivity extends BaseActivity {

    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;


    /**
     * One list instance is shared by the adapter and the refresh layout. Both keep the reference
     * they were given, so change its contents rather than reassigning the field.
     */
    public List<DriverListBean> driverList = new ArrayList<>();
    public DriverManageAdapter driverAdapter;

    public static List<DriverListBean> getDriverList(DriverManageActivity activity) {
        return activity.driverList;
    }

    /**
     * Both refresh and load-more call this. It forwards the page value computed by the refresh
     * layout unchanged as the request's start.
     */
    public static void loadDriverPage(DriverManageActivity activity, int start) {
        activity.requestDriverList(start);
    }

    /**
     * 获取司机列表
     */
    public final void requestDriverList(int start) {
        // Queries module/doSearch with operatekey app_driver_list. start is the value passed in
        // and length comes from the layout's getPageNum(), so both paging values are decided by
        // MySmartRefreshLayout.
        HttpClient.get(ApiUrls.appUrl + "module/doSearch")
                .params("operatekey", "app_driver_list")
                .params("start", start)
                .params("length", mRefreshLayout.getPageNum())
                .execute(new LoadingCallback<QueryMsg<List<DriverListBean>>>
                        (DriverManageActivity.this, true) {

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<List<DriverListBean>>> result, String msg) {

                    }
                });


    }


    @Override
    public void initViews() {
        // The first load marks the layout as refreshing, then requests from whatever start value
        // the layout reports.
        mRefreshLayout.setIsRefresh(true);
        requestDriverList(mRefreshLayout.getStart());

    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        // 以选择模式打开时显示“司机选择”
        if (getIntent().getBooleanExtra("return", false)) {
            setToolbarTitle("司机选择");
        } else {
            setToolbarTitle("司机管理");
        }
        toolbar.setRightTextWithColor("添加司机", R.color.black);
        toolbar.setBackgroundResource(R.color.white);
        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Rows are separated by a 6dp divider, converted to pixels for the current screen and
        // drawn in the common background colour.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivityContext(),
                1, DpUtil.dp2px(getActivityContext(), 6f),
                getResources().getColor(R.color.common_color_bg)));

        driverAdapter = new DriverManageAdapter(getActivityContext(), driverList);

        mRecyclerView.setAdapter(driverAdapter);

        // The refresh layout receives the very list the adapter displays, so both see the same
        // rows.
        mRefreshLayout.bindList(driverList, driverAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListeners() {
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DriverAuthActivity.start(DriverManageActivity.this);
            }
        });
        // Item clicks produce a result only in selection mode; in management mode a click has no
        // effect here.
        driverAdapter.setOnCarClickListener(new DriverManageAdapter.CarClickListener() {
            @Override
            public void onCarClick(int position) {
                // 选择模式下把选中的司机返回给调用方
                if (getIntent().getBooleanExtra("return", false)) {
                    Intent mIntent = new Intent();
                    // The chosen driver is serialized to JSON under "driverMap". position indexes
                    // driverList directly, so it relies on the adapter showing rows in list order.
                    mIntent.putExtra("driverMap", JsonUtils.toJson(driverList.get(position)));
                    DriverManageActivity.this.setResult(Activity.RESULT_OK, mIntent);
                    DriverManageActivity.this.finish();

                }

            }
        });

        // Refresh and load-more behave identically here. Each sends the layout-supplied pageNum as
        // the request's start value.
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageNum) {
                loadDriverPage(DriverManageActivity.this, pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int pageNum) {
                loadDriverPage(DriverManageActivity.this, pageNum);
            }
        });
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.acitivty_driver_manage;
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
