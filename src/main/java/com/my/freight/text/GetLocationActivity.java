/*
 * Builds its only view in code. It registers a callback with the process-wide LocationTracker in
 * onCreate and removes it in onDestroy, and each report replaces the text.
 */
package com.my.freight.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.freight.LocationTracker;

/**
 * Test page "获取经纬度": the position the app's LocationTracker reports (Android's location
 * providers), shown as text.
 */
public class GetLocationActivity extends AppCompatActivity {
    public TextView locationText;
    public LocationTracker.LocationCallback locationCallback;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GetLocationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationText = new TextView(this);
        locationText.setText("定位中…");
        setContentView(locationText);
        // Each report overwrites the text with the provider name, latitude and longitude on
        // separate lines.
        locationCallback = (provider, latitude, longitude) ->
                locationText.setText(provider + "\n纬度：" + latitude + "\n经度：" + longitude);
        LocationTracker.getInstance(getApplicationContext()).addCallback(locationCallback);
    }

    @Override
    protected void onDestroy() {
        // The callback captures this activity's TextView, so it is removed before the activity
        // goes; otherwise the tracker would keep holding it.
        LocationTracker.getInstance(getApplicationContext()).removeCallback(locationCallback);
        super.onDestroy();
    }
}
