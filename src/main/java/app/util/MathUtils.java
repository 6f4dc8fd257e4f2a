/*
 * Small float and int helpers for rounding, clamping, minimum and maximum.
 */
package app.util;

public class MathUtils {
    public static int ceilInt(float f){
        // Shifting by 16384 keeps the sum positive, so the cast's truncation acts as floor, and
        // the near-one fraction turns that into ceiling: 2.2 gives 3 and 3.0 gives 3. Valid for f
        // above -16384.
        return (int) (f + 16384.999999999996) - 16384;//'16384' is '(1 << 16) / 4'
    }

    public static int floorInt(float f){
        // Same shift without the fraction: -2.5 becomes 16381.5, truncates to 16381, giving -3.
        return (int) (f + 16384d) - 16384;
    }

    public static float clampFloat(float a, float min, float max){
        if (a <= min){
            return min;
        } else if (a >= max){
            return max;
        } else {
            return a;
        }
    }

    public static float minFloat(float a, float b){
        if (a > b){
            return b;
        }else {
            return a;
        }
    }

    public static int minInt(int a, int b){
        if (a > b){
            return b;
        }else {
            return a;
        }
    }

    public static int maxInt(int a, int b){
        if (a < b){
            return b;
        }else {
            return a;
        }
    }
}
