package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/** What a map shows (the stand-in keeps it as data): for tests to read. */
public final class MapContent {
    private MapContent() {
    }

    public static List<Marker> markers(MapView view) {
        return new ArrayList<>(view.getMap().markers);
    }

    public static List<Polyline> lines(MapView view) {
        return new ArrayList<>(view.getMap().polylines);
    }
}
