/*
 * Parses numeric and date strings into numbers, and compares date texts through TimeUtil.
 */
package com.my.freight.common.util;

import java.math.BigDecimal;

/**
 * 字符串与数值转换
 */
public class StringUtil {

    /**
     * 保留两位小数，同 TextUtil.getDouble
     */
    public static String doubleToString(double value) {
        return TextUtil.getDouble(value);
    }

    /**
     * 按十进制读取数字文本，空或非数字为 0
     */
    public static double getBigDecimalValue(String value) {
        try {
            // A null value throws inside the try and yields 0, as blank or non-numeric text does;
            // " 12.50 " gives 12.5.
            return new BigDecimal(value.trim()).doubleValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * 第一个时间早于第二个时返回 true（yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss）
     */
    public static boolean compareTwoDays(String first, String second) {
        // Unparseable text counts as 0, so a blank first against any parseable second returns
        // true.
        return TimeUtil.getLongByString(first) < TimeUtil.getLongByString(second);
    }
}
