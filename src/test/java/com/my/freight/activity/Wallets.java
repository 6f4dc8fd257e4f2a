/*
 * Shared setup and timing helpers for the wallet screen tests. signedIn starts the stub server,
 * signs the seeded driver in, and copies its account data into the process-wide PreManager,
 * because the wallet screens read it from there. settle and tap move the Robolectric main looper
 * forward so that network callbacks and click guards behave as they would on a device. Tests call
 * signedIn first, then mix tap and settle between their actions.
 */
package com.my.freight.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import app.codec.JsonUtils;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PreManager;
import com.my.freight.testing.Backend;
import com.my.freight.testing.Screens;
import http.HttpClient;
import okhttp3.Dispatcher;
import stubserver.FreightServer;

import java.lang.reflect.Field;
import java.time.Duration;

/** Wallet tests: the seeded driver signed in with what MainActivity keeps of login/loadUserInfo. */
final class Wallets {
    private Wallets() {
    }

    /**
     * Returns the server so tests can change the driver's record or read its tables before opening
     * screens.
     */
    static FreightServer signedIn() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        Screens.grantPhotoPermissions();
        // The user data is fetched directly from the stub server, then split into the identity,
        // account ids and virtual account values that the wallet screens read.
        SelfHashMap<String, Object> user = Backend.post("login/loadUserInfo").getMap("data");
        PreManager p = Constant.mPreManager;
        p.setIdEntity(JsonUtils.toJson(user.getMap("identity")));
        p.setIdentityId(user.getMap("identity").getInteger("id"));
        p.setAccountId(user.getInteger("accountId"));
        p.setVAccountId(user.getMap("userAccount").getInteger("vAccountId"));
        p.setVaccount(JsonUtils.toJson(user.getMap("userAccount").getMap("vAccount")));
        return server;
    }

    /** Runs the main looper (its clock too, for animations) until the app's requests have all answered. */
    static void settle() throws InterruptedException {
        Dispatcher http = HttpClient.getInstance().getOkHttpClient().dispatcher();
        // Each pass moves the looper clock 100 ms and then checks OkHttp's dispatcher; the 10 ms
        // sleep gives its worker threads time to finish; after 10 s of wall time the loop fails
        // instead of hanging.
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Both checks are needed: when the last call leaves the dispatcher, its callback may
            // still be queued on the main looper.
            if (http.runningCallsCount() + http.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("requests still running");
        }
    }

    /**
     * A tap as the user makes it. ButterKnife's click guard opens again on the main looper of the
     * test that loaded it, so a later test's second tap would be dropped: each tap opens it first.
     */
    static void tap(View view) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so it is set with a null receiver.
        enabled.setBoolean(null, true);
        // Runs the work already queued on the main looper before the click, so an earlier tap's
        // effects have landed first.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }
}
