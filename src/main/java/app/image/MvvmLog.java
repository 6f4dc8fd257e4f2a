/*
 * E and D send a message and tag to print at their level, and print checks the enabled flag.
 */
package app.image;

import com.tortalix.mvvmroot.utils.LEVEL;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MvvmLog {
    /**
     * On by default and public, so any caller can switch it.
     */
    public static boolean enabled = true;

    /**
     * Bit 1 of mask replaces tag with "MvvmRoot"; marker is ignored.
     */
    public static /* synthetic */ void D$default(String $this$D, String tag, int mask, Object marker) {
        if ((mask & 1) != 0) {
            tag = "MvvmRoot";
        }
        D($this$D, tag);
    }

    public static final void print(LEVEL level, String tag, String msg) {
        if (enabled) {
            // no level writes any output
            switch (level) {
                case D:
                    return;
                case I:
                case W:
                case E:
                default:
                    return;
            }
        }
    }

    public static final void E(@NotNull String $this$E, @NotNull String tag) {
        Intrinsics.checkNotNullParameter($this$E, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        print(LEVEL.E, tag, $this$E);
    }

    public static final void D(@NotNull String $this$D, @NotNull String tag) {
        Intrinsics.checkNotNullParameter($this$D, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        print(LEVEL.D, tag, $this$D);
    }
}
