/*
 * Checks WebViewActivity's three page types, each built from an intent whose "localPath" extra
 * gives the URL and whose "inputtype" extra gives the type. The tests read the toolbar's
 * visibility and title and the URL the WebView last loaded, and check that the back key ends the
 * screen.
 */
package com.my.freight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Web pages: the signing page (5) without a bar, privacy (6) and agreement (7) under their titles. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity open(String url, int type) {
        // Both extras are required: the URL and the number that selects how the screen shows the
        // page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("localPath", url).putExtra("inputtype", type);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void eachTypeShowsItsPageUnderItsBar() {
        WebViewActivity sign = open("http://127.0.0.1/sign?token=1", 5);
        // Type 5 hides the toolbar but still loads the given URL unchanged.
        assertEquals(View.GONE, sign.toolbar.getVisibility());
        assertEquals("http://127.0.0.1/sign?token=1", shadowOf(sign.mWebView).getLastLoadedUrl());

        WebViewActivity privacy = open("http://127.0.0.1/static/index.html", 6);
        assertEquals(View.VISIBLE, privacy.toolbar.getVisibility());
        // Type 6 shows the toolbar with its own title.
        assertEquals("隐私政策", privacy.toolbar.tvTitle.getText().toString());

        WebViewActivity agreement = open("file:///android_asset/user_agreement.html", 7);
        assertEquals("用户协议", agreement.toolbar.tvTitle.getText().toString());
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(agreement.mWebView).getLastLoadedUrl());
        // A back key press on a page with no history to go back to must finish the activity.
        agreement.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(agreement.isFinishing());
    }
}
