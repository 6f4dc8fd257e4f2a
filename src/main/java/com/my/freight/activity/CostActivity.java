/*
 * Shows a truck's cost records in a paged list, filtered by logistics company, cost tab and
 * settled/unsettled switch. On start it adds two tabs and loads the company list into the
 * selector. Each tab change, switch toggle or company pick calls requestCostPage, which builds its
 * request from the selector tag, the checkbox and the selected tab position. Results go through
 * PagedListHandler into carrierList, the same list instance bound to the adapter and refresh
 * layout in initData. Pull-to-refresh reloads the company list, while load-more fetches the next
 * cost page.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.AccountBookAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.tableview.SelectionView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.net.LoadingCallback;

import app.codec.ApiUrls;
import app.codec.JsonUtils;

import app.model.HttpResult;

import app.freight.PagedListHandler;

import http.HttpClient;

import event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆费用
 **/

public class CostActivity extends BaseActivity {

    @BindView(R.id.tb)
    TabLayout tabLayout;
    @BindView(R.id.rcv)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    MySmartRefreshLayout mRefreshLayout;
    /**
     * The balance and the two totals below are filled from the chosen company's DriverAccount map,
     * or reset to 0.00 when no company row is picked.
     */
    @BindView(R.id.tv_exchange_num)
    TextView mExchangeNum;
    @BindView(R.id.tv_wait_num2)
    TextView mWaitNum2;
    @BindView(R.id.tv_sure_num3)
    TextView mSureNum3;
    /**
     * Checked maps to signStatus 1 and unchecked to 0 in requestCostPage.
     */
    @BindView(R.id.cb_cost_swich)
    CheckBox mCheckBox;
    /**
     * The tag on its title view is the company filter; requestCostPage refuses to run while that
     * tag is null.
     */
    @BindView(R.id.tcv_select_group)
    SelectionView tcvSelectGroup;

    //费用列表数据
    private List<SelfHashMap<String, Object>> carrierList = new ArrayList<>();
    /**
     * Selector entries rebuilt by requestLogisticsList: one per company row, then a -1 entry and a
     * 0 entry appended at the end.
     */
    private List<CheckBean> groupList = new ArrayList<>();
    /**
     * Created in initData, and initListeners attaches click handlers to it, so initData has to run
     * before initListeners.
     */
    private AccountBookAdapter adapter;
    /**
     * Last company row picked in the selector; set to null when a non-company entry is picked.
     */
    private SelfHashMap<String, Object> selectedCarrier;

