/*
 * Application base that owns one ViewModelStore for app-wide view models. The store is created in
 * onCreate and returned through getViewModelStore.
 */
package com.tortalix.mvvmroot.base;

import android.app.Application;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BaseApp extends Application implements ViewModelStoreOwner {
  /*
   * 应用级ViewModel的容器
   */
  public ViewModelStore appViewModelStore;


  @NotNull
  @Override
  public ViewModelStore getViewModelStore() {
    ViewModelStore store = appViewModelStore;
    // Reading before onCreate throws instead of returning null; the Kotlin intrinsic always
    // throws, so the assignment after it is not reached.
    if (store == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mAppViewModelStore");
      store = null;
    }
    return store;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    appViewModelStore = new ViewModelStore();
  }
}
