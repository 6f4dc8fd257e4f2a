/*
 * Makes its own AMapLocationClient in onCreate and asks for a single fix. It writes either the fix
 * or the error text into the page's only view, and onDestroy releases the client.
 */
package com.my.freight.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * Test page "获取经纬度2": one fix from the AMap locator (as MainActivity locates), shown as text.
 */
public class GetLocationActivity2 extends AppCompatActivity {
    public TextView locationText;
    public AMapLocationClient locationClient;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GetLocationActivity2.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationText = new TextView(this);
        locationText.setText("定位中…");
        setContentView(locationText);
        // The client constructor declares Exception. On failure its message is shown, no location
        // is started and locationClient stays null, which onDestroy checks.
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            // String.valueOf prints "null" when the exception has no message.
            locationText.setText(String.valueOf(e.getMessage()));
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One fix rather than continuous updates.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> showLocation(location));
        locationClient.startLocation();
    }

    public void showLocation(AMapLocation location) {
        // Any code other than LOCATION_SUCCESS shows the error text; coordinates and address
        // appear only on success.
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            locationText.setText(location.getErrorInfo());
        } else {
            locationText.setText("纬度：" + location.getLatitude() + "\n经度：" + location.getLongitude() + "\n" + location.getAddress());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            // Releases the client's resources.
            locationClient.onDestroy();
        }
    }
}
