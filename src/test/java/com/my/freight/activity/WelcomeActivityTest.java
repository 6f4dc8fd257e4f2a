/*
 * Checks the welcome screen. The consent dialog appears until the user agrees, after which a
 * countdown opens either the login or the main screen. Declining ends the app without opening
 * anything. Because PreManager is shared by the whole JVM, the @Before method resets the user and
 * the consent flag, so each test starts as a first run.
 */
package com.my.freight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.my.freight.R;
import com.my.freight.common.util.Constant;
import com.my.freight.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** PreManager is one per JVM: forget the user and the consent that earlier tests stored. */
    @Before
    public void firstRun() {
        Constant.mPreManager.clearUserInfo();
        // With the flag false, the screen shows the consent dialog; agreeing is what sets it to
        // true.
        Constant.mPreManager.setIsFirstLogin(false);
    }

    @Test
    public void consentIsAskedOnceThenTheCountdownOpensLoginOrMain() throws Exception {
        // The stub backend is running before the screen is built, so whatever the welcome flow
        // requests gets an answer.
        Backend.start();
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        assertTrue(Constant.mPreManager.getIsFirstLogin());
        // Moving the looper clock 3 seconds lets the countdown run out without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(first).getNextStartedActivity();
        // No user is signed in yet, so the countdown leads to LoginActivity and the welcome screen
        // finishes.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        Backend.signIn("13800000001");
        // Consent is now stored, so no dialog appears and the countdown starts at once.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The skip button shows the seconds left, 2 on a fresh screen.
        assertEquals("2S 点击 跳过", again.jump.getText().toString());
        // A tap on skip goes straight on; with a signed-in user, that means MainActivity.
        Backend.click(again.jump);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningTheConsentClosesTheApp() {
        WelcomeActivity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The consent dialog appears here because the reset flag is false; declining finishes the
        // screen and starts nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNoAgree).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
