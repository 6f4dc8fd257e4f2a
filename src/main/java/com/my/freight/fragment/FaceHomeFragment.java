/*
 * Drives a freight home screen: a banner, a list that switches between goods sources and plans,
 * and a card for the in-transit waybill. The RadioGroup listener, pull-to-refresh and load-more
 * all go through loadList, which picks loadGoodsList or loadPlanList from the checked button. Each
 * list loader sets its own adapter on the RecyclerView only after a successful response.
 * loadWaybillStation runs each time the fragment becomes visible and fills route, waybill and
 * lngList, which the map button and the reminder dialog read. initData builds both adapters, so it
 * must run before initListeners, which registers click callbacks on them.
 */
package com.my.freight.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.activity.GoodsSourceActivity;
import com.my.freight.activity.GytTakeOrderActivity;
import com.my.freight.activity.MainActivity;
import com.my.freight.activity.TakeOrderActivity;
import com.my.freight.activity.comment.AllCommentActivity;
import com.my.freight.activity.comment.entity.FromSource;
import com.my.freight.activity.map.MapActivity;
import com.my.freight.adapter.GoodsAdapter;
import com.my.freight.adapter.GytPlanListAdapter;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.BannerBean;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PermissionsUtils;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.message.activity.MessageArrayActivity;
import com.my.freight.util.BannerLoader;
import com.youth.banner.Banner;
import com.dordalio.shop.ui.home.ShopHomeActivity;

import kotlin.Unit;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import app.codec.ApiUrls;
import app.codec.JsonUtils;

import com.youth.banner.Transformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.TransferRemindDialog;

import app.freight.PagedListHandler;
import app.freight.ColorUtil;

import app.net.LoadingCallback;
import app.model.HttpResult;
import app.update.AppUpdater;
import fallback.Fallbacks;
import http.HttpClient;

public class FaceHomeFragment extends BaseFragment {

