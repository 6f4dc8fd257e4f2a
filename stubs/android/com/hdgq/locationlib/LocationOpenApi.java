package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the national freight-monitoring location SDK (com.hdgq.locationlib, a vendor AAR
 * no registry serves), which reports a loaded truck's position to the monitoring platform under
 * the waybills (shipping notes) started on loading and stopped on unloading. There is no platform
 * here: it keeps the running notes, which running() lists, and answers as the SDK does.
 */
public class LocationOpenApi {
    private static final Map<String, ShippingNoteInfo> RUNNING = new LinkedHashMap<>();

    public static void init(Application app) {
    }

    public static synchronized void start(Context context, String vehicleNumber, String driverName, String remark,
                                          ShippingNoteInfo[] notes, OnResultListener listener) {
        for (ShippingNoteInfo note : notes) {
            if (RUNNING.containsKey(note.getShippingNoteNumber())) {
                listener.onFailure("-1", "运单已开始上报");
                return;
            }
        }
        for (ShippingNoteInfo note : notes) RUNNING.put(note.getShippingNoteNumber(), note);
        listener.onSuccess(Arrays.asList(notes));
    }

    public static synchronized void stop(Context context, String vehicleNumber, String driverName, String remark,
                                         ShippingNoteInfo[] notes, OnResultListener listener) {
        for (ShippingNoteInfo note : notes) {
            if (RUNNING.remove(note.getShippingNoteNumber()) == null) {
                listener.onFailure("-1", "运单未开始上报");
                return;
            }
        }
        listener.onSuccess(Arrays.asList(notes));
    }

    /** The numbers of the shipping notes being reported now (for a run to check). */
    public static synchronized List<String> running() {
        return new ArrayList<>(RUNNING.keySet());
    }
}
