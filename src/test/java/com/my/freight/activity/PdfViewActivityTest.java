/*
 * Checks the carrier contract screen end to end. The driver's stored contract is removed so the
 * driver counts as unsigned, the contract URL is fetched from the backend, and the PDF screen is
 * opened as it is for taking an order. RxJava's computation scheduler is swapped for a
 * TestScheduler, so the sign button's countdown only moves when the test advances the clock. The
 * @After method puts real scheduling back.
 */
package com.my.freight.activity;

import com.my.freight.testing.Screens;

import static com.my.freight.activity.Orders.tap;
import static com.my.freight.testing.Backend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.my.freight.testing.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class PdfViewActivityTest {

    @After
    public void realTime() {
        // Without this reset the TestScheduler handler would stay installed for later tests in the
        // same process.
        RxJavaPlugins.reset();
    }

    @Test
    public void theCarrierContractShowsAndCanBeSignedAfterItsCountdown() throws Exception {
        FreightServer server = Backend.start();
        Backend.signIn("13800000001");
        server.user("driver01").remove("contract");
        TestScheduler clock = new TestScheduler();
        // Installed before the screen opens, so the countdown the screen starts is scheduled on
        // this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        String url = Backend.post("carrier/contract/getContractModel", "contractBol", "true").getMap("data").getAllString("url");
        Activity host = Waybills.host();
        PdfViewActivity.start(host, url, 2);   // as taking an order opens it for an unsigned driver
        PdfViewActivity screen = Screens.opened(host, PdfViewActivity.class);
        assertEquals("承运人合同", screen.toolbar.tvTitle.getText().toString());

        // Runs the actions due at time zero. Idling the main looper afterwards lets any view
        // update queued there take effect before the text is read.
        clock.triggerActions();
        ShadowLooper.idleMainLooper();
        assertEquals("签署合同(5s)", screen.tvSign.getText().toString());
        assertFalse(screen.tvSign.isEnabled());
        // Four seconds bring the count from 5 to 1. One more second reaches zero, which restores
        // the plain label and enables the button.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("签署合同(1s)", screen.tvSign.getText().toString());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("签署合同", screen.tvSign.getText().toString());
        assertTrue(screen.tvSign.isEnabled());
        until(() -> screen.pdfView.getPageCount() == 1);   // the server's contract, one A4 page

        tap(screen.tvSign);
        until(screen::isFinishing);
        assertEquals("合同签署成功", ShadowToast.getTextOfLatestToast());
        // Once signing succeeds, the server's user record holds a contract map with a signTime.
        assertFalse(String.valueOf(((java.util.Map<?, ?>) server.user("driver01").get("contract")).get("signTime")).isEmpty());
    }
}
