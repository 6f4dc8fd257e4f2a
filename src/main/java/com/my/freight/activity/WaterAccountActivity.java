/*
 * Shows a searchable, paged list of account records for the current carrier. requestAccounts posts
 * a form search with paging values, the carrier id and optional search text. On success it hands
 * the response to PagedListHandler together with dataList, the list that initData bound to both
 * the adapter and the refresh layout. The first load, keyboard search, pull-to-refresh and
 * load-more all go through requestAccounts, and an EventBus message with code 605 asks the refresh
 * layout to refresh.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.WaterAccountAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.SearchLayout;

import app.codec.ApiUrls;
import event.EventMessage;
import app.freight.PagedListHandler;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterAccountActivity extends BaseActivity {
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    /**
     * One list instance is shared with the adapter and with mRefreshLayout.bindList. It has to be
     * changed in place, not reassigned, or they keep the old list.
     */
    public List<SelfHashMap<String, Object>> dataList = new ArrayList<>();
    public WaterAccountAdapter adapter;

    public static void start(Activity context) {
        Intent starter = new Intent(context, WaterAccountActivity.class);
        context.startActivity(starter);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_dispatch_accountlist;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * Only code 605 triggers a refresh; other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage event) {
        if (event.getCode() == 605) {
            mRefreshLayout.autoRefresh();
        }
    }
    /**
     * pageNo is sent as start and the layout's page size as length. The search parameter is added
     * only when the search box is non-empty, so clearing the box removes the filter.
     */
    public final void requestAccounts(int pageNo) {
        HttpParams params = new HttpParams();
        params.put("start", pageNo, new boolean[0]);
        params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);
        params.put("carrierId",Constant.mPreManager.getUserId(),new boolean[0]);
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
        }
        params.put("formId",1180611,new boolean[0]);
        HttpClient.post(ApiUrls.V1_APP_URL + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String,Object>>>>(this, true) {

                    @Override
                    public void onError(String cacheKey) {
                        // Both failure paths stop the refresh indicator before showing the error
                        // layout, so the spinner does not keep running.
                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String cacheKey) {
                        new PagedListHandler<SelfHashMap<String, Object>>().handleListResponse(
                                WaterAccountActivity.this,
                                result,
                                mRefreshLayout,
                                statusLayoutManager,
                                dataList
                        );
                    }
                });
    }
    @Override
    public void initViews() {
        // Marks the load as a refresh before requesting from getStart, the same pair of calls the
        // search listener makes.
        mRefreshLayout.setIsRefresh(true);
        requestAccounts(mRefreshLayout.getStart());
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        toolbar.setBackgroundResource(R.color.white);
        searchEditext.getEtSearch().setHint("请输入物流公司或充值编号");
        setToolbarTitle("出车款记录");
        setStatusLayout(BaseActivity.StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter and bindList receive the same dataList, so both work on one list.
        adapter = new WaterAccountAdapter(getActivityContext(),dataList);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.bindList(dataList, adapter);
    }

    @Override
    public void initListeners() {
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.SearchListener() {
            @Override
            public void onSearch() {
                mRefreshLayout.setIsRefresh(true);
                requestAccounts(mRefreshLayout.getStart());
            }
        });
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout, int currentPage) {
                // A pull refresh clears the search box before requesting, so the refreshed list is
                // unfiltered. Load-more keeps the text, so later pages match the current filter.
                searchEditext.getEtSearch().setText("");
                requestAccounts(currentPage);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int currentPage) {
                requestAccounts(currentPage);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }
}
