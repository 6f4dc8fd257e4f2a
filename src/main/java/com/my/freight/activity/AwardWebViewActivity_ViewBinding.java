/*
 * Assigns AwardWebViewActivity's WebView and two text views from the inflated layout, and clears
 * them on unbind.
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

public class AwardWebViewActivity_ViewBinding implements Unbinder {
  public AwardWebViewActivity target;

  @UiThread
  public AwardWebViewActivity_ViewBinding(AwardWebViewActivity target, View source) {
    this.target = target;

    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvline = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvline'", TextView.class);
    // Throws if wv_ad is missing or is not a WebView. The activity therefore always has a WebView
    // by the time initViews loads the page.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_ad, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardWebViewActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvSign = null;
    target.tvline = null;
    // Nulling this is why the activity must release the WebView before its base onDestroy runs.
    target.mWebView = null;
  }
}
