/*
 * Shared setup for the shop screen tests. open starts Backend's server, signs in the seeded driver
 * and hands the shop its user info. until runs the main looper until a condition holds or 10 s
 * pass.
 */
package com.dordalio.shop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.my.freight.testing.Backend;

import java.util.function.BooleanSupplier;

import fallback.Fallbacks;
import stubserver.FreightServer;

/** Shop tests: the seeded driver signed in and handed to the shop as the home tab does. */
public final class ShopTesting {
    /**
     * The seeded driver's phone number, used both to sign in and in the user info.
     */
    public static final String TEL = "13800000001";

    private ShopTesting() {
    }

    public static FreightServer open() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn(TEL);
        // what the home tab hands over before it opens the shop
        Fallbacks.setUserInfo(TEL, "117.30", "31.86", "张伟");
        return server;
    }

    /** Runs the main looper until the answers the screen waits for have come. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // Gives up with an AssertionError after 10 s. Each round idles the main looper, then
        // sleeps 10 ms so server answers on other threads can arrive.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs whatever the last answer posted, so the screen has settled when this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
