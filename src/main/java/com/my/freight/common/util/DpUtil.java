/*
 * Converts dp to pixels and reads the screen size in pixels, all from the context's display
 * metrics.
 */
package com.my.freight.common.util;

import android.content.Context;

/**
 * 尺寸与屏幕工具类
 */
public class DpUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values: 10dp at density 2.75 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
