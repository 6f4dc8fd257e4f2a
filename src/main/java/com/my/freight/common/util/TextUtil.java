/*
 * Formats doubles to a fixed number of decimals, and runs form checks that show a toast and return
 * true when the input fails.
 */
package com.my.freight.common.util;

import android.text.TextUtils;
import android.widget.EditText;

import com.tortalix.mvvmroot.base.ObserverContentProviderKt;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 文本工具类
 */
public class TextUtil {

    /**
     * 保留两位小数（四舍五入），不分组，如 1234.5 → "1234.50"
     */
    public static String getDouble(double value) {
        return scale(value, 2);
    }

    /**
     * 保留三位小数（四舍五入），不分组
     */
    public static String getDouble3(double value) {
        return scale(value, 3);
    }

    private static String scale(double value, int digits) {
        // BigDecimal cannot parse NaN or infinity text, so those values print as zero, for example
        // "0.00".
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            value = 0;
        }
        // Double.toString keeps the decimal digits, so 2.675 rounds HALF_UP to "2.68" where the
        // exact binary value would give "2.67". toPlainString turns 1.0E10 into "10000000000.00".
        return new BigDecimal(Double.toString(value)).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 输入框为空时提示其 hint 并返回 true
     */
    public static boolean isEtNull(EditText editText) {
        if (editText.getText().toString().trim().isEmpty()) {
            CharSequence hint = editText.getHint();
            // A field without a hint passes empty text, which ToastUtils.showToast drops, so the
            // method returns true without showing anything.
            ToastUtils.showToast(editText.getContext(), hint == null ? "" : hint.toString());
            return true;
        }
        return false;
    }

    /**
     * 密码为空时提示 msg 并返回 true
     */
    public static boolean isPwdNull(String pwd, String msg) {
        // Only null or empty counts as missing; a password of spaces alone passes.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(ObserverContentProviderKt.appContext(), msg);
            return true;
        }
        return false;
    }

    /**
     * 两次输入不一致时提示 msg 并返回 true
     */
    public static boolean isStrEq(String first, String second, String msg) {
        if (!TextUtils.equals(first, second)) {
            ToastUtils.showToast(ObserverContentProviderKt.appContext(), msg);
            return true;
        }
        return false;
    }
}
