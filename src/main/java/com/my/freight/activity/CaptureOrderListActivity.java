/*
 * Shows a fleet's orders as a tabbed, searchable, paged list fed by one form-search endpoint. A
 * spinner sets tabType, which chooses between two request builders that differ in formId and
 * billStatus groups, and the selected tab's integer tag picks the group sent. Resume, spinner
 * choice, keyboard enter, tab selection, pull-to-refresh and load-more all end in loadPage. The
 * response callback switches the shared RecyclerView to the matching adapter, hands the response
 * to PagedListHandler with the bound list, and writes the filtered total into the tab's count
 * badge. initData must run before initListeners, because the listeners are attached to adapters
 * created there.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.GytOrderListAdapter;
import com.my.freight.adapter.OrderListAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.MySpinner;
import com.my.freight.common.view.SwitchSearchLayout;
import com.my.freight.common.view.bottomlistdialog.CheckBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.model.HttpResult;
import app.net.LoadingCallback;
import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.freight.PagedListHandler;
import http.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class CaptureOrderListActivity extends BaseActivity {

    @BindView(R.id.et_search)
    public SwitchSearchLayout searchEditext;
    @BindView(R.id.tb)
    public TabLayout tabLayout;
    @BindView(R.id.srf)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerViewTask)
    public RecyclerView mRecyclerView;

    /**
     * Two adapter and list pairs share one RecyclerView; each list is given to its adapter in
     * initData, and the same list object is later passed to bindList and PagedListHandler.
     */
    public OrderListAdapter orderListAdapter;
    public GytOrderListAdapter gytOrderListAdapter;
    public List<SelfHashMap<String, Object>> orderList = new ArrayList<>();
    public List<SelfHashMap<String, Object>> gytOrderList = new ArrayList<>();

    /**
     * 0 routes loadPage to loadGytOrderPage and 1 to loadOrderPage; the spinner sets it, and any
     * other value makes loadPage send no request.
     */
    public int tabType = 0;

    /**
     * Opens this screen from another activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CaptureOrderListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderlist_capture;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * The value passed here becomes the request's start parameter in either loader.
     */
    public void loadPage(int start) {
        if (tabType == 0) {
            loadGytOrderPage(start);
        } else if (tabType == 1) {
            loadOrderPage(start);
        }
    }

    /**
     * The loaders switch on the tag, not the position: tabs added in initViews carry tags 1 to 5
     * at positions 0 to 4. The inflated view also holds the count badge that the success callbacks
     * fill in.
     */
    public void addTab(String title, int index) {
        TabLayout.Tab tab = tabLayout.newTab();
        View view = getLayoutInflater().inflate(R.layout.tabitem_new, null);
        TextView textView = view.findViewById(R.id.tv_title_tab);
        textView.setText(title);
        tab.setTag(index);
        tab.setCustomView(view);
        tabLayout.addTab(tab);
    }

    /**
     * Builds the tabType 1 request from the optional search text, the billStatus group for the
     * selected tab's tag, the page length and formId 3051015. For example, the tab tagged 3 sends
     * four billStatus values: 3, 4, 5 and 31. Results are shown through gytOrderListAdapter in
     * gytOrderList.
     */
    public final void loadOrderPage(int start) {
        HttpParams request = new HttpParams();
        request.put("start", start);

        // Search is sent only when the field has text, so an empty box queries the whole status
        // group.
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            request.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }

        // The tag is cast to int, so the selected tab must carry an Integer tag, as every tab made
        // by addTab does.
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        int status = (int) tab.getTag();

        // passing false appends the value instead of replacing it, so several statuses are sent
        switch (status) {
            case 1:
                request.put("billStatus", 0, false);
                request.put("billStatus", 1, false);
                break;
            case 2:
                // A single status uses the plain put, which stores one value instead of appending.
                request.put("billStatus", 2);
                break;
            case 3:
                request.put("billStatus", 3, false);
                request.put("billStatus", 4, false);
                request.put("billStatus", 5, false);
                request.put("billStatus", 31, false);
                break;
            case 4:
                request.put("billStatus", 6, false);
                request.put("billStatus", 7, false);
                request.put("billStatus", 8, false);
                request.put("billStatus", 9, false);
                request.put("billStatus", 10, false);
                request.put("billStatus", 11, false);
                break;
            case 5:
                request.put("billStatus", -1, false);
                request.put("billStatus", -2, false);
                request.put("billStatus", -3, false);
                request.put("billStatus", -4, false);
                request.put("billStatus", -5, false);
                request.put("billStatus", 98, false);
                request.put("billStatus", 99, false);
                break;
        }

        // The page size comes from the refresh layout and is paired with start to choose the page.
        request.put("length", mRefreshLayout.getPageNum());
        request.put("formId", 3051015);

        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(request)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {

                    // A null refresh layout skips all handling. An empty gytOrderList gets the
                    // full-screen error layout, while a list that already has rows keeps them and
                    // only toasts the message.
                    @Override
                    public void onError(String message) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            if (gytOrderList.isEmpty()) {
                                statusLayoutManager.showErrorLayout();
                            } else {
                                showToast(message);
                            }
                        }
                    }

                    @Override
                    public void onFail(int status, String message) {
                        mRefreshLayout.finishRefresh();
                        if (gytOrderList.isEmpty()) {
                            statusLayoutManager.showErrorLayout();
                        } else {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String message) {
                        // The adapter is replaced only when the RecyclerView is not already
                        // showing this adapter type. In that case the refresh layout is re-bound
                        // to the same list, so later paging targets it.
                        if (mRecyclerView.getAdapter() == null || !(mRecyclerView.getAdapter() instanceof GytOrderListAdapter)) {
                            mRecyclerView.setAdapter(gytOrderListAdapter);
                            mRefreshLayout.bindList(gytOrderList, gytOrderListAdapter);
                        }

                        // Passes the response with the list, refresh layout and status layout
                        // manager to PagedListHandler. The selected tab's badge is then set to
                        // recordsFiltered and made visible; the tab is looked up when the response
                        // arrives, not when the request was sent.
                        new PagedListHandler<SelfHashMap<String, Object>>()
                                .handleListResponse(CaptureOrderListActivity.this, result, mRefreshLayout, statusLayoutManager, gytOrderList);

                        ((TextView) tabLayout.getTabAt(tabLayout.getSelectedTabPosition())
                                .getCustomView()
                                .findViewById(R.id.count)).setText(result.getData().getRecordsFiltered() + "");

                        ((TextView) tabLayout.getTabAt(tabLayout.getSelectedTabPosition())
                                .getCustomView()
                                .findViewById(R.id.count)).setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Builds the tabType 0 request in the same shape but with its own billStatus groups and formId
     * 1021113. For example, the tab tagged 4 sends 52, 60, 61, 62 and 63. Results go into
     * orderList through orderListAdapter.
     */
    public final void loadGytOrderPage(int start) {
        HttpParams request = new HttpParams();
        request.put("start", start);

        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            request.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }

        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        int status = (int) tab.getTag();

        // passing false appends the value instead of replacing it, so several statuses are sent
        switch (status) {
            case 1:
                request.put("billStatus", 10);
                break;
            case 2:
                request.put("billStatus", 20);
                break;
            case 3:
                request.put("billStatus", 30, false);
                request.put("billStatus", 31, false);
                request.put("billStatus", 40, false);
                request.put("billStatus", 50, false);
                request.put("billStatus", 51, false);
                request.put("billStatus", 53, false);
                break;
            case 4:
                request.put("billStatus", 52, false);
                request.put("billStatus", 60, false);
                request.put("billStatus", 61, false);
                request.put("billStatus", 62, false);
                request.put("billStatus", 63, false);
                break;
            case 5:
                request.put("billStatus", -1, false);
                request.put("billStatus", -2, false);
                request.put("billStatus", -3, false);
                request.put("billStatus", -4, false);
                break;
        }

        request.put("length", mRefreshLayout.getPageNum());
        request.put("formId", 1021113);

        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(request)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {

                    @Override
                    public void onError(String message) {
                        // Error handling checks orderList, the list that this callback's success
                        // path fills.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            if (orderList.isEmpty()) {
                                statusLayoutManager.showErrorLayout();
                            } else {
                                showToast(message);
                            }
                        }
                    }

                    @Override
                    public void onFail(int status, String message) {
                        mRefreshLayout.finishRefresh();
                        if (orderList.isEmpty()) {
                            statusLayoutManager.showErrorLayout();
                        } else {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String message) {
                        // This path installs orderListAdapter and binds orderList. It mirrors the
                        // adapter swap in loadOrderPage.
                        if (mRecyclerView.getAdapter() == null || !(mRecyclerView.getAdapter() instanceof OrderListAdapter)) {
                            mRecyclerView.setAdapter(orderListAdapter);
                            mRefreshLayout.bindList(orderList, orderListAdapter);
                        }

                        new PagedListHandler<SelfHashMap<String, Object>>()
                                .handleListResponse(CaptureOrderListActivity.this, result, mRefreshLayout, statusLayoutManager, orderList);

                        ((TextView) tabLayout.getTabAt(tabLayout.getSelectedTabPosition())
                                .getCustomView()
                                .findViewById(R.id.count)).setText(result.getData().getRecordsFiltered() + "");

                        ((TextView) tabLayout.getTabAt(tabLayout.getSelectedTabPosition())
                                .getCustomView()
                                .findViewById(R.id.count)).setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Tabs must exist with their tags before any loader reads one. The spinner item names must
     * match the strings that initListeners switches on.
     */
    @Override
    public void initViews() {
        addTab("待装货", 1);
        addTab("待卸货", 2);
        addTab("待支付", 3);
        addTab("已完成", 4);
        addTab("异常", 5);

        MySpinner mySpinner = searchEditext.getMySpinner();
        mySpinner.addItem(new CheckBean("示例物流"));
        mySpinner.addItem(new CheckBean("样例公司"));
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        setToolbarTitle("车队运单");
        // Ties the status layout to mRecyclerView; the request callbacks show error layouts
        // through statusLayoutManager.
        setStatusLayout(BaseActivity.StatusType.NORMAL_STATUS, mRecyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Each adapter wraps its own list, and the loaders fill those same objects.
        orderListAdapter = new OrderListAdapter(this, orderList);
        gytOrderListAdapter = new GytOrderListAdapter(this, gytOrderList);

        orderListAdapter.setShowEvaluateButton(true);
        gytOrderListAdapter.setEvaluateButtonVisible(true);
    }

    /**
     * Reloads each time the screen returns, for example after a detail screen. It flags the
     * refresh layout for a refresh before asking for the page at getStart().
     */
    @Override
    public void onResume() {
        super.onResume();

        mRefreshLayout.setIsRefresh(true);
        loadPage(mRefreshLayout.getStart());
    }

    @Override
    public void initListeners() {
        super.initListeners();
        MySpinner mySpinner = searchEditext.getMySpinner();
        mySpinner.setOnItemSelectListener(new MySpinner.OnItemSelectListener() {
            @Override
            public void onItemSelect(View view, CheckBean item) {
                // Matches on the display name, so an item renamed in initViews without changing
                // these cases leaves tabType as it was, although the list still reloads.
                switch (item.getName()) {
                    case "示例物流":
                        tabType = 0;
                        break;
                    case "样例公司":
                        tabType = 1;
                        break;
                }

                mRefreshLayout.setIsRefresh(true);
                loadPage(mRefreshLayout.getStart());
            }
        });

        // The keyboard's enter key restarts the list from the first page with the current search
        // text.
        searchEditext.setOnKeyBoardClickListener(new SwitchSearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onEnter() {
                mRefreshLayout.setIsRefresh(true);
                loadPage(mRefreshLayout.getStart());
            }
        });

        // Both callbacks pass the layout's pageSize argument as loadPage's start. Refresh clears
        // the search text first, so a pull-to-refresh always returns to the unfiltered status
        // group.
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int pageSize) {
                loadPage(pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageSize) {
                searchEditext.getEtSearch().setText("");
                loadPage(pageSize);
            }
        });

        // Selected tabs get 15sp bold text and the bottom-line drawable, and unselected tabs go
        // back to 13sp normal text with a white line. Only onTabSelected reloads data; reselection
        // just restyles.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView tabSelect = tab.getCustomView().findViewById(R.id.tv_title_tab);
                tabSelect.setTextSize(15);
                tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ImageView bottomLine = tab.getCustomView().findViewById(R.id.iv_background_line);
                bottomLine.setImageResource(R.drawable.tab_bottom);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabSelect = tab.getCustomView().findViewById(R.id.tv_title_tab);
                tabSelect.setTextSize(15);
                tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ImageView bottomLine = tab.getCustomView().findViewById(R.id.iv_background_line);
                bottomLine.setImageResource(R.drawable.tab_bottom);

                mRefreshLayout.setIsRefresh(true);
                loadPage(mRefreshLayout.getStart());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabSelect = tab.getCustomView().findViewById(R.id.tv_title_tab);
                tabSelect.setTextSize(13);
                tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ImageView bottomLine = tab.getCustomView().findViewById(R.id.iv_background_line);
                bottomLine.setImageResource(R.color.white);
            }
        });
        // TabLayout already selects the first tab added, so this call reaches onTabReselected.
        // That only applies the selected style, and the first load comes from onResume.
        tabLayout.getTabAt(0).select();

        // Tapping an item serializes the row map to JSON and opens OrderDetailActivity with it.
        orderListAdapter.setOnRobClickListener(new OrderListAdapter.OrderClickListener() {
            @Override
            public void onItemClick(SelfHashMap<String, Object> item) {
                OrderDetailActivity.start(CaptureOrderListActivity.this, JsonUtils.toJson(item));
            }

            @Override
            public void onPickupClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onEditClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onLookEvaluateClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onCloseClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onQrCodeClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onEvaluateClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onAccountingClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onEditLoadClick(SelfHashMap<String, Object> item) {

            }
        });

        // Tapping an item serializes the row map to JSON and opens GytOrderDetailActivity with it.
        gytOrderListAdapter.setOnRobClickListener(new GytOrderListAdapter.OrderActionListener() {
            @Override
            public void onOrderItemClick(SelfHashMap<String, Object> item) {
                GytOrderDetailActivity.launch(CaptureOrderListActivity.this, JsonUtils.toJson(item));
            }

            @Override
            public void onPickupClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onEditClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onLookEvaluateClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onCloseClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onQrCode2Click(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onEvaluateClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onAccountingClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onEditLoadClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onQrCodeClick(SelfHashMap<String, Object> item) {

            }
        });
    }
}
