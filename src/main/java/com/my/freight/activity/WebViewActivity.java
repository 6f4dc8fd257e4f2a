/*
 * Displays one URL in a WebView, with toolbar handling chosen by an integer input type. start
 * packs the URL and type into the intent. initData reads the type, applies the status bar to
 * either tvline or the toolbar, and configures the WebView. initViews then sets toolbar visibility
 * and title and loads the URL. The back key cancels all pending HTTP requests and finishes.
 */
package com.my.freight.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;

import http.HttpClient;
import io.reactivex.disposables.Disposable;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.wv_ad)
    public WebView mWebView;
    @BindView(R.id.tv_line)
    public TextView tvline;
    @BindView(R.id.tv_sign)
    public TextView tvSign;
    public Disposable disposable;


    /**
     * Stored by initData from the inputtype extra, which defaults to 0. initViews reads the stored
     * value, and it is 0 until initData has run.
     */
    public int inputType;


    /**
     * initViews loads url as given; inputType controls the toolbar as described there.
     */
    public static void start(Context context, String url, int inputType) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("localPath", url);
        intent.putExtra("inputtype", inputType);
        context.startActivity(intent);
    }

    public final void setupWebView() {
        WebSettings webSettings = mWebView.getSettings();
        // 设置缓存（LOAD_DEFAULT：默认缓存模式；LOAD_CACHE_ELSE_NETWORK：优先缓存，缓存无效则使用网络）
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 启用 DOM 存储
        webSettings.setDomStorageEnabled(true);
        // 启用 JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 禁用 WebView 内置缩放机制
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // 不允许 file:// 页面跨域访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 设置内容适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // 设置 WebViewClient，页面在当前 WebView 内加载
        mWebView.setWebViewClient(new WebViewClient());
        // 设置 WebChromeClient 处理非页面内容
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }
    @Override
    public void initViews() {
        // Types 1 and 5 hide the toolbar, and 6 and 7 show it with fixed titles. Any other value,
        // including the default 0, shows it with whatever title it already has.
        if (inputType == 5||inputType==1) {
            toolbar.setVisibility(View.GONE);
        } else if (inputType == 6) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle("隐私政策");
        } else if (inputType == 7){
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitle("用户协议");
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }
        mWebView.loadUrl(getIntent().getStringExtra("localPath"));
    }

    @Override
    public void initData() {
        inputType = getIntent().getIntExtra("inputtype", 0);
        getIntent().getIntExtra("payeeCarrierId", 0);
        getIntent().getIntExtra("carrierId", 0);
        // Type 5 also hides the toolbar in initViews, so the status bar is applied to tvline
        // instead.
        if (inputType == 5) {
            applyStatusBar(tvline);
        } else {
            applyStatusBar(toolbar);
        }
        setupWebView();
    }

    @Override
    public void onDestroy() {
        // Released before super, whose unbind nulls mWebView.
        releaseWebView();
        super.onDestroy();
        // The disposable is released after super.onDestroy; a null or already disposed one is
        // skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Cancels every request in flight on the shared client, not only this screen's,
                // and then finishes; returning false reports the key as not handled.
                HttpClient.getInstance().cancelAll();
                finish();
                return false;
            }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    /**
     * Loads about:blank after clearing so the page stops running, then detaches and destroys the
     * WebView to free its native resources. Nulling the field makes a second call do nothing.
     */
    public void releaseWebView() {
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.loadUrl("about:blank");
            mWebView.freeMemory();
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }
}
