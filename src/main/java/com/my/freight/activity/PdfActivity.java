/*
 * Shows a local document inside a WebView through a PDF viewer page bundled in the app's assets,
 * under a toolbar. start() passes the document path in the "localPath" extra. initViews() reads
 * that path, URL-encodes it into the viewer page's file parameter and loads the page. initData()
 * sets the title and status bar and applies the WebView settings. Pressing back cancels all HTTP
 * requests held by HttpClient and finishes. onDestroy() tears the WebView down before the base
 * class runs.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;

import http.HttpClient;

public class PdfActivity extends BaseActivity {
    @BindView(R.id.wv_ad)
      public WebView mWebView;

      /**
       * Only the path goes into the intent; the title is fixed in initData().
       */
      public static void start(Activity activity, String url) {
            Intent intent = new Intent(activity, PdfActivity.class);
                intent.putExtra("localPath", url);
                    activity.startActivity(intent);
                      }

      @Override
    public int getLayoutId() {
            return R.layout.activity_webview;
              }
      @Override
    public boolean isEventBusEnabled() {
            return false;
              }
      @Override
    public boolean hasToolbar() {
            return true;
              }
      @Override
    public boolean isImmersiveEnabled() {
            return true;
              }

      /**
       * Turns on JavaScript and DOM storage so the bundled viewer page can run, and allows file
       * access so the viewer can read the local document. Zoom controls are on, and the page is
       * laid out in a single column at overview scale.
       */
      public final void initWebSettings() {
            WebSettings settings = mWebView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            settings.setDomStorageEnabled(true);
                settings.setJavaScriptEnabled(true);
                    settings.setSupportZoom(true);
                        settings.setBuiltInZoomControls(true);
                            settings.setDisplayZoomControls(true);
                                settings.setAllowUniversalAccessFromFileURLs(false);
                                settings.setAllowFileAccessFromFileURLs(true);
                                    //设置可以访问文件
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
            //是否排版适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
              }

      @Override
    public void initViews() {
            String localPath = getIntent().getStringExtra("localPath");
            // A null path is encoded as an empty string, so the viewer is loaded with an empty
            // file parameter instead of the text "null". Encoding turns characters such as "/" and
            // "?" in the path into escapes, so they are not read as parts of the viewer URL.
            mWebView.loadUrl("file:///android_asset/pdf/web/viewer.html?file=" + Uri.encode(localPath != null ? localPath : ""));
              }

      @Override
    public void initData() {
            setToolbarTitle("隐私权政策");
                initStatusBar();
                    initWebSettings();
                      }

      @Override
    public void onDestroy() {
                //释放资源 (before super, whose unbind nulls mWebView)
        releaseWebView();
            super.onDestroy();
                  }

      @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Returning false after finish() keeps the base class from handling the back key as
            // well.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
          HttpClient.getInstance().cancelAll();
                    finish();
                        return false;
                          }
            return super.onKeyDown(keyCode, event);
              }

      /**
       * 释放资源
       */
    public void releaseWebView() {
            // Clears history and cache and loads a blank page, then detaches the WebView from its
            // parent before destroy(). The null check and the nulling of the field make a repeat
            // call do nothing.
            if (mWebView != null) {
                      mWebView.clearHistory();
                          mWebView.clearCache(true);
                              mWebView.loadUrl("about:blank"); //清空webView里面的html数据
          mWebView.freeMemory();
                    ViewGroup parent = (ViewGroup) mWebView.getParent();
                    if (parent != null) {
                        parent.removeView(mWebView);
                    }
                    mWebView.destroy();
                        mWebView = null;
                          }

            }
}
