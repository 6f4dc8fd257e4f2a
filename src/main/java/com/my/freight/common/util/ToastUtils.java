/*
 * Shows short or long toasts through the application context, and skips a null context or empty
 * text without showing anything.
 */
package com.my.freight.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 吐司工具类
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Using the application context keeps the toast from holding on to the passed context.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 标题和内容各占一行，空的一项不显示；duration 为 Toast.LENGTH_LONG 时长显示，其他值（如 -1）短显示
     */
    public static void ToastMessage(Context context, String title, String msg, int duration) {
        if (context == null) {
            return;
        }
        // Title "A" with msg "" shows "A"; when both are filled, the title and msg appear on
        // separate lines; when both are empty, nothing is shown.
        String text = TextUtils.isEmpty(title) ? msg : TextUtils.isEmpty(msg) ? title : title + "\n" + msg;
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text,
                duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
