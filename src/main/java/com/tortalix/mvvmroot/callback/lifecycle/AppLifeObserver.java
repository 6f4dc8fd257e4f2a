/*
 * Singleton lifecycle observer that mirrors start and stop events into a shared boolean LiveData:
 * true after onStart, false after onStop.
 */
package com.tortalix.mvvmroot.callback.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tortalix.mvvmroot.callback.livedata.data.BooleanLiveData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * - @Description:    全局APP的生命周期 的响应接口
 */
public final class AppLifeObserver implements DefaultLifecycleObserver {

    public static final AppLifeObserver INSTANCE;

    /**
     * Starts with no value, which BooleanLiveData reports as false until the first onStart.
     */
    public static BooleanLiveData appForeground;

    private AppLifeObserver() {

    }

    static {
        INSTANCE = new AppLifeObserver();
        appForeground = new BooleanLiveData();
    }

    @Override
    public void onStart(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // setValue must run on the main thread, where lifecycle callbacks are delivered.
        appForeground.setValue(true);
    }

    @Override
    public void onStop(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        appForeground.setValue(false);
    }
}
