/*
 * Polls a condition while advancing the main looper's clock, so delayed posts and animations run
 * alongside answers arriving from network threads.
 */
package com.my.freight.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: runs the main looper while the app's requests go to the stub server. */
public final class Ui {
    private Ui() {
    }

    /**
     * Runs the main looper, its clock 50 ms on each turn (animations, delayed posts), until the
     * condition holds (10 s at most, then fails with the message).
     */
    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper clock moves 50 ms per pass, so a post delayed by 500 ms, for example, has
            // run within ten passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            assertTrue("not within 10 s: " + what, System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
