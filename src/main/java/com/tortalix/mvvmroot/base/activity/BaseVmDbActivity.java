/*
 * Activity base for data binding. getContentView inflates the binding, stores it and returns its
 * root, so BaseVmActivity.onCreate sets that root and does not fall back to getLayoutId, which
 * returns 0 here.
 */
package com.tortalix.mvvmroot.base.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel;
import com.tortalix.mvvmroot.utils.ViewBindUtilKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseVmDbActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseVmActivity<VM> {

  public DB dataBinding;


  @NotNull
  public final DB getDataBinding() {
    DB db = dataBinding;
    if (db == null) {
      // Reading before getContentView has run throws; the null assignment is not reached.
      Intrinsics.throwUninitializedPropertyAccessException("mDatabind");
      db = null;
    }
    return db;
  }

  public final void setDataBinding(@NotNull DB db) {
    Intrinsics.checkNotNullParameter(db, "<set-?>");
    dataBinding = db;
  }

  @Override
  public int getLayoutId() {
    return 0;
  }

  @Override
  @Nullable
  public View getContentView() {
    LayoutInflater layoutInflater = getLayoutInflater();
    Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
    // ViewBindUtilKt.inflateBinding gets this activity and its inflater; the result is cast to DB
    // without a check.
    ViewDataBinding viewDataBinding = ViewBindUtilKt.inflateBinding(this, layoutInflater);
    // Stored before the root is returned, so getDataBinding already works in the init hooks that
    // onCreate calls next.
    setDataBinding((DB) viewDataBinding);
    return getDataBinding().getRoot();
  }


}
