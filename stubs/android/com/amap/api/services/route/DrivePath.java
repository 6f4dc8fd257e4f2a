package com.amap.api.services.route;

import java.util.List;

/** Stands in for AMap search's DrivePath (see RouteSearch): a driving path, leg by leg. */
public class DrivePath {
    private final List<DriveStep> steps;

    DrivePath(List<DriveStep> steps) {
        this.steps = steps;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
