/*
 * Converts dp and sp to pixels by multiplying by the system display density or scaled density.
 */
package app.image;

import android.content.res.Resources;

public final class DensityUtils {

    public static final float dpToPx(float $this$dpToPx) {
        return Resources.getSystem().getDisplayMetrics().density * $this$dpToPx;
    }

    public static final float spToPx(float $this$spToPx) {
        // scaledDensity also includes the user's font scale; for example, 14sp at 3.0 gives 42px.
        return Resources.getSystem().getDisplayMetrics().scaledDensity * $this$spToPx;
    }


}