    @BindView(R.id.rl_home_top)
    public RelativeLayout rlHomeTop;
    @BindView(R.id.iv_scan_home)
    public ImageView ivScanHome;
    @BindView(R.id.iv_head_person)
    public ImageView ivHeadPerson;
    @BindView(R.id.iv_message_home)
    public ImageView ivMessageHome;
    /**
     * Unread badge; Event shows it with the count or hides it.
     */
    @BindView(R.id.mTvNum)
    public TextView mTvNum;
    @BindView(R.id.mADBanner)
    public Banner mADBanner;
    @BindView(R.id.mRefreshLayout)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.tv_more_group)        //更多
    public TextView tvMoreGroup;
    @BindView(R.id.rGCheckBox)        //RadioGroup select
    public RadioGroup rGCheckBox;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinator_layout;
    @BindView(R.id.tvWaybillCode)
    public TextView tvWaybillCode;
    @BindView(R.id.tvLookOil)
    public TextView tvLookOil;
    @BindView(R.id.clOil)
    public ConstraintLayout clOil;


    /**
     * These list objects are handed to the adapters in initData and to bindList in the loaders, so
     * they are filled in place and never reassigned.
     */
    List<SelfHashMap<String, Object>> goodsList = new ArrayList<>();  //货源 订单
    List<SelfHashMap<String, Object>> planList = new ArrayList<>();   //任务 计划

    private GoodsAdapter goodsAdapter; //货源 列表 adapter
    private GytPlanListAdapter planAdapter;  //计划 列表 adapter

    /**
     * Starts with two local drawables in initData; loadBanners replaces them with server images
     * only when the server returns at least one ad.
     */
    public ArrayList<BannerBean> bannerList;
    /**
     * Stays null until loadWaybillStation gets a response with a non-null data map; the map button
     * and the dialog iterate it.
     */
    private ArrayList<SelfHashMap<String, Object>> lngList;
    /**
     * Both hold the last successful waybill-station response; waybill being non-null is what makes
     * the oil card visible.
     */
    private SelfHashMap<String, Object> route, waybill;
    /**
     * Cleared after the first successful waybill-station response, with or without data, so the
     * reminder dialog can appear at most once per fragment instance.
     */
    private boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_face_home;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Only event code 611 is handled; every other code falls through the switch and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage event) {
        switch (event.getCode()) {
            case 611: {  //未读
                // The payload is unboxed as an Integer; zero or a negative count hides the badge
                // instead of showing "0".
                int num = (Integer) event.getData();
                if (num > 0) {
                    mTvNum.setText("" + num);
                    mTvNum.setVisibility(View.VISIBLE);
                } else {
                    mTvNum.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initViews() {
        // Posts event code 610 on the default EventBus as soon as the views are set up.
        EventBus.getDefault().post(new EventMessage(610));
    }

    @Override
    public void initListeners() {
        super.initListeners();

        //在地图上查看运单路线和站点
        tvLookOil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each station map is serialised to a JSON string, and the route, the station
                // strings and the waybill are passed to MapActivity; the same conversion is
                // repeated in the dialog's confirm handler.
                ArrayList<String> mapList = new ArrayList<>();
                for (SelfHashMap<String, Object> map : lngList) {
                    mapList.add(JsonUtils.toJson(map));
                }
                MapActivity.Companion.start(getContext(), JsonUtils.toJson(route),
                        mapList, JsonUtils.toJson(waybill));
            }
        });

        rGCheckBox.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Switching tabs is treated as a refresh, so the list for the newly checked button
                // starts again from page 0.
                mRefreshLayout.setIsRefresh(true);
                loadList(0);
            }
        });

        // The listener is registered first, so when this call changes the checked button it fires
        // and makes the initial goods-list request.
        rGCheckBox.check(R.id.rb_one);  //默认第一个 货源

        mADBanner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                if (bannerList != null) {
                    int size = bannerList.size();
                }
            }
        });

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();

        //随滚动改变 toolbar 背景色
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 (fully expanded) down to minus the total scroll
                // range, so the fraction goes from 0 to 1; for a range of 300 and an offset of
                // -150, ColorUtil.changeAlpha gets 0.5 with the base color.
                toolbar.setBackgroundColor(ColorUtil.changeAlpha(Color.parseColor("#465182"), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int pageIndex) {
                // Besides the first page, a refresh also posts event 2008, refetches banners and
                // runs a non-forced update check.
                EventBus.getDefault().post(new EventMessage(2008));
                loadList(pageIndex);
                loadBanners();
                AppUpdater.getInstance(getActivity()).checkUpdate(false);
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int pageIndex) {
                // Load-more fetches only the list, using the page index supplied by the refresh
                // layout, with no banner reload or update check.
                loadList(pageIndex);
            }
        });

        // initData must already have created goodsAdapter; registering the callback on a null
        // adapter would throw here.
        goodsAdapter.setOnRobClickListener(new GoodsAdapter.RobClickListener() {
            @Override
            public void onRobClick(SelfHashMap<String, Object> data) {    //抢单/转单
                TakeOrderActivity.start(getActivity(), JsonUtils.toJson(data), true);
            }


            //意见反馈  点击 跳转到意见反馈界面
            @Override
            public void onCommentClick(SelfHashMap<String, Object> data) {

                // Each field is read in its own try block, so a missing TmsOrder or Route map, or
                // a key that fails to read, leaves only that field as an empty string while the
                // others are still filled.
                String orderCode = "";
                try {
                    SelfHashMap<String, Object> tmsOrderHashMap = data.getMap("TmsOrder");
                    orderCode = tmsOrderHashMap.getAllString("code");
                } catch (Exception e) {
                }
                String loadingAddress = "";
                try {
                    SelfHashMap<String, Object> routeHashMap = data.getMap("Route");
                    loadingAddress = routeHashMap.getAllString("loadingAddress");
                } catch (Exception e) {
                }

                String unloadAddress = "";
                try {
                    SelfHashMap<String, Object> routeHashMap = data.getMap("Route");
                    unloadAddress = routeHashMap.getAllString("unloadAddress");
                } catch (Exception e) {
                }

                String routeMiles = "";
                try {
                    SelfHashMap<String, Object> routeHashMap = data.getMap("Route");
                    routeMiles = routeHashMap.getAllString("routeMiles");
                } catch (Exception e) {
                }

                // Goods items take the order code from TmsOrder.code and the addresses and mileage
                // from Route, and are tagged FromSource.GXY.
                AllCommentActivity.Companion.start(getContext(), FromSource.GXY, orderCode, loadingAddress, unloadAddress, routeMiles);
            }
        });

        //计划 抢单 意见反馈 回调
        planAdapter.setOnRobClickListener(new GytPlanListAdapter.OnRobClickListener() {
            @Override
            public void onRobClick(SelfHashMap<String, Object> data) {  //抢单/转单
                // Plan items open GytTakeOrderActivity instead of TakeOrderActivity, with the item
                // passed as JSON.
                GytTakeOrderActivity.launch(getActivity(), JsonUtils.toJson(data), true);
            }

            //意见反馈  点击 跳转到意见反馈界面
            @Override
            public void onCommentClick(SelfHashMap<String, Object> data) {
                // Same per-field fallback as the goods callback, but plan items keep the code
                // under OrderPlan.orderCode and the addresses under OrderRoute.
                String orderCode = "";
                try {
                    SelfHashMap<String, Object> orderPlanHashMap = data.getMap("OrderPlan");
                    orderCode = orderPlanHashMap.getAllString("orderCode");
                } catch (Exception e) {

                }
                String loadingAddress = "";
                try {
                    SelfHashMap<String, Object> orderRouteHashMap = data.getMap("OrderRoute");
                    loadingAddress = orderRouteHashMap.getAllString("loadingAddress");
                } catch (Exception e) {

                }

                String unloadAddress = "";
                try {
                    SelfHashMap<String, Object> orderRouteHashMap = data.getMap("OrderRoute");
                    unloadAddress = orderRouteHashMap.getAllString("unloadAddress");
                } catch (Exception e) {

                }

                String routeMiles = "";
                try {
                    SelfHashMap<String, Object> orderRouteHashMap = data.getMap("OrderRoute");
                    routeMiles = orderRouteHashMap.getAllString("routeMiles");
                } catch (Exception e) {

                }

                // Tagged FromSource.GYT so the comment screen can tell plan feedback from goods
                // feedback.
                AllCommentActivity.Companion.start(getContext(), FromSource.GYT, orderCode, loadingAddress, unloadAddress, routeMiles);
            }
        });
    }

    /**
     * Requests the first 10 banner rows from the shared form-search endpoint; failure ends the
     * refresh animation and shows the error layout, just as a failed list request does.
     */
    private void loadBanners() {
        HttpParams params = new HttpParams();
        params.put("start", 0);
        params.put("length", 10);
        params.put("formId", 1010433);

        HttpClient.<RowListMsg<List<SelfHashMap<String, Object>>>>post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(getActivity(), true) {
                    @Override
                    public void onError(String mMessage) {

                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onFail(int mCode, String mMessage) {

                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> mData, String mMessage) {

                        List<SelfHashMap<String, Object>> bannerBeanList = mData.getData().data;

                        // An empty or null list keeps whatever banner images are already showing,
                        // so the local drawables survive until ads arrive.
                        if (bannerBeanList != null && bannerBeanList.size() > 0) {
                            bannerList.clear();

                            for (SelfHashMap<String, Object> map : bannerBeanList)  {
                                SelfHashMap<String, Object> sysAd = map.getMap("SysAd");
                                bannerList.add(new BannerBean(sysAd.getAllString("imageUrl")));
                            }

                            // Restarting with the new list makes the banner show the server images
                            // in place of the old entries.
                            mADBanner.setImages(bannerList).start();
                        }
                    }
                });
    }


    /**
     * Any checked id other than rb_one, including no selection, loads plans.
     */
    public void loadList(int currentPage) {

        if (rGCheckBox.getCheckedRadioButtonId() == R.id.rb_one) {
            loadGoodsList(currentPage);
        } else {
            loadPlanList(currentPage);
        }

    }

    /**
     * Fetches the driver's in-transit waybill with its route and station list; error or failure
     * hides the card but keeps the route, waybill and stations from an earlier success.
     */
    private void loadWaybillStation() {

        HttpClient.<QueryMsg<SelfHashMap<String, Object>>>get(ApiUrls.v1AppUrl + "bill/getWaybillLngStation")
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getContext(), false) {
                    @Override
                    public void onError(String mMessage) {
                        // firstLoad is not cleared on error, so the reminder dialog can still
                        // appear after a later success.
                        clOil.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(int mCode, String mMessage) {
                        clOil.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> mData, String mMessage) {
                        SelfHashMap<String, Object> data = mData.getData().data;
                        if (data != null) {
                            route = data.getMap("route");
                            waybill = data.getMap("waybill");
                            // The station list is copied into a new ArrayList, so lngList is never
                            // the list object that data.getList returned.
                            lngList = new ArrayList<>(data.getList("orderLng"));

                            if (waybill != null) {
                                // The dialog shows only on the first successful response; later
                                // visits update the card text without showing it again.
                                if (firstLoad) {
                                    TransferRemindDialog dialog = new TransferRemindDialog(getContext(),
                                            waybill.getAllString("billCode"), waybill.getAllString("routeName"));
                                    dialog.setOnConfirmListener(new kotlin.jvm.functions.Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            ArrayList<String> mapList = new ArrayList<>();
                                            for (SelfHashMap<String, Object> map : lngList) {
                                                mapList.add(JsonUtils.toJson(map));
                                            }
                                            MapActivity.Companion.start(getContext(), JsonUtils.toJson(route),
                                                    mapList, JsonUtils.toJson(waybill));
                                            return null;
                                        }
                                    });
                                    dialog.show();
                                }

                                // The card shows the bill code after a fixed prefix and becomes
                                // visible only when a waybill came back.
                                tvWaybillCode.setText("在途运单：" + waybill.getAllString("billCode"));
                                clOil.setVisibility(View.VISIBLE);
                            } else {
                                clOil.setVisibility(View.GONE);
                            }
                        }

                        //弹窗只在第一次成功返回时出现
                        firstLoad = false;
                    }
                });
    }


    //计划 列表
    private void loadPlanList(int currentPage) {

        // The page index goes straight into "start", and the page size comes from the refresh
        // layout.
        HttpParams params = new HttpParams();
        params.put("start", currentPage);
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", 3020511);

        HttpClient.<RowListMsg<List<SelfHashMap<String, Object>>>>post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(getActivity(), true) {
                    @Override
                    public void onError(String mMessage) {

                        if (mRefreshLayout != null && statusLayoutManager != null) {
                            mRefreshLayout.finishRefresh();
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onFail(int mCode, String mMessage) {

                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> mData, String mMessage) {

                        //RecyclerView adapter 的设置，在点击不同radio  进行切换的时候
                        if (mRecyclerView.getAdapter() == null || !(mRecyclerView.getAdapter() instanceof GytPlanListAdapter)) {
                            // The adapter is swapped in only after a successful plan response, so
                            // a failed request after a tab switch leaves the previous list on
                            // screen.
                            mRecyclerView.setAdapter(planAdapter);
                            mRefreshLayout.bindList(planList, planAdapter);
                        }

                        // Paging, appending or replacing rows, and empty or error states are left
                        // to PagedListHandler, which gets the same planList that bindList
                        // received.
                        new PagedListHandler<SelfHashMap<String, Object>>()
                                .handleListResponse(getActivity(), mData, mRefreshLayout, statusLayoutManager, planList);
                    }
                });
    }


    // 查询货源
    private void loadGoodsList(int currentPage) {

        // Same request shape as the plan list, but with the goods form id.
        HttpParams params = new HttpParams();
        params.put("start", currentPage);
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", 1060511);

        // 加载所有货物 数据
        HttpClient.<RowListMsg<List<SelfHashMap<String, Object>>>>post(ApiUrls.v1AppUrl + "model/doSearchByForm")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(getActivity(), true) {
                    @Override
                    public void onError(String mMessage) {

                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            statusLayoutManager.showErrorLayout();
                        }
                    }

                    @Override
                    public void onFail(int mCode, String mMessage) {

                        mRefreshLayout.finishRefresh();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> mData, String mMessage) {

                        //RecyclerView adapter 的设置，在点击不同radio  进行切换的时候
                        if (mRecyclerView.getAdapter() == null || !(mRecyclerView.getAdapter() instanceof GoodsAdapter)) {
                            // Done only when the current adapter is not a GoodsAdapter, so
                            // ordinary refreshes and page loads on the goods tab reuse the bound
                            // adapter.
                            mRecyclerView.setAdapter(goodsAdapter);
                            mRefreshLayout.bindList(goodsList, goodsAdapter);
                        }

                        new PagedListHandler<SelfHashMap<String, Object>>()
                                .handleListResponse(getActivity(), mData, mRefreshLayout, statusLayoutManager, goodsList);

                    }
                });
    }


    /**
     * 开始扫描
     *
     * @param scanCode 扫码请求码
     */
    private void startScan(int scanCode) {
        // On API 23 and above the four permissions must be granted at runtime before scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //android 6.0以下版本没有动态权限
            List<String> permissions = new ArrayList<>();
            permissions.add(PermissionsUtils.READ_EXTERNAL_STORAGE); //读取存储空间权限
            permissions.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE); //写存储空间权限
            permissions.add(PermissionsUtils.CAMERA); //相机权限
            permissions.add(PermissionsUtils.ACCESS_FINE_LOCATION); //定位权限

            //没有全部权限就请求
            if (PermissionsUtils.requestPermission(getActivity(), permissions)) {
                // Scanning starts only when requestPermission returns true; the scanner is
                // restricted to QR codes and launched through the host activity with the given
                // request code.
                ScanUtil.startScan(getActivity(), scanCode, new HmsScanAnalyzerOptions.Creator()
                        .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                        .create());
            } else {
                // When the permissions are not all granted, no scan starts and the user is told to
                // grant them in system settings.
                showToast("请到设置，权限管理，进行相机，定位的授权");
            }
        } else {
            //安卓6.0以下的版本的版本 权限早已经全部授权了，直接用
            ScanUtil.startScan(getActivity(), scanCode, new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                    .create());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Adds nothing beyond the default handling; no scan result is processed in this fragment.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * All seven ids are routed through one handler; more than one id can lead to the same screen.
     */
    @OnClick({R.id.iv_scan_home, R.id.iv_message_home, R.id.tv_more_group, R.id.tv_account_button,
            R.id.tv_order_button, R.id.tv_fill, R.id.tv_shipping_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_home:
                startScan(2223);  //扫码请求码
                break;
            case R.id.iv_message_home:
                MessageArrayActivity.start(getActivity());
                break;
            case R.id.tv_more_group:
            // Falls through from tv_more_group, so both buttons open the goods-source screen.
            case R.id.tv_account_button:
                GoodsSourceActivity.start(getActivity());
                break;
            // The cast requires the host to be MainActivity; the tab id and index select which
            // bottom tab MainActivity shows.
            case R.id.tv_order_button:
                ((MainActivity) getActivity()).checkBottomTab(R.id.tab_waybill, 1);
                break;
            case R.id.tv_fill:
                ((MainActivity) getActivity()).checkBottomTab(R.id.tab_mall_bill, 2);
                break;
            case R.id.tv_shipping_button:  //购物
                // The login phone, the last uploaded coordinates converted to strings, and the
                // user name are stored in Fallbacks before the shop screen opens.
                String loginPhone = Constant.mPreManager.getUserTel();
                String longitude = String.valueOf(Constant.upLon);
                String latitude = String.valueOf(Constant.upLat);
                String userName = Constant.mPreManager.getUserName();
                Fallbacks.setUserInfo(loginPhone, longitude, latitude, userName);
                ShopHomeActivity.Companion.start(getContext());
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();

        // A new list replaces any previous one, so loadBanners always fills the list the banner
        // was started with.
        bannerList = new ArrayList<>();
        //使用本地广告
        bannerList.add(new BannerBean(Integer.valueOf(R.mipmap.banner_img1)));
        bannerList.add(new BannerBean(Integer.valueOf(R.mipmap.banner_img2)));

        mADBanner.isAutoPlay(true);
        mADBanner.setIndicatorGravity(6);
        mADBanner.setBannerAnimation(Transformer.Default);
        // Auto-play switches pages every 5000 ms.
        mADBanner.setDelayTime(5000);

        //所有设置参数方法都放在此方法之前执行
        mADBanner.setImages(bannerList).setImageLoader(new BannerLoader()).start();

        // Marks the RecyclerView as the content area whose normal or error state
        // statusLayoutManager switches.
        setStatusLayout(StatusType.NORMAL_STATUS, mRecyclerView);

        //货源 列表 adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Both adapters are created here but not attached; the RecyclerView gets one only when its
        // list's first successful response arrives.
        goodsAdapter = new GoodsAdapter(getActivity(), goodsList);
        planAdapter = new GytPlanListAdapter(getActivity(), planList);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();

        // Runs every time the fragment becomes visible, so the waybill card is re-checked on each
        // return to this tab.
        loadWaybillStation();
    }
}
