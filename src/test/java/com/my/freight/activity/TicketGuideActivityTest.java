/*
 * Checks the invoicing guide screen and the guide detail screen it opens. A tap on each of the two
 * entries queues a started intent, and the test reads them in order. The second intent, which
 * carries "isGuide" set to false, is used to build TicketGuideDetailActivity. That screen's title,
 * its zoomable picture, its cover and its WebView video are then checked.
 */
package com.my.freight.activity;

import com.my.freight.testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.my.freight.R;
import com.my.freight.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invoicing guide: the two guides it opens, the image guide fitted to the screen and its video. */
@RunWith(RobolectricTestRunner.class)
public class TicketGuideActivityTest {

    @Test
    public void theGuideShowsItsPictureAndPlaysItsVideo() throws Exception {
        TicketGuideActivity guides = Robolectric.buildActivity(TicketGuideActivity.class).setup().get();
        guides.findViewById(R.id.tvAppGuide).performClick();
        // getNextStartedActivity takes intents off the queue, so this call takes the first tap's
        // intent and the later one takes the second's; the default false makes the assertion fail
        // if the extra is missing.
        assertEquals(true, shadowOf(guides).getNextStartedActivity().getBooleanExtra("isGuide", false));
        guides.findViewById(R.id.tvGuide).performClick();
        Intent open = shadowOf(guides).getNextStartedActivity();
        // The default here is true, so the check passes only when the extra is present and set to
        // false.
        assertFalse(open.getBooleanExtra("isGuide", true));

        TicketGuideDetailActivity guide = Robolectric.buildActivity(TicketGuideDetailActivity.class, open).setup().get();
        assertEquals("开票操作指南", guide.toolbar.tvTitle.getText().toString());
        SubsamplingScaleImageView picture = guide.findViewById(R.id.ivGuide);
        // The picture loads asynchronously, so the test waits for hasImage before touching the
        // cover that lies over it.
        Backend.until(picture::hasImage);
        // Tapping the cover must both hide it and load the video into the WebView; the last loaded
        // URL shows which page the WebView got.
        guide.findViewById(R.id.ivCover).performClick();
        assertEquals(View.GONE, guide.findViewById(R.id.ivCover).getVisibility());
        assertEquals("https://video.example/driver/mp4/dirver_tax.mp4", shadowOf((WebView) guide.findViewById(R.id.videoWeb)).getLastLoadedUrl());
    }
}
