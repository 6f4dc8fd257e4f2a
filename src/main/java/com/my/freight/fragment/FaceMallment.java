/*
 * Shows a refreshable list of stations fetched from the server and filtered by goods name, search
 * text, sort choice and the saved location. A user can open a station's detail, dial its phone, or
 * start navigation in Amap or Baidu Map. initData builds the adapter and the station picker, and
 * initListeners wires search, row-child taps and refresh. initListeners reads mallAdapter, so it
 * needs initData to have run first. Every filter or sort change funnels into loadShops, which
 * reads the current field values and passes the result to PagedListHandler along with shopList,
 * the list shared with the adapter and the refresh layout.
 */
package com.my.freight.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.activity.StationDetailActivity;
import com.my.freight.adapter.HomeMallAdapter;
import com.my.freight.bean.ShopData;
import com.my.freight.bean.ShopMallData;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.view.MySmartRefreshLayout;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.bottomlistdialog.ListDialog;
import com.my.freight.dialog.SelectStationPop;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.Unit;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import app.net.LoadingCallback;

import app.codec.ApiUrls;

import kotlin.jvm.functions.Function1;

import app.freight.PagedListHandler;

import app.model.HttpResult;

import http.HttpClient;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FaceMallment extends BaseFragment {
    @BindView(R.id.carMall)
    public LinearLayout carMall;
    @BindView(R.id.csFilter)
    public LinearLayout csFilter;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.fittingMall)
    public LinearLayout fittingMall;
    @BindView(R.id.insuranceMall)
    public LinearLayout insuranceMall;
    @BindView(R.id.ivMenu)
    public ImageView ivMenu;
    @BindView(R.id.ivMsg)
    public ImageView ivMsg;
    @BindView(R.id.iv_top_bg)
    public ImageView ivTopBg;

    public HomeMallAdapter mallAdapter;
    @BindView(R.id.mallLayout)
    public LinearLayout mallLayout;
    @BindView(R.id.srf)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pointMall)
    public LinearLayout pointMall;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public ConstraintLayout srl;
    public SelectStationPop selectStationPop;
    /**
     * The same list instance is given to the refresh layout, to the adapter and to
     * PagedListHandler, so the three must keep sharing one list rather than replacing it.
     */
    public List<ShopMallData> shopList = new ArrayList();
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvSelectStation)
    public TextView tvSelectStation;
    /**
     * Set to true by tapping the price label and false by tapping the distance label. Each request
     * sends it, and updateSortStyle shows it by putting one of the two labels in bold.
     */
    public boolean isPrice = false;
    /**
     * This name is sent with every request until the station picker reports a different value.
     */
    public String goodsName = "液化天然气（LNG）";

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override // com.my.freight.common.base.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_face_mail;
    }



    @Override // com.my.freight.common.base.BaseFragment
    public void initViews() {
        // Requests the first page as soon as the views are set up.
        loadShops(0);

    }

    @Override
    public void initData() {
        super.initData();
        setStatusLayout(StatusType.NORMAL_STATUS, this.recyclerView);
        // Orientation 1 is vertical, and the list is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        this.recyclerView.setLayoutManager(layoutManager);
        // Only pull-to-refresh is enabled, and each request asks with start and length both set to
        // -1 instead of a page window.
        this.mRefreshLayout.setEnableLoadMore(false);
        this.mallAdapter = new HomeMallAdapter();

        // Registering these ids sends taps on the navigation and phone views to the item-child
        // listener in initListeners; a tap anywhere else on a row opens the detail screen.
        this.mallAdapter.addChildClickViewIds(R.id.tv_navigation_station, R.id.phone);
        this.mallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's data, which is the shared shopList.
                ShopMallData data = (ShopMallData) FaceMallment.this.mallAdapter.getData().get(position);
                StationDetailActivity.Companion.start(FaceMallment.this.getContext(), data);
            }
        });
        this.recyclerView.setAdapter(this.mallAdapter);
        this.mRefreshLayout.bindList(this.shopList, this.mallAdapter);
        this.mallAdapter.setNewInstance(this.shopList);
        updateSortStyle(false);
        SelectStationPop stationPop = new SelectStationPop(getActivity());
        this.selectStationPop = stationPop;
        // Choosing a goods name updates the label and reloads from the first page, keeping
        // whatever search text is already entered.
        stationPop.setItemSelectListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String value) {
                FaceMallment.this.goodsName = value;
                FaceMallment.this.tvSelectStation.setText(value);
                FaceMallment.this.loadShops(0);
                return null;
            }
        });

    }

    @Override
    public void onRetryClick(View v) {
        super.onRetryClick(v);
        // A retry always restarts from the first page.
        loadShops(0);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        this.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the IME search action and 66 the Enter key code; event can be null for IME
                // actions, hence the check. Returning true consumes the action.
                if (actionId == 3 || (event != null && event.getKeyCode() == 66)) {

                    FaceMallment.this.loadShops(0);
                    return true;
                }
                return false;
            }
        });
        this.mallAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopMallData item = FaceMallment.this.mallAdapter.getData().get(position);
            if (view.getId() == R.id.tv_navigation_station) {
                // A latitude or longitude of exactly 0.0 counts as no location; loadShops applies
                // the same rule when it decides whether to send coordinates.
                if (Constant.upLat == 0.0d || Constant.upLon == 0.0d) {
                    FaceMallment.this.showToast("获取位置失败，请检查授权");
                } else if (item == null || TextUtils.isEmpty(item.getShopLatitude()) || TextUtils.isEmpty(item.getShopLongitude())) {
                    FaceMallment.this.showToast("油站位置未知");
                } else {
                    FaceMallment.this.showNavigationChooser(FaceMallment.this.getActivity(), item);
                }
            } else if (view.getId() == R.id.phone && !TextUtils.isEmpty(item.getShopConnectorTel())) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent dial = new Intent("android.intent.action.DIAL");
                dial.setData(Uri.parse("tel:" + item.getShopConnectorTel()));
                FaceMallment.this.getContext().startActivity(dial);
            }

        });
        this.mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout, int page) {
                FaceMallment.this.loadShops(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout, int page) {
                // Refresh empties the search box first, and loadShops reads the box at request
                // time, so a refresh drops the name filter.
                FaceMallment.this.etSearch.setText("");
                FaceMallment.this.loadShops(page);
            }
        });
    }

    /**
     * The selected label is matched back by string equality in onSelected, so the text added here
     * and the text compared below must stay identical.
     */
    public final void showNavigationChooser(final FragmentActivity activity, final ShopMallData shop) {
        List<CheckBean> list = new ArrayList<>();
        list.add(new CheckBean("高德地图"));
        list.add(new CheckBean("百度地图"));
        new ListDialog(activity).setCanceledOnTouchOutside(false).setTitle("选择导航应用").setItems(list).setListener(new ListDialog.SelectListener() {
            @Override
            public void onSelected(String item, Object o) {
                if ("高德地图".equals(item)) {
                    // The stored coordinate strings are parsed here; text that is not a number
                    // would throw NumberFormatException inside this listener.
                    FaceMallment.this.launchAmap(Constant.upLat, Constant.upLon, Double.valueOf(shop.getShopLatitude()), Double.valueOf(shop.getShopLongitude()), shop.getShopAddress());
                } else if ("百度地图".equals(item)) {
                    FaceMallment.this.launchBaidu(Constant.upLat, Constant.upLon, Double.valueOf(shop.getShopLatitude()), Double.valueOf(shop.getShopLongitude()), shop.getShopAddress());
                }
            }
        }).show();
    }

    /**
     * Passes the coordinates to Amap unchanged, unlike launchBaidu. If the package is installed it
     * starts the route screen; otherwise it shows a toast and opens a web page. Only a URI syntax
     * error is caught, and it is just logged.
     */
    public final void launchAmap(double startLat, double startLng, double endLat, double endLng, String endDesc) {
        try {
            // endDesc is joined into the query without encoding, as is the fixed start name.
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname&" + "slat=" + startLat + "&slon=" + startLng + "&sname=当前位置" + "&" + "dlat=" + endLat + "&dlon=" + endLng + "&dname=" + endDesc + "&dev=0&m=0&t=0");
            if (isAppInstalled("com.autonavi.minimap")) {
                startActivity(intent);
                showToast("高德地图正在启动");
                return;
            }
            showToast("高德地图没有安装");
            Intent intentMap = new Intent();
            intentMap.setData(Uri.parse("http://daohang.amap.com/index.php?id=201&CustomID=YOUR_CUSTOM_ID"));
            intentMap.setAction("android.intent.action.VIEW");
            startActivity(intentMap);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts both points for the app URI, but the web fallback uses the original coordinates.
     * Any exception is caught and only logged.
     */
    public final void launchBaidu(double startLat, double startLng, double endLat, double endLng, String endDesc) {
        try {
            double[] startBD09 = convertCoordinate(startLat, startLng);
            double[] endBD09 = convertCoordinate(endLat, endLng);
            if (isAppInstalled("com.baidu.BaiduMap")) {
                Intent intent = new Intent();
                // Each pair is written as latitude, then longitude, matching result[0] and
                // result[1] of convertCoordinate.
                intent.setData(Uri.parse("baidumap://map/direction?origin=name:当前位置|latlng:" + startBD09[0] + "," + startBD09[1] + "&destination=name:" + endDesc + "|latlng:" + endBD09[0] + "," + endBD09[1] + "&mode=driving&sy=3&index=0&target=1"));
                startActivity(intent);
                return;
            }
            showToast("百度地图没有安装");
            Intent intent2 = new Intent();
            intent2.setData(Uri.parse("http://api.map.baidu.com/direction?origin=latlng:" + startLat + "," + startLng + "|name:当前位置&destination=" + endLat + "," + endLng + "&address=" + endDesc + "&mode=driving&output=html&src=webapp.baidu.openAPIdemo"));
            intent2.setAction("android.intent.action.VIEW");
            startActivity(intent2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Offsets a coordinate pair into the BD-09 system used by Baidu Map.
    public final double[] convertCoordinate(double y, double x) {
        // Takes (lat, lng) and returns (lat, lng): x is the longitude and y the latitude. For
        // (0, 0): z = 0 and theta = 3e-06, so the result is (0.006, 0.0065).
        double[] result = new double[2];
        // z is the point's distance from the origin with a small sine term added, and theta is its
        // angle with a small cosine term added; the lines below turn the polar pair back into x
        // and y and add fixed offsets.
        double z = Math.sqrt(x * x + y * y) + Math.sin(y * 52.35987755982988) * 2e-05;
        double theta = Math.atan2(y, x) + Math.cos(x * 52.35987755982988) * 3e-06;
        result[1] = Math.cos(theta) * z + 0.0065;
        result[0] = z * Math.sin(theta) + 0.006;
        return result;
    }

    /**
     * Builds a new query from the fragment's current state on every call, so the filters take
     * effect just by being set before the call.
     */
    public final void loadShops(final int page) {
        HttpParams params = new HttpParams();
        // Location is sent only when both values are nonzero; otherwise the request has no
        // position.
        if (Constant.upLat != 0.0d && Constant.upLon != 0.0d) {
            params.put("shopLatitude", Constant.upLat, new boolean[0]);
            params.put("shopLongitude", Constant.upLon, new boolean[0]);
        }
        params.put("start", -1, new boolean[0]);
        params.put("length", -1, new boolean[0]);
        params.put("isPrice", this.isPrice, new boolean[0]);
        params.put("goodsName", this.goodsName, new boolean[0]);
        // The search text is trimmed, so an empty box sends an empty shopName.
        params.put("shopName", this.etSearch.getText().toString().trim(), new boolean[0]);

        HttpClient.get(ApiUrls.BASE_URL + "lng/getShop").params(params)
                .execute(new LoadingCallback<QueryMsg<ShopData>>(getActivity(), true) {
                    @Override
                    public void onError(String msg) {
                        // A request error stops the spinner and replaces the list with the error
                        // layout.
                        FaceMallment.this.mRefreshLayout.finishRefresh();
                        FaceMallment.this.statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure only stops the spinner and leaves the current list on screen.
                        FaceMallment.this.mRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<ShopData>> response, String msg) {
                        try {
                            // Any null in this chain throws, and the catch below only stops the
                            // refresh.
                            List<ShopMallData> records = response.getData().data.getRecords();
                            PagedListHandler handler = new PagedListHandler<>();
                            // The records go to PagedListHandler with the shared shopList, the
                            // refresh layout and the status manager.
                            handler.handleListData(FaceMallment.this.getActivity(), records, FaceMallment.this.mRefreshLayout, FaceMallment.this.statusLayoutManager, shopList);
                        } catch (Exception e) {
                            FaceMallment.this.mRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @OnClick
    public void onBindClick(View view) {
        // The sort taps set isPrice before calling loadShops, because the request reads that
        // field, and then restyle the labels to match.
        int id = view.getId();
        if (id == R.id.tv_distance) {
            isPrice = false;
            loadShops(0);
            updateSortStyle(false);
        } else if (id == R.id.tvPrice) {
            isPrice = true;
            loadShops(0);
            updateSortStyle(true);
        } else if (id == R.id.tvSelectStation) {
            // Shows the picker anchored to the filter bar, with the background dimmed.
            selectStationPop.showDimmed(this.csFilter);
        }
    }

    // Asks the package manager whether the app is installed.
    public final boolean isAppInstalled(String packageName) {
        try {
            requireContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Puts the active sort label in bold and the other in the normal typeface.
     */
    public final void updateSortStyle(boolean priceClicked) {
        if (priceClicked) {
            this.tvPrice.setTypeface(Typeface.DEFAULT_BOLD);
            this.tvDistance.setTypeface(Typeface.DEFAULT);
            return;
        }
        this.tvPrice.setTypeface(Typeface.DEFAULT);
        this.tvDistance.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public boolean onBackPressed() {
        SelectStationPop stationPop = this.selectStationPop;
        // A back press first closes an open station picker and consumes the event; otherwise the
        // base class handles it.
        if (stationPop == null || !stationPop.isShowing()) {
            return super.onBackPressed();
        }
        this.selectStationPop.dismiss();
        return true;
    }
}
