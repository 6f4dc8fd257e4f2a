package overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the DrivingRouteOverlay of AMap's route demo code (not in any registry): draws a
 * driving path on a map as one line, with markers at the start, the end and (when node icons are
 * shown) the way points, and fits the camera to it.
 */
public class DrivingRouteOverlay {
    private final AMap map;
    private final DrivePath path;
    private final LatLng start;
    private final LatLng end;
    private final List<LatLng> throughPoints = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private Polyline line;
    private boolean nodeIconVisible = true;

    public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        this.map = map;
        this.path = path;
        this.start = toLatLng(start);
        this.end = toLatLng(end);
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                this.throughPoints.add(toLatLng(point));
            }
        }
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /** Whether the path's nodes (here its way points) get markers. */
    public void setNodeIconVisible(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /** Traffic colours need road data the path has not; the line is drawn in one colour either way. */
    public void setColorfulLine(boolean colorful) {
    }

    private List<LatLng> pathPoints() {
        List<LatLng> points = new ArrayList<>();
        points.add(start);
        for (DriveStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                points.add(toLatLng(point));
            }
        }
        points.add(end);
        return points;
    }

    public void addToMap() {
        line = map.addPolyline(new PolylineOptions().addAll(pathPoints()).width(18).color(Color.rgb(0x53, 0x7E, 0xDE)));
        // Start, end and way-point markers keep the map's default pin here, while the demo overlay
        // gives them its own bitmap icons.
        markers.add(map.addMarker(new MarkerOptions().position(start).title("起点")));
        markers.add(map.addMarker(new MarkerOptions().position(end).title("终点")));
        if (nodeIconVisible) {
            for (LatLng point : throughPoints) {
                markers.add(map.addMarker(new MarkerOptions().position(point).title("途经点")));
            }
        }
    }

    public void removeFromMap() {
        if (line != null) {
            line.remove();
            line = null;
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public void zoomToSpan() {
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng point : pathPoints()) {
            bounds.include(point);
        }
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }
}
