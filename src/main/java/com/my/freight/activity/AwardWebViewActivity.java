/*
 * Shows the web page given by the localPath extra and intercepts its navigation, turning special
 * URLs into closing the screen or sharing with a fixed title, text and logo thumbnail. The status
 * extra only chooses the isFlag value appended to the shared link. A long press on an image offers
 * to save it through DownloadManager. The WebView is torn down in onDestroy before the base class
 * runs.
 */
package com.my.freight.activity;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.util.ToastUtils;

import app.freight.ShareUtils;

import http.HttpClient;

/**
 * 抽奖专用
 */
public class AwardWebViewActivity extends BaseActivity {

    @BindView(R.id.wv_ad)
    public WebView mWebView;

    @BindView(R.id.tv_sign)
    public TextView tvSign;

    @BindView(R.id.tv_line)
    public TextView tvline;

    public String appId = "YOUR_WECHAT_APP_ID";
    /**
     * Serves as both the page loaded in initViews and the base of the shared link.
     */
    public String localPath; //分享地址

    /**
     * 跳转分享页
     */
    public static void start(Context ctx, String localPath, int status) {
        Intent intent = new Intent(ctx, AwardWebViewActivity.class);
        intent.putExtra("localPath", localPath);
        intent.putExtra("status", status);

        ctx.startActivity(intent);
    }

    /**
     * 长按图片保存到手机
     */
    private void saveImage(WebView.HitTestResult hitTestResult, DialogInterface dialog, int which) {
        try {
            // For image hit types, getExtra holds the image URL. The toast only confirms that the
            // download was queued, and exceptions from building or queuing it show the failure
            // toast.
            downloadImage(hitTestResult.getExtra());
            ToastUtils.showToast(AwardWebViewActivity.this, "下载完成后打开相册查看");
        } catch (Exception e) {
            ToastUtils.showToast(AwardWebViewActivity.this, "下载失败");
        }
    }

    /**
     * 长按图片
     */
    private boolean onImageLongClick(View view) {
        final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
        // Returning true only for image hits consumes the long press; other targets keep default
        // handling.
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            new AlertDialog.Builder(AwardWebViewActivity.this).setItems(new String[]{"保存图片"}, (dialog, which) -> saveImage(hitTestResult, dialog, which)).show();
            return true;
        }

        return false;
    }

    public void releaseWebView() {
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            // Loading about:blank and detaching the view from its parent come before destroy.
            // Nulling the field makes later calls do nothing.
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

    public final void downloadImage(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType("image/jpeg");
        // The download may use mobile or Wi-Fi, including metered and roaming links. The
        // notification is shown until completion, and media scanning lets the file show up in the
        // gallery.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedOverMetered(true);
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);
        // Every save uses the same file name in the public Pictures directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "stWechat.jpg");
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);

    }


    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        // Decoded once and reused as the thumbnail for both share actions.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_logo);

        WebSettings settings = mWebView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);//本地存储
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        // File URLs may be loaded, but script from them can reach neither other origins nor other
        // local files.
        settings.setAllowUniversalAccessFromFileURLs(false);  //不允许通过file url加载的Javascript访问其他的源(包括http、https等源)
        settings.setAllowFileAccess(true);//允许在WebView中访问文件
        settings.setAllowFileAccessFromFileURLs(false);//不允许通过file url加载的Javascript读取其他的本地文件
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        int status = getIntent().getIntExtra("status", -1);

        // status 4 gives "&isFlag=1". Any other value, including the default -1 when the extra is
        // missing, gives "&isFlag=2".
        String isFlag = status == 4 ? "&isFlag=1" : "&isFlag=2";

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Checks run in order, so any URL whose text contains "back" anywhere closes the
                // screen before the share checks are tried.
                if (url.contains("back")) {
                    finish();
                } else if (url.contains("share://1")) {
                    //分享到微信
                    ShareUtils.share(AwardWebViewActivity.this, appId, localPath + isFlag, "好运来袭！刚完成一单，就抽中了红包！快来看看我的幸运时刻", "这个平台真不错，既能赚钱又能享受小惊喜。你也来加入我们吧，下一个幸运儿就是你哦！", bitmap, 0);
                } else if (url.contains("share://2")) {
                    //分享到朋友圈
                    ShareUtils.share(AwardWebViewActivity.this, appId, localPath + isFlag, "我用顺途接单，红包多多，好运连连！", "", bitmap, 1);
                } else {
                    // Every other URL is loaded in this same WebView. Because the method always
                    // returns true, the WebView never navigates on its own.
                    mWebView.loadUrl(url);
                }

                return true;
            }
        });
        mWebView.setOnLongClickListener(this::onImageLongClick);//长按监听
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        localPath = getIntent().getStringExtra("localPath");

        mWebView.loadUrl(localPath);
    }

    @Override
    public void initData() {
        initWebView();
    }

    @Override
    public void onDestroy() {
        // Released before super, whose unbind nulls mWebView.
        releaseWebView();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key cancels every pending HttpClient request and closes the screen instead
            // of stepping back through WebView history.
            HttpClient.getInstance().cancelAll();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

}
