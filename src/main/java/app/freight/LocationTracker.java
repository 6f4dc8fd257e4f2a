/*
 * getInstance keeps one shared tracker that reads the device location through LocationManager and
 * pushes each fix to registered LocationCallback listeners and to Constant.upLat/upLon. The
 * constructor builds a dialog that offers the location settings screen, then calls initLocation.
 * initLocation picks GPS over network, reports any last known fix and subscribes the shared
 * locationListener. Location events store the fix in the static lastLocation and call
 * refreshLocation, which notifies listeners or, with no fix yet, runs initLocation again.
 */
package app.freight;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.my.freight.common.util.Constant;
import com.my.freight.common.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import dialog.ConfirmDialog;

public class LocationTracker {

    /**
     * Created only inside getInstance, so addCallback and refreshLocation need getInstance to have
     * run first; the constructor alone leaves it null.
     */
    public static ArrayList<LocationCallback> listeners;
    /**
     * Static, so the latest fix is shared across instances. It stays null until a provider reports
     * one or a last known location is found.
     */
    public static Location lastLocation;
    public LocationManager locationManager;
    public Context context;
    public String provider; // 通过Location Provider提供定位服务
    public ConfirmDialog permissionDialog;// 位置信息关闭提示框
    public static volatile LocationTracker instance;

    public boolean started=false;

    /**
     * 定位监听器
     */
    public LocationListener locationListener =new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtils.e("暂时不可用和无服务三个状态直接切换时触发此函数");
        }

        @Override
        public void onProviderEnabled(String arg0) {
            refreshLocation();
        }

        @Override
        public void onProviderDisabled(String provider) {
            LogUtils.e("probider=" + provider);
            permissionDialog.show();
        }

        @Override
        public void onLocationChanged(Location location) {
            System.out.println("==onLocationChanged==");
            lastLocation = location;
            refreshLocation();
        }
    };


    public static LocationTracker getInstance(Context context) {
        // Uses double-checked locking on the volatile instance. The first caller's context is kept
        // for the life of the process and later contexts are ignored.
        if (instance == null)
            synchronized (LocationTracker.class){
                if (instance == null){
                    listeners = new ArrayList<>();
                    instance = new LocationTracker(context);
                }
            }
        return instance;
    }

    public LocationTracker(Context context) {
        this.context = context;
        permissionDialog = new ConfirmDialog(context)
                .setCancelText("取消")
                .setConfirmText("去授权")
                .setMessage("您可能关闭了位置信息，会导致后续功能不能使用！")
                .setListener((dialog, which) -> {
                    if (which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }
                });


        initLocation();
    }

    public void addCallback(LocationCallback callback) {
          listeners.add(callback);
        if(started){
            refreshLocation();
        }
    }

    public void removeCallback(LocationCallback callback) {
        listeners.remove(callback);
    }

    public interface LocationCallback {
        void onLocationResult(String provider, double latitude, double longitude);
    }

    public final void requestNetworkLocation(){
        // Returns without subscribing when neither fine nor coarse location permission is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        final LocationManager lm = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // Network updates come at most every 2000 ms and 5 m, more often than the 30000 ms / 50 m
        // subscription initLocation makes on the chosen provider.
        lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                2000, 5.0f, locationListener);
        lastLocation = lm
                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (lastLocation != null) {
            refreshLocation();
        }
    }

    /**
     * 初始化（获取定位服务名字）
     */
    public final void initLocation() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Without either permission this returns before a provider is chosen, so provider stays
        // unset and nothing is subscribed; locationManager is still assigned.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //拿到定位服务名
        List<String> providerList = locationManager.getProviders(true);
        // getProviders(true) lists only enabled providers. GPS wins over network, and with neither
        // the dialog is shown and no subscription is made.
        if (providerList.contains(LocationManager.GPS_PROVIDER))
        {
            System.out.println("=====GPS_PROVIDER=====");
            //GPS定位
            provider = LocationManager.GPS_PROVIDER;
        }
        else if (providerList.contains(LocationManager.NETWORK_PROVIDER))
        {
            System.out.println("=====NETWORK_PROVIDER=====");
            //网络定位
            provider = LocationManager.NETWORK_PROVIDER;
        }
        else
        {
            //当前不可用
            System.out.println("=====NO_PROVIDER=====");
            permissionDialog.show();
            return;
        }
        //获取Location
        lastLocation  = locationManager.getLastKnownLocation(provider);
        if (lastLocation !=null) {
            System.out.println("==显示当前设备的位置信息==");
            refreshLocation();
        }else {
            System.out.println("==Google服务被墙的解决办法==");
            // Any exception from the network fallback is printed and swallowed, so the
            // subscription below still runs.
            try {
                requestNetworkLocation();
            } catch (Exception e) {
                System.out.println("error=====" + e);
            }
        }
        locationManager.requestLocationUpdates(provider, 30000, 50f,locationListener);
    }



    public final void refreshLocation(){
        // 更新位置
        if(lastLocation ==null){
            initLocation();
        }else{
            double lat =lastLocation.getLatitude(); //纬度
            double lng = lastLocation.getLongitude();  //经度

            Constant.upLat = lastLocation.getLatitude(); //纬度
            Constant.upLon = lastLocation.getLongitude();  //经度
            // 通知所有监听者
            for (LocationCallback callback : new ArrayList<>(listeners)) {
                callback.onLocationResult(provider,lat,lng);
            }
        }
    }
}
