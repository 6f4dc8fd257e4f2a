package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for AMap's 3D MapView (com.amap.api:3dmap). The served jar builds a MapView under
 * Robolectric, but its engine is native code for Android devices only: nothing draws, the camera
 * does not move and no tap reaches a marker. This stand-in keeps the map as data (markers, lines,
 * camera; see AMap) and draws it plainly: a blank land colour, the lines, the markers' pictures (or
 * a red dot), and the info window of the selected marker. A drag pans the camera; a tap selects the
 * marker under it (the OnMarkerClickListener, else its info window) or reports the point tapped.
 */
public class MapView extends FrameLayout {
    private static final String STATE_LATITUDE = "amap.camera.latitude";
    private static final String STATE_LONGITUDE = "amap.camera.longitude";
    private static final String STATE_ZOOM = "amap.camera.zoom";

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final float density;
    private Marker infoWindowMarker;
    private View infoWindow;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
        map = new AMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        density = context.getResources().getDisplayMetrics().density;
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_LATITUDE)) {
            map.setCamera(new LatLng(savedInstanceState.getDouble(STATE_LATITUDE), savedInstanceState.getDouble(STATE_LONGITUDE)),
                    savedInstanceState.getFloat(STATE_ZOOM));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        LatLng target = map.getCameraPosition().target;
        outState.putDouble(STATE_LATITUDE, target.latitude);
        outState.putDouble(STATE_LONGITUDE, target.longitude);
        outState.putFloat(STATE_ZOOM, map.getCameraPosition().zoom);
    }

    /** Nothing runs in the background here, so there is nothing to resume, pause or free. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    void showInfoWindow(Marker marker) {
        hideInfoWindow(null);
        View window = null;
        if (map.infoWindowAdapter != null) {
            window = map.infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = map.infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null) {
            TextView text = new TextView(getContext());
            String title = marker.getTitle() == null ? "" : marker.getTitle();
            String snippet = marker.getSnippet() == null || marker.getSnippet().isEmpty() ? "" : "\n" + marker.getSnippet();
            text.setText(title + snippet);
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.WHITE);
            int padding = (int) (8 * density);
            text.setPadding(padding, padding, padding, padding);
            window = text;
        }
        infoWindowMarker = marker;
        infoWindow = window;
        addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Hides the info window of that marker, or of any marker when null. */
    void hideInfoWindow(Marker marker) {
        if (infoWindow != null && (marker == null || marker == infoWindowMarker)) {
            removeView(infoWindow);
            infoWindow = null;
            infoWindowMarker = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.applyPendingUpdate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null) {
            float[] point = map.toScreen(infoWindowMarker.getPosition());
            int windowLeft = (int) point[0] - infoWindow.getMeasuredWidth() / 2;
            int windowTop = (int) (point[1] - markerHeight(infoWindowMarker)) - infoWindow.getMeasuredHeight();
            infoWindow.layout(windowLeft, windowTop, windowLeft + infoWindow.getMeasuredWidth(), windowTop + infoWindow.getMeasuredHeight());
        }
    }

    private float markerHeight(Marker marker) {
        Bitmap icon = marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap();
        return icon != null ? icon.getHeight() : 16 * density;
    }

    private List<Marker> markersByZIndex() {
        List<Marker> sorted = new ArrayList<>(map.markers);
        Collections.sort(sorted, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return sorted;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : map.polylines) {
            paint.setColor(line.getOptions().getColor());
            paint.setStrokeWidth(line.getOptions().getWidth());
            float[] previous = null;
            for (LatLng point : line.getOptions().getPoints()) {
                float[] current = map.toScreen(point);
                if (previous != null) {
                    canvas.drawLine(previous[0], previous[1], current[0], current[1], paint);
                }
                previous = current;
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markersByZIndex()) {
            if (marker.getPosition() == null) {
                continue;
            }
            float[] point = map.toScreen(marker.getPosition());
            Bitmap icon = marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, point[0] - icon.getWidth() / 2f, point[1] - icon.getHeight(), null);
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(point[0], point[1] - 8 * density, 8 * density, paint);
            }
        }
    }

    /** The topmost clickable marker whose picture (or dot) is under the pixel, or null. */
    private Marker markerAt(float x, float y) {
        List<Marker> sorted = markersByZIndex();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            Marker marker = sorted.get(i);
            if (!marker.isClickable() || marker.getPosition() == null) {
                continue;
            }
            float[] point = map.toScreen(marker.getPosition());
            Bitmap icon = marker.getOptions().getIcon() == null ? null : marker.getOptions().getIcon().getBitmap();
            float halfWidth = Math.max(icon != null ? icon.getWidth() / 2f : 0, 16 * density);
            float height = Math.max(markerHeight(marker), 16 * density);
            if (Math.abs(x - point[0]) <= halfWidth && y <= point[1] + 8 * density && y >= point[1] - height) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    map.panBy(lastX - event.getX(), lastY - event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.cameraChangeFinished();
                } else {
                    performClick();
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        Marker marker = markerAt(x, y);
        if (marker != null) {
            if (map.onMarkerClickListener == null || !map.onMarkerClickListener.onMarkerClick(marker)) {
                marker.showInfoWindow();
            }
            return;
        }
        hideInfoWindow(null);
        if (map.onMapClickListener != null) {
            map.onMapClickListener.onMapClick(map.fromScreen(x, y));
        }
    }
}
