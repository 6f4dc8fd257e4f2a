/*
 * Formats dates and parses date strings with the yyyy-MM-dd and yyyy-MM-dd HH:mm:ss patterns,
 * under Locale.CHINA and the default time zone. Each call builds its own SimpleDateFormat, so no
 * instance of that non-thread-safe class is shared. getLongByString tries the full pattern first
 * and falls back to the date-only pattern.
 */
package com.my.freight.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeUtil {

    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getNowStr() {
        return getSecond(new Date());
    }

    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * 日期 yyyy-MM-dd
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat(DATE, Locale.CHINA).format(date);
    }

    /**
     * 时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getSecond(Date date) {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(date);
    }

    /**
     * 当天的日期编号 yyyyMMdd
     */
    public static String getDateID() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /**
     * yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss 转毫秒，无法解析时为 0
     */
    public static long getLongByString(String time) {
        long millis = getLongBySecond(time);
        // A date-only text fails the strict full pattern and gets 0, which sends it to the date
        // pattern, so it resolves to midnight.
        return millis != 0 ? millis : parse(time, DATE);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转毫秒，无法解析时为 0
     */
    public static long getLongBySecond(String time) {
        return parse(time, DATE_TIME);
    }

    /**
     * 毫秒转 yyyy-MM-dd HH:mm
     */
    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    private static long parse(String time, String pattern) {
        if (time == null || time.trim().isEmpty()) {
            return 0;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
            // rolling them over.
            format.setLenient(false);
            return format.parse(time.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
