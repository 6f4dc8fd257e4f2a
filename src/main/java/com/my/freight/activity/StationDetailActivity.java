/*
 * Shows one fuel station passed in as a ShopMallData extra: its name, address, picture, distance
 * from the last known location, and a list of goods prices fetched from the server. The distance
 * is worked out from the shared Constant.upLat and Constant.upLon and the station's string
 * coordinates. The phone label opens the dialer. The guide label offers two navigation apps
 * through showMapChooser, which calls openAmap or openBaiduMap; Baidu coordinates go through
 * convertCoordinate first. Views are looked up through findCachedView, which stores each one found
 * in viewCache.
 */
package com.my.freight.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.ApiUrls;
import app.net.LoadingCallback;
import app.model.HttpResult;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.StationDetailShopAdapter;
import com.my.freight.bean.ShopMallData;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.ImageGlideUtil;
import com.my.freight.common.util.StringUtil;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.bottomlistdialog.ListDialog;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import http.HttpClient;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StationDetailActivity extends BaseActivity {

    /**
     * Filled lazily by findCachedView, keyed by view id; LinkedHashMap keeps insertion order but
     * nothing reads it in order.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Holds the start helper that puts the entity extra read by initViews.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Created in initViews before the price request is sent, and filled later in
     * loadShopGoodsPrice's onSuccess.
     */
    public StationDetailShopAdapter shopAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_station_detail;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        this.shopAdapter = new StationDetailShopAdapter();
        // The adapter is attached before loadShopGoodsPrice runs, so a response that arrives
        // quickly still lands in a list on screen.
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rlvShop);
        recyclerView.setAdapter(shopAdapter);
        // A missing extra or one of another type leaves shopMallData null; the prices are still
        // requested, but no station fields are filled.
        Serializable entity = getIntent().getSerializableExtra("entity");
        ShopMallData shopMallData = null;
        if (entity instanceof ShopMallData) {
            shopMallData = (ShopMallData) entity;
        }
        initStatusBar();
        loadShopGoodsPrice(shopMallData == null ? null : shopMallData.getShopId());
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        if (shopMallData != null) {
            setToolbarTitle(shopMallData.getShopName());
            ((TextView) findCachedView(R.id.tvTitle)).setText(shopMallData.getShopName());
            ((TextView) findCachedView(R.id.tvAddress)).setText(shopMallData.getShopAddress());
            // Stays "未知" when the station has no latitude text or the current latitude counts as
            // unknown.
            String result = "未知";
            CharSequence shopLatitude = shopMallData.getShopLatitude();
            if ((shopLatitude == null || shopLatitude.length() <= 0) ? false : true) {
                // The cast truncates, so any current latitude with magnitude below 1 is treated as
                // unknown here, for example 0.5 becomes 0.
                if (((int) Constant.upLat) != 0) {
                    Double parsedLat = StringsKt.toDoubleOrNull(shopMallData.getShopLatitude());
                    double lonValue = 0.0;
                    // An unparsable latitude or a null or unparsable longitude falls back to 0.0
                    // instead of throwing.
                    double shopLat = parsedLat == null ? 0.0 : parsedLat.doubleValue();
                    String shopLongitude = shopMallData.getShopLongitude();
                    if (shopLongitude != null) {
                        Double parsedLon = StringsKt.toDoubleOrNull(shopLongitude);
                        if (parsedLon != null) {
                            lonValue = parsedLon.doubleValue();
                        }
                    }
                    double shopLon = lonValue;
                    LatLng shopPoint = new LatLng(shopLat, shopLon);
                    double upLat = Constant.upLat;
                    double upLon = Constant.upLon;
                    LatLng currentPoint = new LatLng(upLat, upLon);
                    // The straight-line distance comes back in meters and is divided by 1000
                    // below, so 1534.0 m becomes 1.534 before StringUtil.doubleToString formats it
                    // and "km" is appended.
                    float distance = AMapUtils.calculateLineDistance(shopPoint, currentPoint);
                    double distChang = StringUtil.getBigDecimalValue(String.valueOf(distance)) / Double.parseDouble("1000");
                    result = StringUtil.doubleToString(distChang);
                }
            }
            ((TextView) findCachedView(R.id.tvDistance)).setText(result + "km");
            // Loads the station picture with a corner radius of 8.
            ImageGlideUtil.instance(this).loadRoundImage(shopMallData.getShopPicUrl(), (ImageView) findCachedView(R.id.ivTopBg), 8);
            final ShopMallData shopMallData2 = shopMallData;
            final StationDetailActivity stationDetailActivity = this;
            ((TextView) findCachedView(R.id.tvPhone)).setOnClickListener(view -> {
                if (TextUtils.isEmpty(shopMallData2.getShopConnectorTel())) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + shopMallData2.getShopConnectorTel()));
                stationDetailActivity.getActivityContext().startActivity(intent);
            });
            ((TextView) findCachedView(R.id.tvGuide)).setOnClickListener(view -> {
                // Navigation needs both current coordinates to be exactly non-zero, a stricter
                // test than the truncated latitude check used for the distance.
                double upLat = Constant.upLat;
                if (!(upLat == 0.0d)) {
                    double upLon = Constant.upLon;
                    if (!(upLon == 0.0d)) {
                        // Only emptiness of the station coordinates is checked here;
                        // showMapChooser parses them when an app is picked.
                        if (TextUtils.isEmpty(shopMallData2.getShopLatitude()) || TextUtils.isEmpty(shopMallData2.getShopLongitude())) {
                            stationDetailActivity.showToast("油站位置未知");
                            return;
                        } else {
                            stationDetailActivity.showMapChooser(stationDetailActivity, shopMallData2);
                            return;
                        }
                    }
                }
                stationDetailActivity.showToast("获取位置失败，请检查授权");
            });
        }
    }

    public final void showMapChooser(FragmentActivity activity, ShopMallData shopMallData) {
        // The listener matches the tapped item by its label text, so the two strings here must
        // stay equal to those compared in the listener.
        ArrayList list = new ArrayList();
        list.add(new CheckBean("高德地图"));
        list.add(new CheckBean("百度地图"));
        new ListDialog(activity)
            .setCanceledOnTouchOutside(false)
            .setTitle("选择导航应用")
            .setItems(list)
            .setListener((name, item) -> {
                if ("高德地图".equals(name)) {
                    // A missing address is sent as an empty destination name.
                    openAmap(
                        Constant.upLat, Constant.upLon,
                        Double.parseDouble(shopMallData.getShopLatitude()),
                        Double.parseDouble(shopMallData.getShopLongitude()),
                        shopMallData.getShopAddress() == null ? "" : shopMallData.getShopAddress()
                    );
                    return;
                }
                if ("百度地图".equals(name)) {
                    openBaiduMap(
                        Constant.upLat, Constant.upLon,
                        Double.parseDouble(shopMallData.getShopLatitude()),
                        Double.parseDouble(shopMallData.getShopLongitude()),
                        shopMallData.getShopAddress() == null ? "" : shopMallData.getShopAddress()
                    );
                }
            }).show();
    }

    public final void openAmap(double slat, double slon, double dlat, double dlon, String dname) {
        // The start and destination coordinates go into the URI as they are, without the
        // conversion openBaiduMap applies.
        String url = "androidamap://route?sourceApplication=softname&slat=" + slat +
                "&slon=" + slon +
                "&sname=当前位置&dlat=" + dlat +
                "&dlon=" + dlon +
                "&dname=" + dname +
                "&dev=0&m=0&t=0";
        try {
            // Intent.getIntent parses the URI string into an intent; a malformed string only logs
            // the URISyntaxException.
            Intent intent = Intent.getIntent(url);
            // When the map app's package is absent, a download page opens in the browser instead
            // of the route.
            if (isAppInstalled("com.autonavi.minimap")) {
                startActivity(intent);
                showToast("高德地图正在启动");
            } else {
                showToast("高德地图没有安装");
                Intent intent2 = new Intent();
                intent2.setData(Uri.parse("http://daohang.amap.com/index.php?id=201&CustomID=C021100013023"));
                intent2.setAction("android.intent.action.VIEW");
                startActivity(intent2);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public final void openBaiduMap(double slat, double slon, double dlat, double dlon, String dname) {
        try {
            // 转换为百度坐标
            double[] bdDlat = convertCoordinate(dlat, dlon);
            double dlat2 = bdDlat[0];
            double dlon2 = bdDlat[1];

            double[] bdSlat = convertCoordinate(slat, slon);
            double slat2 = bdSlat[0];
            double slon2 = bdSlat[1];

            if (isAppInstalled("com.baidu.BaiduMap")) {
                Intent intent = new Intent();
                intent.setData(
                        Uri.parse("baidumap://map/direction?origin=name:当前位置|latlng:" + slat2 + "," + slon2
                                + "&destination=name:" + dname + "|latlng:" + dlat2 + "," + dlon2
                                + "&mode=driving&sy=3&index=0&target=1")
                );
                startActivity(intent);
            } else {
                showToast("百度地图没有安装");
                Intent intent2 = new Intent();
                // The browser fallback uses the unconverted input coordinates, not the converted
                // slat2, slon2, dlat2 and dlon2.
                intent2.setData(
                        Uri.parse("http://api.map.baidu.com/direction?origin=latlng:" + slat + "," + slon
                                + "|name:当前位置&destination=" + dlat + "," + dlon + "&address=" + dname
                                + "&mode=driving&output=html&src=webapp.baidu.openAPIdemo")
                );
                intent2.setAction("android.intent.action.VIEW");
                startActivity(intent2);
            }
        } catch (Exception e) {
            // Any exception, including a failed startActivity, is only logged.
            e.printStackTrace();
        }
    }

    // 转换为百度坐标
    public final double[] convertCoordinate(double wgs_lat, double wgs_lon) {
        // x_pi = PI * 3000 / 180
        double x_pi = 52.35987755982988;
        // Worked example: input (0, 0) gives z = 0 and theta = 0.000003, which returns {0.006,
        // 0.0065}.
        double z = Math.sqrt(wgs_lat * wgs_lat + wgs_lon * wgs_lon) + 0.00002 * Math.sin(wgs_lat * x_pi);
        // theta is the point's polar angle, with latitude as the y and longitude as the x argument
        // of atan2, nudged by a small cosine term; z is its radius, nudged by a small sine term.
        double theta = Math.atan2(wgs_lat, wgs_lon) + 0.000003 * Math.cos(wgs_lon * x_pi);
        // Converting back from polar form pairs cosine with longitude and sine with latitude, then
        // adds fixed offsets to each.
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        // Index 0 holds the latitude and index 1 the longitude, as the callers read them.
        double[] doubles = {bd_lat, bd_lon};
        return doubles;
    }

    /**
     * 油站商品价格列表
     */
    public final void loadShopGoodsPrice(Integer shopId) {
        HttpParams params = new HttpParams();
        // A null shopId is sent as 0.
        params.put("shopId", shopId == null ? 0 : shopId, new boolean[0]);
        HttpClient
                .get(ApiUrls.baseUrl + "lng/getShopGoodsPrice")
                .params(params)
                .execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(StationDetailActivity.this, true) {
                    @Override
                    public void onSuccess(@NotNull HttpResult response, @NotNull String desc) {
                        // The body is cast to RowListMsg, and its data list replaces the adapter's
                        // contents.
                        shopAdapter.setList((Collection) ((RowListMsg) response.getData()).data);
                    }

                    // 失败时不提示
                    @Override
                    public void onError(@NotNull String desc) {
                    }

                    // Failure codes are also ignored, so the adapter keeps whatever list it had.
                    @Override
                    public void onFail(int code, @NotNull String desc) {
                    }
                });
    }

    /**
     * 判断 手机是否安装某个App
     *
     * @param packageName 包名
     */
    public final boolean isAppInstalled(String packageName) {
        // Installation is judged by whether the package manager knows this package.
        try {
            // Flags 0 asks for basic info only; only NameNotFoundException maps to false, and any
            // other exception propagates to the caller.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Nullable
    public View findCachedView(int i) {
        Map<Integer, View> map = viewCache;
        // A cached view is returned without another findViewById.
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            // Only views that were found are cached, so a missing id is looked up again on every
            // call; callers cast and use the result directly, so every id they pass must exist in
            // the layout.
            if (findViewById != null) {
                map.put(Integer.valueOf(i), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(@Nullable Context context, @NotNull Serializable entity) {
            // A null context launches nothing; initViews only uses the entity if it is a
            // ShopMallData.
            if (context != null) {
                Intent starter = new Intent(context, StationDetailActivity.class);
                starter.putExtra("entity", entity);
                context.startActivity(starter);
            }
        }
    }
}
