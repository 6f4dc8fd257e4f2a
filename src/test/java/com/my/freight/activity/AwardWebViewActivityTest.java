/*
 * Drives `AwardWebViewActivity` through its WebView hooks, since Robolectric loads no pages. It
 * opens an image URL served by the signed-in server and then calls the page's WebViewClient and
 * long-press listener by hand. The test checks the share refusal, the image download request and
 * the page closing on its back URL.
 */
package com.my.freight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubserver.FreightServer;

@RunWith(RobolectricTestRunner.class)
public class AwardWebViewActivityTest {

    @Test
    public void theRedPacketPageAsksForWeChatToShareAndSavesALongPressedImage() throws Exception {
        FreightServer server = Wallets.signedIn();
        String url = server.url() + "/files/seed/award.jpg?billCode=GXY20240505004";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AwardWebViewActivity.class)
                .putExtra("localPath", url).putExtra("status", 4);
        AwardWebViewActivity page = Robolectric.buildActivity(AwardWebViewActivity.class, open).setup().get();
        ShadowWebView web = shadowOf(page.mWebView);
        assertEquals(url, web.getLastLoadedUrl());

        web.getWebViewClient().shouldOverrideUrlLoading(page.mWebView, "share://1");    // no WeChat on this phone
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // A long press acts only on images, so the hit result is set to an image of that URL
        // first.
        web.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, url));
        shadowOf(page.mWebView).getOnLongClickListener().onLongClick(page.mWebView);     // what the web view's long press calls
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 of the choice list saves the image.
        choices.performItemClick(choices.getChildAt(0), 0, 0);                            // 保存图片
        assertEquals("下载完成后打开相册查看", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        // Saving enqueues one request with the `DownloadManager`.
        assertEquals(1, shadowOf(downloads).getRequestCount());

        // The server's `/back` address closes the page instead of loading it.
        web.getWebViewClient().shouldOverrideUrlLoading(page.mWebView, server.url() + "/back");
        assertTrue(page.isFinishing());
    }
}
