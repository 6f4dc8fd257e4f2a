/*
 * Runs app-wide setup at launch, after the base class has created the shared ViewModel store. It
 * initializes Bootstrapper and Fresco, then registers the loading, empty and error page callbacks
 * with LoadSir.
 */
package com.dalvovex.common.application;

import com.dalvovex.common.common.loadsir.DefaultLoadingCallback;
import com.dalvovex.common.common.loadsir.EmptyCallback;
import com.dalvovex.common.common.loadsir.ErrorCallback;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.kingja.loadsir.core.LoadSir;

import startup.Bootstrapper;

public class MyApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Bootstrapper.init(this);
        // the shop's banner pages are SimpleDraweeViews, which need Fresco set up first
        Fresco.initialize(this);
        // commit installs these three callbacks as LoadSir's default set for later registrations.
        LoadSir.beginBuilder()
                .addCallback(new DefaultLoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .commit();
    }
}
