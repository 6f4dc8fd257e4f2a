/*
 * Stateless lookups that never return null: each falls back to another source or to an empty
 * string.
 */
package app.update;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/**
 * 设备与安装包信息
 */
public class DeviceUtil {

    /**
     * 设备 IMEI；Android 10 起系统不再给出 IMEI，没有电话权限时也取不到，这两种情况用 ANDROID_ID
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        String imei = null;
        // The IMEI is asked for only below Android 10 and only with the phone-state permission. A
        // SecurityException still counts as no IMEI.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                imei = manager == null ? null : manager.getDeviceId();
            } catch (SecurityException ignored) {
            }
        }
        // An empty IMEI also falls back to ANDROID_ID, and a null ANDROID_ID ends as "".
        if (imei == null || imei.isEmpty()) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei == null ? "" : imei;
    }

    /**
     * 本应用的 versionName，取不到时为 ""
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 ask only for the basic package info, and a null versionName becomes "".
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
