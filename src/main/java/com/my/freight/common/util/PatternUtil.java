/*
 * Checks passwords against one precompiled pattern.
 */
package com.my.freight.common.util;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class PatternUtil {

    /**
     * 8-20 位，须含大写字母、小写字母和数字，可含特殊字符，不含空白
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)\\S{8,20}$");

    /**
     * "Abcdefg1" passes at exactly 8 characters, "abcdefg1" fails for lacking a capital, and null
     * gives false.
     */
    public static boolean isPassWordRule(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
