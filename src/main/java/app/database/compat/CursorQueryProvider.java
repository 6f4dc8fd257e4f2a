/*
 * Picks the CursorQuery once, when the class loads: the signal-aware variant on API 16 and later,
 * the legacy one below that.
 */
package app.database.compat;

import android.os.Build;

public class CursorQueryProvider {
    /**
     * Public and non-final, so assigning it changes what getImpl returns for every caller.
     */
    public static CursorQuery impl;

    static {
        if (Build.VERSION.SDK_INT >= 16) {
            impl = new ApiLevelCursorQuery();
        } else {
            impl = new LegacyCursorQuery();
        }
    }

    public static CursorQuery getImpl() {
        return impl;
    }
}
