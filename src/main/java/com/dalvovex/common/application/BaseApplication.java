/*
 * Makes the Application a ViewModelStoreOwner, so ViewModels can be scoped to the whole process.
 * The store is created in onCreate, and getViewModelStore returns null before that.
 */
package com.dalvovex.common.application;

import android.app.Application;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;

public class BaseApplication extends Application implements ViewModelStoreOwner {

    public ViewModelStore mAppViewModelStore;

    @NotNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppViewModelStore = new ViewModelStore();
    }
}
