package com.amap.api.services.route;

import java.util.List;

/** Stands in for AMap search's DriveRouteResult (see RouteSearch). */
public class DriveRouteResult {
    private final List<DrivePath> paths;

    DriveRouteResult(List<DrivePath> paths) {
        this.paths = paths;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
