package com.amap.api.maps.model;

/**
 * Stands in for AMap's Marker (see com.amap.api.maps.MapView): a point on the map with a picture,
 * which a tap can select and which can show an info window.
 */
public final class Marker {
    private final MarkerOptions options;
    private final Listener listener;
    private boolean clickable = true;
    private boolean infoWindowEnable = true;
    private float zIndex;

    /** What the map does when a marker changes. */
    public interface Listener {
        void onChanged(Marker marker);

        void onShowInfoWindow(Marker marker);

        void onRemove(Marker marker);
    }

    public Marker(MarkerOptions options, Listener listener) {
        this.options = options;
        this.listener = listener;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        listener.onChanged(this);
    }

    public void showInfoWindow() {
        if (infoWindowEnable) {
            listener.onShowInfoWindow(this);
        }
    }

    public void remove() {
        listener.onRemove(this);
    }
}
