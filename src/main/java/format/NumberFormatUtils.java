/*
 * Formats numbers for display.
 */
package format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额、积分的显示
 */
public class NumberFormatUtils {

    /**
     * 最多两位小数（四舍五入），去掉末尾的 0，如 100.0 → "100"，12.5 → "12.5"，3.456 → "3.46"
     */
    public static String formatNumber(double value) {
        // Double.toString gives BigDecimal the shortest decimal form, so 2.675 rounds to 2.68
        // rather than 2.67. toPlainString turns 100's stripped form 1E+2 back into "100". NaN and
        // infinity make the BigDecimal constructor throw NumberFormatException.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
