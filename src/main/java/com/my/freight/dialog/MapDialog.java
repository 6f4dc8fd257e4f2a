/*
 * Dialog fragment that shows an AMap map with markers for a start point, an end point, a current
 * position read from Constant, and an optional list of stations, and then fits the camera around
 * all of them. Callers set startPoint, endPoint and stations before the view is created, because
 * onCreateView creates the MapView and runs setupMap once. The lifecycle overrides forward
 * onResume, onPause, onSaveInstanceState and onDestroy to the stored MapView, as the map SDK
 * requires. Only station markers are clickable, and clicking one opens its info window through
 * markerClickListener.
 */
package com.my.freight.dialog;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.Constant;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MapDialog extends DialogFragment {
    /**
     * Kept so the lifecycle callbacks can reach it; it stays null until onCreateView finds
     * mvLocation.
     */
    @Nullable
    public MapView mapView;
    /**
     * Read by setupMap both for its marker and for the camera bounds.
     */
    @Nullable
    public LatLng startPoint;
    @Nullable
    public LatLng endPoint;
    /**
     * Each entry is read for lngName, lngMobile, lngLatitude and lngLongitude; null means no
     * station markers are added.
     */
    @Nullable
    public List<SelfHashMap<String, Object>> stations;
    /**
     * Emptied by clearFindViewByIdCache when the dialog's view is destroyed.
     */
    @NotNull
    public Map<Integer, View> viewCache;
    // Station markers show their info window on click and consume the event
    @NotNull
    public AMap.OnMarkerClickListener markerClickListener = marker -> showMarkerInfo(marker);

    public MapDialog() {
        super(R.layout.dialog_map);
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Can take any marker, but only station markers are set clickable, so in practice only they
     * reach this method.
     */
    public static final boolean showMarkerInfo(Marker marker) {
        marker.showInfoWindow();
        return true;
    }

    /**
     * Does nothing when aMap is null. Otherwise it clears the map, adds the start, end, station
     * and current-position markers, and moves the camera last, after builder has seen every point.
     */
    public final void setupMap(AMap aMap) {
        if (aMap != null) {
            aMap.setOnMarkerClickListener(markerClickListener);
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(false);
            uiSettings.setScaleControlsEnabled(true);
            uiSettings.setLogoPosition(0);
            // The current position is taken from static fields of Constant at the moment setupMap
            // runs, so later changes to those fields do not move the marker.
            double upLat = Constant.upLat;
            double upLon = Constant.upLon;
            LatLng currentPoint = new LatLng(upLat, upLon);
            // Camera is fitted to start, end, current position and all stations
            LatLngBounds.Builder builder = LatLngBounds.builder();
            // startPoint and endPoint are used here and again in the markers below, so both are
            // expected to be set before the view is created.
            builder.include(startPoint);
            builder.include(endPoint);
            builder.include(currentPoint);
            // Clearing first means that running setupMap again does not stack duplicate markers.
            aMap.clear(true);
            Marker startMarker = aMap.addMarker(new MarkerOptions().position(startPoint)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.drawable.ic_plan_send))).title("").snippet(""));
            // The start marker cannot be clicked and shows no info window, so its empty title and
            // snippet are never displayed.
            startMarker.setClickable(false);
            startMarker.setZIndex(10.0F);
            startMarker.setInfoWindowEnable(false);
            Marker endMarker = aMap.addMarker(new MarkerOptions().position(endPoint)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.drawable.end_icon))).title("").snippet(""));
            endMarker.setClickable(false);
            endMarker.setZIndex(10.0F);
            endMarker.setInfoWindowEnable(false);
            List<SelfHashMap<String, Object>> stations = this.stations;
            if (stations != null) {
                // Each station adds its point to the bounds and gets a clickable marker; the title
                // is the name and the snippet is a fixed prefix followed by the mobile value.
                for (SelfHashMap<String, Object> station : stations) {
                    String name = station.getAllString("lngName");
                    String mobile = station.getAllString("lngMobile");
                    Number latitude = station.getDouble("lngLatitude");
                    double latitudeValue = latitude.doubleValue();
                    Number longitude = station.getDouble("lngLongitude");
                    double longitudeValue = longitude.doubleValue();
                    LatLng stationPoint = new LatLng(latitudeValue, longitudeValue);
                    // Including stations widens the bounds, so a station far from the route zooms
                    // the map out.
                    builder.include(stationPoint);
                    Marker stationMarker = aMap.addMarker(new MarkerOptions().position(stationPoint)
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.mipmap.shop_station_icon))).title(name).snippet("\u7535\u8bdd:" + mobile));
                    // The station marker is left clickable with its info window enabled, so
                    // markerClickListener can show its name and mobile text.
                    stationMarker.setClickable(true);
                    stationMarker.setZIndex(10.0F);
                }
            }
            Marker currentMarker = aMap.addMarker(new MarkerOptions().position(currentPoint)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.blue_square_icon))).title("").snippet(""));
            currentMarker.setClickable(false);
            currentMarker.setZIndex(10.0F);
            currentMarker.setInfoWindowEnable(false);
            // Fits every included point with 100 pixels of padding; with no stations, the box is
            // the smallest one holding the start, end and current points.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_map, container, false);
        // If the layout lacks mvLocation, mapView stays null, no map is set up, and every
        // lifecycle forward below is skipped.
        MapView mapView = (MapView) view.findViewById(R.id.mvLocation);
        this.mapView = mapView;
        if (mapView != null) {
            // MapView.onCreate runs before getMap, and the saved Bundle is passed on so the map
            // can restore its own state.
            mapView.onCreate(savedInstanceState);
            setupMap(mapView.getMap());
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MapView mapView = this.mapView;
        if (mapView != null) {
            // Releases the map here in onDestroy rather than in onDestroyView.
            mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        MapView mapView = this.mapView;
        if (mapView != null) {
            // Lets the map write its own state into the Bundle that a later onCreateView passes to
            // mapView.onCreate.
            mapView.onSaveInstanceState(outState);
        }
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache each time the dialog's view is torn down.
        clearFindViewByIdCache();
    }
}
