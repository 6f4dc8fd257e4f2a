/*
 * Sends messages to the Android log under one shared tag, so every line from the app can be
 * filtered by that tag. String.valueOf turns a null message into the text null.
 */
package com.my.freight.common.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {

    public static final String TAG = "freight";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String msg, Throwable tr) {
        Log.w(TAG, String.valueOf(msg), tr);
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
