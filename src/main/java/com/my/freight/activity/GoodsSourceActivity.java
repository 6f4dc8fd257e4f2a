/*
 * Lists freight offers from one of two searchable sources and lets the user open comments on a row
 * or take its order. tabType, set by the spinner, decides whether loadPage calls requestGoodsList
 * or requestPlanList. Both post to model/doSearchByForm. On success each installs its own adapter
 * on the shared RecyclerView, rebinds the refresh layout to the matching list, then passes the
 * result to PagedListHandler. Refresh, load-more, the keyboard enter key, spinner selection and
 * every onResume all go through loadPage. The optional logisticsDir extra changes both the title
 * and the goods request's formId.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.activity.comment.AllCommentActivity;
import com.my.freight.activity.comment.entity.FromSource;
import com.my.freight.adapter.GoodsAdapter;
import com.my.freight.adapter.GytPlanListAdapter;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.RecycleViewDivider;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.MySpinner;
import com.my.freight.common.view.SwitchSearchLayout;
import com.my.freight.common.view.bottomlistdialog.CheckBean;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import dialog.ConfirmDialog;
import app.freight.PagedListHandler;
import http.HttpClient;
import app.model.HttpResult;
import app.net.LoadingCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/*
 * 货源大厅
 */
public class GoodsSourceActivity extends BaseActivity {

