package com.amap.api.maps.model;

/** Stands in for AMap's Polyline (see com.amap.api.maps.MapView): a line drawn on the map. */
public final class Polyline {
    private final PolylineOptions options;
    private final Runnable onRemove;

    public Polyline(PolylineOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        onRemove.run();
    }
}
