package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Stands in for the Aliyun face-verification SDK's ZIMFacade (a vendor AAR no registry serves).
 * getMetaInfos describes this device and app, as the server needs to start a verification. verify
 * would film the user's face and compare it in Aliyun's cloud; this host has no camera and no face
 * before it, so it answers as the service does for a face that does not match (2006): the app then
 * asks its own server, which decides. Nothing passes here.
 */
public class ZIMFacade {
    private static final int CODE_NOT_MATCHED = 2006;

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("appName", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                meta.put("appVersion", info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                meta.put("appVersion", "");
            }
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, HashMap<String, String> extParams, final ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            response.code = CODE_NOT_MATCHED;
            response.reason = "no face was captured";
            callback.response(response);
        });
    }
}
