package com.snail.antifake.deviceid;

import android.content.Context;
import android.os.Build;

/**
 * Stands in for the emulator check of com.snail.antifake (which no registry here serves): tells an
 * emulator from a phone by the build properties that emulators are known to carry.
 */
public class AndroidDeviceIMEIUtil {

    public static boolean isRunOnEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT.contains("sdk")
                || Build.PRODUCT.contains("emulator")
                || Build.PRODUCT.contains("simulator")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.HARDWARE.contains("vbox86");
    }
}
