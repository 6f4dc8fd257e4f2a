/*
 * Gives tests a read-only view of what a MapView's map holds: copies of its markers and polylines.
 * It also offers a tap that sends a touch-down and a touch-up at a marker's screen point.
 */
package com.amap.api.maps;

import android.view.MotionEvent;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/** What a map shows (the stand-in keeps it as data): for tests to read, and a finger's tap. */
public final class MapContent {
    private MapContent() {
    }

    public static List<Marker> markers(MapView view) {
        // A new list is returned, so a test cannot change the map's own list.
        return new ArrayList<>(view.getMap().markers);
    }

    public static List<Polyline> lines(MapView view) {
        return new ArrayList<>(view.getMap().polylines);
    }

    /** Taps the map on the marker's picture (just above its point), as a finger would. */
    public static void tap(MapView view, Marker marker) {
        float[] at = view.getMap().toScreen(marker.getPosition());
        // The down at 0 ms and the up at 10 ms at the same spot, 4 pixels up, make a single short
        // tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1] - 4, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at[0], at[1] - 4, 0));
    }
}
