/*
 * Forwards trace sections to android.os.Trace, each call gated by isEnabled. Because isEnabled
 * returns false, beginSection and endSection never reach Trace.
 */
package app.tracing;

import android.os.Trace;

import org.jetbrains.annotations.NotNull;

/**
 * Uses [Trace] for its implementation.
 */

public final class AndroidTraceSink implements Tracer.TraceSink {
    @Override
    public void beginSection( @NotNull  String  name) {
        if (this.isEnabled()) {
            Trace.beginSection(name);
        }

    }

    @Override
    public void endSection() {
        if (this.isEnabled()) {
            Trace.endSection();
        }

    }

    // Tracing is switched off.
    @Override
    public boolean isEnabled() {
        return false;
    }
}
