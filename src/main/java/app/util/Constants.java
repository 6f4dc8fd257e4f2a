/*
 * Holds mutable static settings, grouped into nested size and interval holders plus top-level
 * values; none are final, so any code can reassign them.
 */
package app.util;

public class Constants {
    public static class Sizes {
        public static float thumbSize = 10f;
        public static float borderWidth = 1f;
    }

    public static class Intervals {
        public static int maxAgeSeconds = 120;
        public static int retryCount = 6;
    }

    public static float smoothing = 0.3f;
    public static boolean debugEnabled;

    public static float bufferSize = 256;
    public static int threadCount = 1;
}
