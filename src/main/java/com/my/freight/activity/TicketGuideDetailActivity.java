/*
 * Shows one of two guides, chosen by the isGuide extra. When it is true, the screen hides rlWeb
 * and the guide image and loads an external article into webView. When it is false, it hides
 * webView, sets the cover to start the video in videoWeb when tapped, and has Glide decode the
 * guide image into GuideImageTarget, scaled to the screen width. videoWeb is paused in onPause and
 * destroyed in onDestroy in both modes.
 */
package com.my.freight.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TicketGuideDetailActivity extends BaseActivity {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Id-to-view cache shared by every lookup in this activity, including those made by
     * GuideImageTarget.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void initViews() {

        initStatusBar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));

        // When the extra is absent the flag defaults to false, so the screen falls back to the
        // video and image guide.
        boolean isGuide = getIntent().getBooleanExtra("isGuide",false);
        if (isGuide) {
            setToolbarTitle("电子税务局用户操作指南");
            RelativeLayout rlWeb = ((RelativeLayout)(getCachedView(R.id.rlWeb)));
            rlWeb.setVisibility(View.GONE);

            SubsamplingScaleImageView ivGuide = ((SubsamplingScaleImageView)(getCachedView(R.id.ivGuide)));
            ivGuide.setVisibility(View.GONE);
            WebView webView = ((WebView)(getCachedView(R.id.webView)));
            webView.loadUrl("https://mp.weixin.qq.com/s/4dtEQdMs1CiDdl0-cv5vzA");
            // The article view and the video view both use the settings in configureWebView.
            configureWebView(webView);

        } else {
            setToolbarTitle("开票操作指南");
            WebView webView = ((WebView)(getCachedView(R.id.webView)));
            // Only the article view is hidden in this mode.
            webView.setVisibility(View.GONE);

            final TicketGuideDetailActivity activity = this;
            ((ImageView) (getCachedView(R.id.ivCover))).setOnClickListener(view -> activity.playVideo(view));
            // videoWeb is configured now but loads nothing until the cover is tapped.
            WebView videoWeb = ((WebView)(getCachedView(R.id.videoWeb)));
            configureWebView(videoWeb);

            // 获取屏幕宽度
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // This is the pixel width of the default display. GuideImageTarget divides it by the
            // decoded bitmap width to get the starting zoom, so the image first fills the screen
            // horizontally.
            int width = size.x;

            // 使用Glide加载大图并设置给SubsamplingScaleImageView
            Glide.with(getActivityContext())
                    .asBitmap()
                    .load(R.drawable.ic_ticket_guide)
                    .into(new GuideImageTarget(width, this));

        }
    }

    /**
     * Applies the same settings to both web views. The cache mode uses a cached copy even when it
     * is stale and goes to the network only when there is none. JavaScript and DOM storage are on
     * for the loaded pages, and every kind of file access is off.
     */
    public final void configureWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();

        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        // Shows the on-screen zoom buttons as well as allowing pinch zoom.
        webSettings.setDisplayZoomControls(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //设置在WebView内部是否允许访问文件
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        //将图片调整到适合WebView的大小
        webSettings.setUseWideViewPort(true);
        //支持内容重新布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with the wide viewport, this makes a page start zoomed out to fit the view's
        // width.
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * Hides the cover so it cannot be tapped again, then loads the video into videoWeb.
     */
    public void playVideo(View view) {
        ImageView ivCover = ((ImageView) (getCachedView(R.id.ivCover)));
        ivCover.setVisibility(View.GONE);
        ((WebView)(getCachedView(R.id.videoWeb))).loadUrl("https://video.example/driver/mp4/dirver_tax.mp4");
    }

    @Override
    public void onDestroy() {
        // resumeTimers acts on every WebView in the process, so it is called before videoWeb is
        // destroyed. The view must not be used after destroy.
        super.onDestroy();
        ((WebView)(getCachedView(R.id.videoWeb))).resumeTimers();
        ((WebView)(getCachedView(R.id.videoWeb))).destroy();
    }

    @Override
    public void onPause() {
        // Only videoWeb is paused, so leaving the screen stops the video. The article view is not
        // paused.
        super.onPause();
        ((WebView)(getCachedView(R.id.videoWeb))).onPause();

    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_guide_detail;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Nullable
    public View getCachedView(int i) {
        return this.viewCache.computeIfAbsent(i, this::findViewById);
    }

    public static final class Companion {
        /**
         * A null context is ignored. isGuide is read back in initViews with a default of false.
         */
        public final void start(@Nullable Context context, boolean isGuide) {
            if (context != null) {
                context.startActivity(
                        new Intent(context, TicketGuideDetailActivity.class)
                                .putExtra("isGuide",isGuide));
            }
        }
    }
}
