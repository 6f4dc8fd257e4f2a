/*
 * Holds one process-wide boolean, false until other code assigns it.
 */
package app.flags;

public final class AppFlags {
    public static boolean enabled;

    static {
        // Creates a single instance when the class is loaded.
        new AppFlags();
    }

    public static final boolean isEnabled() {
        return enabled;
    }
}
