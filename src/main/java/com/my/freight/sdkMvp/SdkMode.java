/*
 * One instance per process, made on the first getInstance call, holds the application context and
 * the current source type. dispatchNote and stopNote each pass one ShippingNoteInfo to
 * LocationOpenApi. A Result made for that call logs the outcome together with the source type in
 * force when the answer arrives.
 */
package com.my.freight.sdkMvp;

import android.content.Context;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.my.freight.common.util.LogUtils;

import java.util.List;

/**
 * The national freight-monitoring location SDK (com.hdgq.locationlib) for the waybill being
 * carried: loading dispatches its shipping note, so the truck's positions are reported under it,
 * and unloading stops it. The source is the tax-source platform the waybill is reported for
 * (PickUpActivity sets it with initSdk, GytPickUpActivity with setSourceType).
 */
public class SdkMode {

    public enum SourceType {
        HE_FEI, NEI_MENG, ZKXH
    }

    private static SdkMode instance;

    private final Context context;
    /**
     * HE_FEI until set; in this class the source is read only by the log lines.
     */
    private SourceType sourceType = SourceType.HE_FEI;

    private SdkMode(Context context) {
        // The application context outlives any Activity, so the process-wide instance keeps no
        // screen alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads cannot each make an instance; only the first caller's context is
     * used.
     */
    public static synchronized SdkMode getInstance(Context context) {
        if (instance == null) {
            instance = new SdkMode(context);
        }
        return instance;
    }

    /**
     * Only records the source; no SDK call is made here.
     */
    public void initSdk(SourceType sourceType) {
        setSourceType(sourceType);
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * 装货：开始上报运单定位
     */
    public void dispatchNote(String vehicleNumber, String driverName, String remark, ShippingNoteInfo info) {
        // The single note is sent as a one-element array, and Result("start") tags the logs of
        // this call.
        LocationOpenApi.start(context, vehicleNumber, driverName, remark, new ShippingNoteInfo[]{info}, new Result("start"));
    }

    /**
     * 卸货：结束上报运单定位
     */
    public void stopNote(String vehicleNumber, String driverName, String remark, ShippingNoteInfo info) {
        LocationOpenApi.stop(context, vehicleNumber, driverName, remark, new ShippingNoteInfo[]{info}, new Result("stop"));
    }

    /**
     * Not static, so its logs read the outer sourceType when the answer comes; if the source
     * changed after the call, the log shows the new one.
     */
    private class Result implements OnResultListener {
        private final String action;

        Result(String action) {
            this.action = action;
        }

        @Override
        public void onSuccess(List<ShippingNoteInfo> list) {
            // Logs how many notes the SDK returned.
            LogUtils.d("运单定位 " + action + " (" + sourceType + "): " + list.size());
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            LogUtils.d("运单定位 " + action + " (" + sourceType + ") 失败: " + errorCode + " " + errorMsg);
        }
    }
}
