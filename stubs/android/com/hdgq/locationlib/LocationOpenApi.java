package com.hdgq.locationlib;

import android.app.Application;

/**
 * Stands in for the national freight-monitoring location SDK (com.hdgq.locationlib, a vendor AAR
 * no registry serves), which reports a loaded truck's position to the monitoring platform. Only
 * its setup is called, and there is no platform here to set up for.
 */
public class LocationOpenApi {

    public static void init(Application app) {
    }
}
