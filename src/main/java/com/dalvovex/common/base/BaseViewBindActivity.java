/*
 * Base activity for screens built on a ViewModel and a ViewBinding. It sets up the system bars and
 * routes loading state to a shared loading dialog. initData styles the bars with ImmersionBar from
 * the three overridable flags and then calls initialize. Subclasses therefore put their setup in
 * initialize and find bar styling already applied.
 */
package com.dalvovex.common.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.ui.LoadingDialogUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.tortalix.mvvmroot.base.activity.BaseVmVbActivity;
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewBindActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseVmVbActivity<VM, VB> {

    @Override
    public void initView() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When immersion is disabled, the bars still get ImmersionBar's default init, only without
        // the dark-font and fits-system-windows options.
        if (isImmersionEnabled()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(isStatusBarDarkFont())
                    .fitsSystemWindows(isFitsSystemWindows())
                    .init();
        } else {
            ImmersionBar.with(this)
                    .init();
        }
        initialize(savedInstanceState);
    }

    public abstract void initialize(@Nullable Bundle savedInstanceState);

    @Override
    public void initListeners() {
    }

    @Override
    public void showLoading(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The message is checked for null but is not passed on to the dialog.
        LoadingDialogUtils.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoading();
    }

    public boolean isStatusBarDarkFont() {
        return false;
    }

    public boolean isImmersionEnabled() {
        return true;
    }

    public boolean isFitsSystemWindows() {
        return true;
    }
}
