/*
 * Startup wiring that runs before any screen appears. attachBaseContext installs multidex.
 * onCreate then stores the app context and a preference manager in Constant's static fields and
 * configures Fallbacks. It builds a single OkHttp client, registers it with the shared HttpClient,
 * and finally records privacy consent for the AMap location SDK before LocationOpenApi.init.
 */
package com.my.freight.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import app.ssl.SslHelper;

import com.amap.api.location.AMapLocationClient;
import com.dalvovex.common.application.MyApplication;
import com.hdgq.locationlib.LocationOpenApi;
import com.lzy.okgo.cache.CacheMode;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PreManager;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import fallback.Fallbacks;
import http.HttpClient;

public class BdtApplication extends MyApplication {

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // This must follow super.attachBaseContext, because installing secondary dex files needs
        // the base context already attached.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Constant.mContext = this;
        Constant.mPreManager = PreManager.instance(this);
        Fallbacks.configure(this, "api/", 2);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // NO_PROXY sends every request directly and ignores any system proxy setting.
        builder.proxy(Proxy.NO_PROXY);
        //全局的读取超时时间
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        //全局的写入超时时间
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        //全局的连接超时时间
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        final SslHelper.SslConfig config = SslHelper.createDefaultConfig();
        builder.sslSocketFactory(config.socketFactory, config.trustManager);
        OkHttpClient okHttpClient = builder
                .build();
        // A retry count of 0 means a failed request reports its error at once instead of being
        // sent again.
        HttpClient.getInstance().init(this)
                .setClient(okHttpClient)
                .setRetryCount(0)
                .setCacheMode(CacheMode.NO_CACHE);
        //调用同意更新隐私函数
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        LocationOpenApi.init(this);
    }

}
