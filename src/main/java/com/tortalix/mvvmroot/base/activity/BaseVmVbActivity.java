/*
 * Activity base for view binding. getContentView inflates the binding, stores it and returns its
 * root, so BaseVmActivity.onCreate sets that root and does not use getLayoutId, which returns 0
 * here.
 */
package com.tortalix.mvvmroot.base.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel;
import com.tortalix.mvvmroot.utils.ViewBindUtilKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseVmVbActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseVmActivity<VM> {
  /*
   * 使用ViewBind
   */
  public VB viewBinding;


  @NotNull
  public final VB getViewBinding() {
    VB vb = viewBinding;
    if (vb == null) {
      // Reading before getContentView has run throws; the null assignment is not reached.
      Intrinsics.throwUninitializedPropertyAccessException("mViewBind");
      vb = null;
    }
    return vb;
  }

  public final void setViewBinding(@NotNull VB vb) {
    Intrinsics.checkNotNullParameter(vb, "<set-?>");
    viewBinding = vb;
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
    // The inflated binding is cast to VB without a check.
    ViewBinding viewBinding = ViewBindUtilKt.inflateBinding(this, layoutInflater);
    // Stored before the root is returned, so getViewBinding already works in the init hooks that
    // onCreate calls next.
    setViewBinding((VB) viewBinding);
    return getViewBinding().getRoot();

  }




}
