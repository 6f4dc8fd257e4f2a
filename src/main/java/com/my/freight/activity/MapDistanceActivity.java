/*
 * Shows a map with two markers, the stored current position and a target point passed in the
 * launching Intent, and writes the straight-line distance between them in kilometres. start packs
 * the target's title, latitude and longitude into extras. initData binds the views, obtains aMap
 * and sets the map controls. initViews then reads the extras, places both markers and calls
 * updateCameraAndDistance, so aMap must already be set by initData before initViews runs.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.DpUtil;

import java.math.BigDecimal;

/**
 * 测距
 */
public class MapDistanceActivity extends BaseActivity implements AMapLocationListener, View.OnClickListener{
    public MapView mapView;
    public TextView distanceText;
    /**
     * Filled from mapView.getMap() in initData only while still null, so a repeated initData keeps
     * the same map object.
     */
    public AMap aMap=null;
    /**
     * Carries the target as extras named title, lat and lng, which initViews reads back with 0 as
     * the default coordinate.
     */
    public static void start(Activity activity, String title,double lat,double lng) {
        Intent intent = new Intent(activity, MapDistanceActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        activity.startActivity(intent);
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }
    //定位请求的类
    public AMapLocationClient locationClient;
    /**
     * A zero in either coordinate, or an empty title, makes updateCameraAndDistance treat the
     * target as absent.
     */
    public double targetLat=0,targetLng=0;
    public String targetTitle="";
    /** 在地图上添加marker */
    public final void addMarker(LatLng latLng, String position) {
        // The marker titled 当前位置 gets the location icon and any other title gets the generic
        // marker icon, so the title also selects the icon.
        BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(),position.equals("当前位置")?R.mipmap.ic_location: R.mipmap.map_marker_icon));
        MarkerOptions options = new MarkerOptions().position(latLng).title(position).snippet("").icon(bd);
        aMap.addMarker(options);
    }

    @Override
    public void initViews() {
        //标志信息
        targetTitle=getIntent().getStringExtra("title");
        targetLat=getIntent().getDoubleExtra("lat",0);
        targetLng=getIntent().getDoubleExtra("lng",0);
        // Turns off the location layer that initData switched on, leaving the markers placed below
        // as the only position marks.
        aMap.setMyLocationEnabled(false);
        // Prefers the stored AMap coordinate and falls back to the other stored value only when it
        // is exactly 0; latitude and longitude are chosen separately, so they can come from
        // different pairs.
        double lat=Constant.amapUpLat==0?Constant.upLat:Constant.amapUpLat;
        double lon=Constant.amapUpLon==0?Constant.upLon:Constant.amapUpLon;
        LatLng  mapPoint= new LatLng(lat , lon);
        addMarker(mapPoint,"当前位置");
        // The target marker is added even with the 0 defaults; only the camera and distance step
        // checks the coordinates.
        addMarker(new LatLng( targetLat, targetLng),targetTitle);
        updateCameraAndDistance(mapPoint);
    }
    @Override
    public void initData() {
        setToolbarTitle("检查定位");
        applyStatusBar(toolbar);
        mapView = findViewById(R.id.map_gaode);
        distanceText=findViewById(R.id.tv_distance);
        toolbar.setBackgroundResource(R.color.white);
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false); //隐藏地图上的缩放按钮
        uiSettings.setMyLocationButtonEnabled(true); // 显示定位按钮
        // 开启定位图层
        aMap.setMyLocationEnabled(true);
        uiSettings.setScaleControlsEnabled(true);//设置地图默认的比例尺是否显示
        uiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT); //设置地图 logo 显示在底部左边。

        //地图上添加点击事件
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwarded after super.onCreate because mapView is only assigned in initData; the MapView
        // needs onCreate, onResume, onPause, onSaveInstanceState and onDestroy from the activity
        // to manage its map.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_select_map;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if(aMapLocation!=null){
            int errorCode= aMapLocation.getErrorCode();
        }
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void initListeners() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });

    }
    /**
     * 更新相机视角和两点距离
     */
    public final void updateCameraAndDistance(LatLng currentLatLng) {
        // The bounds always include the current point, so the camera covers it even when no target
        // is shown.
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        boundsBuilder.include(currentLatLng);

        // When this check fails, the bounds hold a single point and the distance text is not set.
        if (targetLat != 0 && targetLng != 0 && !TextUtils.isEmpty(targetTitle)) {
            LatLng targetLatLng = new LatLng(targetLat, targetLng);
            // 计算两点距离
            float distance = AMapUtils.calculateLineDistance(currentLatLng, targetLatLng);
            BigDecimal b = new BigDecimal(distance);
            boundsBuilder.include(targetLatLng);
            // AMapUtils returns metres; dividing by 1000 with three decimals, rounding half up,
            // turns 12345.6 m into 12.346 km.
            distanceText.setText("两地点间距离："+b.divide(new BigDecimal(1000),3,BigDecimal.ROUND_HALF_UP)+" km");
        }

        LatLngBounds bounds = boundsBuilder.build();
        // Pads the fitted bounds by 100 dp left and right, 120 dp at the top and 180 dp at the
        // bottom, converted to pixels for this screen.
        int top=DpUtil.dp2px(getActivityContext(), 120);
        int bottom=DpUtil.dp2px(getActivityContext(), 180);
        int leftRight=DpUtil.dp2px(getActivityContext(), 100);
        aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngBoundsRect(bounds,leftRight,leftRight,top,bottom));
    }
}
