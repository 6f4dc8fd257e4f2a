/*
 * Computes decimal remainders with BigDecimal.
 */
package com.my.freight.common.util;

import java.math.BigDecimal;

/**
 * 数学工具类
 */
public class MathUtil {

    /**
     * 十进制取余，如 mod(1234.56, 10) = 4.56（避免 double 的 % 带来的误差）
     */
    public static double mod(double value, double step) {
        // Double.toString keeps the short decimal form. The sign follows value, so mod(-7.5, 2) is
        // -1.5, and a step of 0 throws ArithmeticException.
        return new BigDecimal(Double.toString(value)).remainder(new BigDecimal(Double.toString(step))).doubleValue();
    }
}
