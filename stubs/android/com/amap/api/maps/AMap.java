package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for AMap's AMap (see MapView): the map's content and camera, kept as data (markers,
 * lines, where the camera looks and how close), with the listeners the app sets. The camera uses
 * the Web Mercator projection of web maps: at zoom z the world is 256 * 2^z dp wide.
 */
public final class AMap {
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 19;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private CameraUpdate pendingUpdate;
    private boolean myLocationEnabled;
    OnMapClickListener onMapClickListener;
    OnMarkerClickListener onMarkerClickListener;
    private OnCameraChangeListener onCameraChangeListener;
    InfoWindowAdapter infoWindowAdapter;

    private final Marker.Listener markerListener = new Marker.Listener() {
        @Override
        public void onChanged(Marker marker) {
            mapView.invalidate();
        }

        @Override
        public void onShowInfoWindow(Marker marker) {
            mapView.showInfoWindow(marker);
        }

        @Override
        public void onRemove(Marker marker) {
            markers.remove(marker);
            mapView.hideInfoWindow(marker);
            mapView.invalidate();
        }
    };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The flag is only stored and nothing reads it, so no my-location dot is drawn; AMap shows the
     * device's position on the map when this is true.
     */
    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markerListener);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        final Polyline[] added = new Polyline[1];
        added[0] = new Polyline(options, () -> {
            polylines.remove(added[0]);
            mapView.invalidate();
        });
        polylines.add(added[0]);
        mapView.invalidate();
        return added[0];
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        mapView.hideInfoWindow(null);
        mapView.invalidate();
    }

    /**
     * The flag is ignored and everything is cleared; AMap keeps its my-location layer when it is
     * true.
     */
    public void clear(boolean isKeepMyLocationOverlay) {
        clear();
    }

    public CameraPosition getCameraPosition() {
        // Tilt and bearing are always 0, as this stub never tilts or turns the camera; AMap
        // reports the camera's actual tilt and bearing.
        return new CameraPosition(target, zoom, 0, 0);
    }

    /** Moves the camera; a move to a box waits until the map has its size. */
    public void moveCamera(CameraUpdate update) {
        if (mapView.getWidth() == 0 || mapView.getHeight() == 0) {
            pendingUpdate = update;
            return;
        }
        LatLngBounds bounds = update.bounds;
        double west = x(bounds.southwest.longitude, 0);
        double east = x(bounds.northeast.longitude, 0);
        double north = y(bounds.northeast.latitude, 0);
        double south = y(bounds.southwest.latitude, 0);
        double width = mapView.getWidth() - update.paddingLeft - update.paddingRight;
        double height = mapView.getHeight() - update.paddingTop - update.paddingBottom;
        double fit = Math.min(east > west ? width / (east - west) : Double.MAX_VALUE,
                south > north ? height / (south - north) : Double.MAX_VALUE);
        float newZoom = fit == Double.MAX_VALUE ? 17 : (float) (Math.log(Math.max(fit, 1e-9)) / Math.log(2));
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
        double scale = Math.pow(2, zoom);
        // the box's centre goes to the centre of the padded area
        double centreX = (west + east) / 2 * scale - (update.paddingLeft - update.paddingRight) / 2.0;
        double centreY = (north + south) / 2 * scale - (update.paddingTop - update.paddingBottom) / 2.0;
        target = new LatLng(latitude(centreY, zoom), longitude(centreX, zoom));
        cameraMoved(true);
    }

    void setCamera(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        cameraMoved(true);
    }

    void applyPendingUpdate() {
        if (pendingUpdate != null) {
            CameraUpdate update = pendingUpdate;
            pendingUpdate = null;
            moveCamera(update);
        }
    }

    /** Pans the camera by pixels, as a drag does. */
    void panBy(float dx, float dy) {
        target = new LatLng(latitude(y(target.latitude, zoom) + dy, zoom), longitude(x(target.longitude, zoom) + dx, zoom));
        cameraMoved(false);
    }

    void cameraMoved(boolean finished) {
        mapView.requestLayout();
        mapView.invalidate();
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(getCameraPosition());
            if (finished) {
                onCameraChangeListener.onCameraChangeFinish(getCameraPosition());
            }
        }
    }

    void cameraChangeFinished() {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChangeFinish(getCameraPosition());
        }
    }

    // Web Mercator, in dp of a world 256 * 2^zoom dp wide
    private double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom) * mapView.getResources().getDisplayMetrics().density;
    }

    private double x(double longitude, float zoom) {
        return (longitude + 180) / 360 * worldSize(zoom);
    }

    private double y(double latitude, float zoom) {
        double phi = Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude)));
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * worldSize(zoom);
    }

    private double longitude(double x, float zoom) {
        return x / worldSize(zoom) * 360 - 180;
    }

    private double latitude(double y, float zoom) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize(zoom)))));
    }

    /** Where a point shows on the map view, in pixels. */
    float[] toScreen(LatLng point) {
        return new float[]{
                (float) (x(point.longitude, zoom) - x(target.longitude, zoom) + mapView.getWidth() / 2.0),
                (float) (y(point.latitude, zoom) - y(target.latitude, zoom) + mapView.getHeight() / 2.0)};
    }

    /** The point shown at a pixel of the map view. */
    LatLng fromScreen(float screenX, float screenY) {
        return new LatLng(latitude(y(target.latitude, zoom) + screenY - mapView.getHeight() / 2.0, zoom),
                longitude(x(target.longitude, zoom) + screenX - mapView.getWidth() / 2.0, zoom));
    }
}
