/*
 * Requests runtime permissions and sorts the result into granted and denied lists.
 * requestPermission asks the system only for the permissions still missing, tagged with
 * REQUEST_CODE. The activity must pass its onRequestPermissionsResult arguments on to
 * onPermissionsResult, which ignores any other request code.
 */
package com.my.freight.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限
 */
public class PermissionsUtils {

    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static final int REQUEST_CODE = 1001;

    /**
     * 权限都已授予时返回 true；否则向系统申请缺少的权限（结果回到 onRequestPermissionsResult）并返回 false
     */
    public static boolean requestPermission(Activity activity, List<String> permissions) {
        // An empty permissions list leaves missing empty, so the method returns true without
        // asking.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }

    /**
     * 分出已授予和被拒绝的权限：全部授予时 onAllPremissionHava(true)，有授予的回调 onSuccessPremissions，
     * 有拒绝的回调 onErrorPremissions
     */
    public static void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PremissionsCall call) {
        // The platform delivers empty arrays when the request is interrupted, so nothing is
        // reported in that case.
        if (requestCode != REQUEST_CODE || permissions.length == 0) {
            return;
        }
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant entry counts as denied. Asking for CAMERA and ACCESS_FINE_LOCATION
            // with only the camera granted calls onAllPremissionHava(false), then
            // onSuccessPremissions with CAMERA, then onErrorPremissions with the location
            // permission.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // onAllPremissionHava always runs first, before either list callback.
        call.onAllPremissionHava(denied.isEmpty());
        if (!granted.isEmpty()) {
            call.onSuccessPremissions(granted);
        }
        if (!denied.isEmpty()) {
            call.onErrorPremissions(denied);
        }
    }

    public interface PremissionsCall {
        void onAllPremissionHava(boolean isHave);

        void onSuccessPremissions(ArrayList<String> permissions);

        void onErrorPremissions(ArrayList<String> permissions);
    }
}
