/*
 * Binds the web page screen's sign text, line text and web view from the root view into the
 * activity's fields, and unbind releases them again.
 */
package com.my.freight.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.my.freight.R;

import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity webViewActivity, View view) {
        this.target = webViewActivity;
        // The description string names the field in the error raised when the id is missing or the
        // view has another type.
        webViewActivity.tvSign = Utils.findRequiredViewAsType(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
        webViewActivity.tvline = Utils.findRequiredViewAsType(view, R.id.tv_line, "field 'tvline'", TextView.class);
        webViewActivity.mWebView = Utils.findRequiredViewAsType(view, R.id.wv_ad, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity webViewActivity = this.target;
        // The target doubles as the bound flag, so nulling it first makes a second unbind reach
        // the exception below.
        if (webViewActivity != null) {
            this.target = null;
            webViewActivity.tvSign = null;
            webViewActivity.tvline = null;
            webViewActivity.mWebView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