    @BindView(R.id.rv_goods)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srf)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.et_search)
    public SwitchSearchLayout searchEditext;

    /**
     * Rows for tab 0. The list is handed to goodsAdapter when it is created, and to the refresh
     * layout whenever the goods adapter is installed.
     */
    public List<SelfHashMap<String, Object>> goodsList = new ArrayList<>();

    /**
     * Rows for tab 1, paired with planAdapter in the same way.
     */
    public List<SelfHashMap<String, Object>> planList = new ArrayList<>();

    /**
     * 当前数据源：0 货源列表，1 计划列表
     */
    public int tabType = 0;

    /**
     * Dispatches on tabType; any value other than 0 or 1 issues no request. Example: after the
     * spinner selects 北辰控股, tabType is 1, so pageNum goes to requestPlanList.
     */
    public void loadPage(int pageNum) {
        if (tabType == 0) {
            requestGoodsList(pageNum);
        } else if (tabType == 1) {
            requestPlanList(pageNum);
        }
    }

    public final void requestPlanList(int pageNum) {
        HttpParams params = new HttpParams();

        // The search parameter is added only when the text is non-empty, so a blank box queries
        // without a filter.
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        params.put("start", pageNum);
        params.put("length", mRefreshLayout.getPageNum());
        // Plan rows always use formId 3020511, whatever logisticsDir holds.
        params.put("formId", 3020511);


        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>
                        (GoodsSourceActivity.this, true) {

                    // Both onError and onFail stop the refresh. If planList is empty, the full
                    // error layout appears; if it already has rows, they stay visible and only a
                    // toast shows the message.
                    @Override
                    public void onError(String error) {
                        mRefreshLayout.finishRefresh();
                        if (getPlanList(GoodsSourceActivity.this).isEmpty()) {
                            statusLayoutManager.showErrorLayout();
                        } else {
                            showToast(error);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        mRefreshLayout.finishRefresh();
                        if (getPlanList(GoodsSourceActivity.this).isEmpty()) {
                            statusLayoutManager.showErrorLayout();
                        } else {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
                        // The RecyclerView is shared between tabs. A success after switching from
                        // goods therefore swaps in planAdapter and rebinds the refresh layout to
                        // planList. When planAdapter is already installed, this step is skipped.
                        if (mRecyclerView.getAdapter() == null || !(mRecyclerView.getAdapter() instanceof GytPlanListAdapter)) {
                            mRecyclerView.setAdapter(getPlanAdapter(GoodsSourceActivity.this));

                            mRefreshLayout.bindList(getPlanList(GoodsSourceActivity.this), getPlanAdapter(GoodsSourceActivity.this));
                        }
                        // The handler is given planList, the same list just bound to the refresh
                        // layout and planAdapter.
                        new PagedListHandler().handleListResponse(GoodsSourceActivity.this, result, mRefreshLayout, statusLayoutManager, getPlanList(GoodsSourceActivity.this));

                    }
                });


    }

    /**
     * 获取货源列表
     */
    public final void requestGoodsList(int pageNum) {

        HttpParams params = new HttpParams();

        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }

        // Any value other than -1 is sent as a filter and switches formId from 1060511 to 1060611.
        // Example: startWithLogisticsDir(a, 2) leads initData to store 2, and this request then
        // sends logisticsDir=2 with formId 1060611.
        if (logisticsDir != -1) {
            params.put("logisticsDir", logisticsDir);
            params.put("formId", 1060611);
        } else {
            params.put("formId", 1060511);
        }
        // As in the plan request, start is the page value passed in and length is read from the
        // refresh layout.
        params.put("start", pageNum);
        params.put("length", mRefreshLayout.getPageNum());
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>
                        (GoodsSourceActivity.this, true) {

                    @Override
                    public void onError(String error) {
                        // The error handling matches the plan request, but the empty check is made
                        // on goodsList.
                        mRefreshLayout.finishRefresh();
                        if (getGoodsList(GoodsSourceActivity.this).isEmpty()) {
                            statusLayoutManager.showErrorLayout();
                        } else {
                            showToast(error);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        mRefreshLayout.finishRefresh();
                        if (getGoodsList(GoodsSourceActivity.this).isEmpty()) {
                            statusLayoutManager.showErrorLayout();
                        } else {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> result, String msg) {
                        // Installs goodsAdapter and rebinds goodsList when the RecyclerView
                        // currently holds planAdapter or no adapter at all.
                        if (mRecyclerView.getAdapter() == null || !(mRecyclerView.getAdapter() instanceof GoodsAdapter)) {
                            mRecyclerView.setAdapter(getGoodsAdapter(GoodsSourceActivity.this));

                            mRefreshLayout.bindList(getGoodsList(GoodsSourceActivity.this), getGoodsAdapter(GoodsSourceActivity.this));
                        }


                        new PagedListHandler().handleListResponse(GoodsSourceActivity.this, result, mRefreshLayout, statusLayoutManager, getGoodsList(GoodsSourceActivity.this));

                    }
                });
    }

    @Override
    public void initViews() {
        // The spinner labels double as tab keys: initListeners switches on these exact strings to
        // set tabType 0 and 1, so renaming one here needs the same change there.
        MySpinner mySpinner = searchEditext.getMySpinner();
        mySpinner.addItem(new CheckBean("东方快线"));
        mySpinner.addItem(new CheckBean("北辰控股"));
    }

    @Override
    public void initData() {
        super.initData();
        initStatusBar();

        // Stores logisticsDir from the intent while testing it. A missing extra yields -1, the
        // same value start() passes, so both cases get the 货源大厅 title.
        if ((logisticsDir = getIntent().getIntExtra("logisticsDir", -1)) != -1) {
            setToolbarTitle("合并计划列表");
        } else {
            setToolbarTitle("货源大厅");
        }
        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);

        // Refresh clears the search text first, so loadPage then sends no search parameter and the
        // list reloads unfiltered. Load-more keeps the current text, so later pages use the same
        // filter.
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageNum) {
                searchEditext.getEtSearch().setText("");
                loadPage(pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int pageNum) {
                loadPage(pageNum);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 12,
                getResources().getColor(R.color.white)
        ));
        // Both adapters are created up front although only one is shown at a time. initListeners
        // registers listeners on both, so it depends on them being non-null.
        goodsAdapter = new GoodsAdapter(this, goodsList);
        planAdapter = new GytPlanListAdapter(this, planList);
        searchEditext.getEtSearch().setHint("请输入计划单号，线路，地址");


        new ConfirmDialog(this)
                .setCancelText("暂不认证")
                .setConfirmText("立即认证")
                .setMessage("为保证顺利接单，请进行身份认证！")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isRightBtnClicked) {


                    }
                });

        new ConfirmDialog(this)
                .setCancelText("暂不认证")
                .setConfirmText("认证车辆")
                .setMessage("为保证顺利接单，请添加车辆进行认证！")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isRightBtnClicked) {


                    }
                });


        new ConfirmDialog(this)
                .setCancelText("取消")
                .setConfirmText("去签署")
                .setMessage("为了保证正常接单，请签署运输协议！")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isRightBtnClicked) {
                    }
                });


        robDialog = new ConfirmDialog(this)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setTitle("抢单")
                .setMessage("抢单后将通知货主确认，确认后将生成运单")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isRightBtnClicked) {
                        if (isRightBtnClicked) {
                            SelfHashMap<String, Object> mMap = (SelfHashMap<String, Object>) robDialog.getData();
                        }
                    }
                });
    }

    public ConfirmDialog robDialog;

    public int logisticsDir;

    public GoodsAdapter goodsAdapter;
    public GytPlanListAdapter planAdapter;

    /**
     * Opens the hall without a logistics direction by passing -1, the value initData and
     * requestGoodsList treat as absent.
     */
    public static void start(Activity activity) {
        startWithLogisticsDir(activity, -1);

    }

    public static void startWithLogisticsDir(Activity activity, int logisticsDir) {
        Intent intent = new Intent(activity, GoodsSourceActivity.class);
        intent.putExtra("logisticsDir", logisticsDir);
        activity.startActivity(intent);

    }


    /**
     * These static accessors give the request callbacks the activity's adapters and lists.
     */
    public static GoodsAdapter getGoodsAdapter(GoodsSourceActivity goodsSourceActivity) {
        return goodsSourceActivity.goodsAdapter;
    }

    public static GytPlanListAdapter getPlanAdapter(GoodsSourceActivity goodsSourceActivity) {
        return goodsSourceActivity.planAdapter;
    }


    public static List<SelfHashMap<String, Object>> getGoodsList(GoodsSourceActivity activity) {
        return activity.goodsList;
    }

    public static List<SelfHashMap<String, Object>> getPlanList(GoodsSourceActivity activity) {
        return activity.planList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the current tab as a refresh from the layout's start value.
        // Returning from a taken order or a comments screen therefore shows fresh rows.
        mRefreshLayout.setIsRefresh(true);
        loadPage(mRefreshLayout.getStart());
    }

    @Override
    public void initListeners() {
        super.initListeners();
        searchEditext.getMySpinner().setOnItemSelectListener(new MySpinner.OnItemSelectListener() {
            @Override
            public void onItemSelect(View view, CheckBean checkBean) {
                // Switches on the label text. An unmatched label leaves tabType unchanged but
                // still triggers the reload below.
                switch (checkBean.getName()) {
                    case "东方快线":
                        tabType = 0;
                        break;
                    case "北辰控股":
                        tabType = 1;
                        break;

                }
                mRefreshLayout.setIsRefresh(true);
                loadPage(mRefreshLayout.getStart());
            }
        });
        searchEditext.setOnKeyBoardClickListener(new SwitchSearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onEnter() {
                // Enter in the search box reloads as a refresh but keeps the typed text, unlike
                // pull-to-refresh, which clears it before loading.
                mRefreshLayout.setIsRefresh(true);
                loadPage(mRefreshLayout.getStart());
            }
        });
        goodsAdapter.setOnRobClickListener(new GoodsAdapter.RobClickListener() {
            @Override
            public void onCommentClick(SelfHashMap<String, Object> item) {
                // Each field defaults to an empty string and is read in its own try. A missing
                // TmsOrder or Route map, or any other exception, blanks only that field, and the
                // comments screen still opens.
                String code = "";
                String loadingAddress = "";
                String unloadAddress = "";
                String routeMiles = "";

                try {
                    code = item.getMap("TmsOrder").getAllString("code");
                } catch (Exception e) {
                }

                try {
                    loadingAddress = item.getMap("Route").getAllString("loadingAddress");
                } catch (Exception e) {
                }

                try {
                    unloadAddress = item.getMap("Route").getAllString("unloadAddress");
                } catch (Exception e) {
                }

                try {
                    routeMiles = item.getMap("Route").getAllString("routeMiles");
                } catch (Exception e) {
                }
                // Goods rows open comments with FromSource.GXY. Plan rows below use GYT, with
                // fields taken from OrderPlan and OrderRoute.
                AllCommentActivity.Companion.start(getActivityContext(), FromSource.GXY, code, loadingAddress, unloadAddress, routeMiles);

            }

            @Override
            public void onRobClick(SelfHashMap<String, Object> map) {
                // The whole row map is serialized to JSON and passed to the order screen.
                TakeOrderActivity.start(GoodsSourceActivity.this, JsonUtils.toJson(map),true);
            }
        });

        planAdapter.setOnRobClickListener(new GytPlanListAdapter.OnRobClickListener() {
            @Override
            public void onCommentClick(SelfHashMap<String, Object> item) {
                String orderNo = "";
                String loadingAddress = "";
                String unloadAddress = "";
                String routeMiles = "";
                // This uses the same per-field fallback as the goods listener, with OrderPlan's
                // orderCode serving as the order number.
                try {
                    orderNo = item.getMap("OrderPlan").getAllString("orderCode");
                } catch (Exception e) {
                }

                try {
                    loadingAddress = item.getMap("OrderRoute").getAllString("loadingAddress");
                } catch (Exception e) {
                }

                try {
                    unloadAddress = item.getMap("OrderRoute").getAllString("unloadAddress");
                } catch (Exception e) {
                }

                try {
                    routeMiles = item.getMap("OrderRoute").getAllString("routeMiles");
                } catch (Exception e) {
                }
                AllCommentActivity.Companion.start(getActivityContext(), FromSource.GYT, orderNo, loadingAddress, unloadAddress, routeMiles);

            }

            @Override
            public void onRobClick(SelfHashMap<String, Object> map) {
                // Plan rows open GytTakeOrderActivity instead of TakeOrderActivity, again passing
                // the row as JSON.
                GytTakeOrderActivity.launch(GoodsSourceActivity.this, JsonUtils.toJson(map),true);
            }

        });
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_goods_source;
    }
}