    /**
     * Inflates a fresh view with no parent on each call, so each tab has its own title and
     * underline views for the tab listener to restyle; the id is kept as the tab tag.
     */
    public void addTab(String string, int id) {
        TabLayout.Tab tab = tabLayout.newTab();
        //获取自定义布局
        View view = getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        TextView textView = view.findViewById(R.id.tv_title_tab);
        //设置显示的文字
        textView.setText(string);
        tab.setTag(id);
        tab.setCustomView(view);
        tabLayout.addTab(tab);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CostActivity.class);
        intent.putExtra("type", "1");
        activity.startActivity(intent);
    }

    /**
     * Event code 630 triggers an automatic refresh of the list; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage event) {
        switch (event.getCode()) {
            case 630:
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cost;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        // Tab order matters: requestCostPage maps position 0 to loadingStatus 0 and any other
        // position to 1.
        addTab("运单费用", 1021311);
        addTab("养护费用", 1021211);
        // Loads the company list so the selector has entries before a cost page can be requested.
        requestLogisticsList();
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();
        setToolbarTitle("出车款");
        toolbar.setTitleNameColor(R.color.white);
        toolbar.setLeftImage(R.mipmap.pf_white_back);
        toolbar.setBackground(ContextCompat.getDrawable(getActivityContext(), R.drawable.rec_blue_gradient));
        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);
        //默认LinearLayoutManager,也可以换成GridLayoutManager等
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // 设置适配器
        adapter = new AccountBookAdapter(this, carrierList);
        mRecyclerView.setAdapter(adapter);
        // Binds the same carrierList the adapter holds, so the refresh layout and PagedListHandler
        // work on the rows the adapter draws; assigning a new list to carrierList would break that
        // link.
        mRefreshLayout.bindList(carrierList, adapter);
    }

    @OnClick({R.id.tv_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_charge:
                WaterAccountActivity.start(this);
                break;
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        //点击tab
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
                // Flags the request as a refresh, then loads from start 0 for the newly selected
                // tab.
                mRefreshLayout.setIsRefresh(true);
                requestCostPage(0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom);
            }
        });
        tabLayout.getTabAt(0).select();
        //加载更多和下拉刷新
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int page) {
                // The page value from the refresh layout is passed straight through as the
                // request's start.
                requestCostPage(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int page) {
                // Pull-to-refresh reloads the company list rather than a cost page; that request's
                // error callbacks end the refresh animation.
                requestLogisticsList();
            }
        });
        //切换核销状态
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Relabels the switch, then reloads from the refresh layout's start value with the
                // flipped signStatus.
                if (b) {
                    mCheckBox.setText("已核销");
                } else {
                    mCheckBox.setText("未核销");
                }
                mRefreshLayout.setIsRefresh(true);
                requestCostPage(mRefreshLayout.getStart());
            }
        });
        //选择分组
        tcvSelectGroup.setOnItemClickListener(new SelectionView.ItemClickListener() {
            @Override
            public void onItemClick(SelectionView titlevalueView, Object result) {
                // A SelfHashMap result is a company row from requestLogisticsList, and its
                // DriverAccount map supplies the three amounts through getDoubleDecimalString.
                if (result instanceof SelfHashMap) {
                    selectedCarrier = (SelfHashMap<String, Object>) result;
                    SelfHashMap<String, Object> carrier = selectedCarrier.getMap("Carrier");
                    SelfHashMap<String, Object> account = selectedCarrier.getMap("DriverAccount");
                    SelfHashMap<String, Object> logistics = selectedCarrier.getMap("Logistics");
                    mExchangeNum.setText(account.getDoubleDecimalString("balanceAmount"));
                    mWaitNum2.setText("待核销金额" + account.getDoubleDecimalString("reviewAmount"));
                    mSureNum3.setText("已核销金额" + account.getDoubleDecimalString("totalConsumeAmount"));
                } else {
                    selectedCarrier = null;
                    mExchangeNum.setText("0.00");
                    mWaitNum2.setText("待核销金额" + "0.00");
                    mSureNum3.setText("已核销金额" + "0.00");
                }
                // Reloads for the new choice; requestCostPage reads the filter from the selector
                // tag, not from selectedCarrier.
                mRefreshLayout.setIsRefresh(true);
                requestCostPage(mRefreshLayout.getStart());
            }
        });
        adapter.setOnCarClickListener(new AccountBookAdapter.PlanClickListener() {
            @Override
            public void onItemClick(SelfHashMap<String, Object> entity) {
                // A row tap opens the detail screen with the row serialized as JSON, and the edit
                // action opens the cost creation screen with the same JSON.
                ChargeAccountActivity2.launch(CostActivity.this, JsonUtils.toJson(entity),0);
            }

            @Override
            public void onEditClick(SelfHashMap<String, Object> entity) {
               //创建费用
                CreatCarCostActivity.start(CostActivity.this,JsonUtils.toJson(entity));

            }
        });
    }

    /**
     * 分页获取的出车款数据
     */
    private void requestCostPage(final int page) {
        // Stops with a toast while no entry is chosen, so no request is sent without a
        // logisticsId.
        if (tcvSelectGroup.getTitlevalueView().getTag() == null) {
            showToast("请选择物流公司");
            return;
        }

        HttpParams params = new HttpParams();
        // The tag is either a company row map, whose logisticsId is read from its DriverAccount
        // map, or an Integer such as -1 or 0 that is sent unchanged.
        if (tcvSelectGroup.getTitlevalueView().getTag() instanceof SelfHashMap) {
            //处理传送的数据类型问题
            SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) tcvSelectGroup.getTitlevalueView().getTag();
            SelfHashMap<String, Object> temp = map.getMap("DriverAccount");
            params.put("logisticsId", temp.getInteger("logisticsId"));
        } else {
            params.put("logisticsId", (Integer) tcvSelectGroup.getTitlevalueView().getTag());
        }
        // start comes from the caller: 0 after a tab change, otherwise the refresh layout's value;
        // length is the layout's page size.
        params.put("start", page);
        params.put("length", mRefreshLayout.getPageNum());
        params.put("signStatus", mCheckBox.isChecked() ? 1 : 0);//1 为已核销
        // Example: the switch checked on the second tab sends signStatus 1 and loadingStatus 1,
        // while unchecked on the first tab sends 0 and 0.
        if (tabLayout.getSelectedTabPosition() == 0) {
            params.put("loadingStatus", 0);//分类0为运单费用 1为养护
        } else {
            params.put("loadingStatus", 1);
        }

        String url = ApiUrls.v1AppUrl + "truck/getTruckCostOrBillList";

        HttpClient.post(url)
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onError(String errorMsg) {
                        // The refresh animation stops; with an empty list the error layout is
                        // shown, otherwise the existing rows stay and only a toast appears.
                        mRefreshLayout.finishRefresh();
                        if (carrierList.isEmpty()) {
                            statusLayoutManager.showErrorLayout();
                        } else {
                            showToast(errorMsg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Handled the same way as onError, but the toast uses the server message.
                        mRefreshLayout.finishRefresh();
                        if (carrierList.isEmpty()) {
                            statusLayoutManager.showErrorLayout();
                        } else {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
                        // Hands the response, refresh layout, status layout and carrierList to
                        // PagedListHandler, so it receives the list the adapter displays.
                        new PagedListHandler<SelfHashMap<String, Object>>()
                                .handleListResponse(CostActivity.this, result, mRefreshLayout, statusLayoutManager, carrierList);

                    }
                });
    }

    /**
     * 获取物流公司列表数据
     */
    private void requestLogisticsList() {
        HttpParams params = new HttpParams();
        params.put("formId", 1180311);

        String url = ApiUrls.v1AppUrl + "model/doSearchByForm";

        HttpClient.post(url)
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onError(String errorMsg) {
                        // Any failure here shows the error layout, even when cost rows are already
                        // visible.
                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
                        // Rows come from the nested data of the response, and each is read for a
                        // Logistics map holding logisticsName.
                        List<SelfHashMap<String, Object>> list = result.getData().getData();
                        // Cleared first so a repeated refresh rebuilds the entries instead of
                        // appending duplicates.
                        groupList.clear();
                        if (list != null && list.size() > 0) {
                            for (int index = 0; index < list.size(); index++) {
                                // Only the first company entry is built with the extra true flag;
                                // every company entry keeps its whole row as its value.
                                if (index == 0) {
                                    SelfHashMap<String, Object> map = list.get(index);
                                    SelfHashMap<String, Object> temp = map.getMap("Logistics");
                                    groupList.add(new CheckBean(temp.getAllString("logisticsName"), true, map));
                                } else {
                                    SelfHashMap<String, Object> temp = list.get(index);
                                    SelfHashMap<String, Object> temp2 = temp.getMap("Logistics");
                                    groupList.add(new CheckBean(temp2.getAllString("logisticsName"), temp));
                                }
                            }
                        }
                        // With no companies the true flag goes to the -1 entry instead, so exactly
                        // one entry carries it. Example: 3 companies give 5 entries (the
                        // companies, then -1, then 0), and none gives just -1 and 0.
                        if (groupList.size() == 0) {
                            groupList.add(new CheckBean("全部", true, -1));
                        } else {
                            groupList.add(new CheckBean("全部", -1));
                        }
                        groupList.add(new CheckBean("个人记账", 0));
                        // Passes the rebuilt entries to the selector, whose title view tag
                        // requestCostPage reads later.
                        tcvSelectGroup.setListBottomData(groupList);
                    }
                });
    }
}
