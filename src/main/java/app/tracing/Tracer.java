package app.tracing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static entry point for tracing; the sink is created lazily on first use.
 */
public final class Tracer {
    @Nullable
    public static Tracer.TraceSink sink;
    @NotNull
    public static final Tracer INSTANCE = new Tracer();

    static {
        // Runs once at class load. The Companion created here is not stored.
        new Tracer.Companion();
    }

    /**
     * All static helpers go through INSTANCE.getSink(), so the first call of any of them creates
     * the sink.
     */
    public static final void beginSection( @NotNull  String  name) {
        Tracer.INSTANCE.getSink().beginSection(name);
    }

    public static final void endSection() {
        Tracer.INSTANCE.getSink().endSection();
    }

    public static final boolean isEnabled() {
        return Tracer.INSTANCE.getSink().isEnabled();
    }

    public final Tracer.TraceSink getSink() {
        // The null check happens outside the lock and is not repeated inside it, so concurrent
        // first calls may each create a sink. AndroidTraceSink has no fields, so any of them
        // behaves the same.
        Tracer.TraceSink instance = sink;
        if (instance == null) {
            synchronized(Tracer.class){
                instance = sink = new AndroidTraceSink();
            }
        }

        return instance;
    }

    public interface TraceSink {
        /**
         * Starts a new named trace section.
         *
         * @param name The name of the section to display in the trace.
         */
        void beginSection(@NotNull String name);

        /** Closes the current section. */
        void endSection();

        /** Returns whether tracing is currently enabled. */
        boolean isEnabled();
    }

    /** Stateless holder created once when Tracer is initialised. */
    public static final class Companion {
    }
}
