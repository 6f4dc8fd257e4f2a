/*
 * Stateless static helpers for packed ARGB color ints.
 */
package app.freight;

import android.graphics.Color;

/**
 * 颜色工具类
 */
public class ColorUtil {

    /**
     * 把 color 的透明度设为 fraction（0 全透明，1 不透明，超出范围时取边界），RGB 不变
     */
    public static int changeAlpha(int color, float fraction) {
        // For example, 0.5 gives an alpha of round(127.5) = 128, and 1.7 is clamped to 1, giving
        // 255.
        float clamped = Math.max(0f, Math.min(1f, fraction));
        return Color.argb(Math.round(255 * clamped), Color.red(color), Color.green(color), Color.blue(color));
    }
}
