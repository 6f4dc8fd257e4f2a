/*
 * Base activity for view-model and view-binding screens. initData sets up the status bar through
 * ImmersionBar and then calls the subclass's initialize. The activity registers itself with
 * ActivitySet from onCreate until onDestroy, and it routes loading requests to LoadingDialogUtils.
 * Subclasses override the three boolean hooks to change how the bar is set up.
 */
package com.my.freight.activity.comment.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.ui.LoadingDialogUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.my.freight.common.util.ActivitySet;
import com.tortalix.mvvmroot.base.activity.BaseVmVbActivity;
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseGxyViewBindActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseVmVbActivity<VM, VB> {

    /**
     * When this returns false, the dark-font and fits-system-windows hooks are ignored.
     */
    public boolean isImmersiveEnabled() {
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return false;
    }

    public boolean isFitsSystemWindows() {
        return true;
    }

    public abstract void initialize(@Nullable Bundle savedInstanceState);

    @Override
    public void initView() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The hooks are read on each initData call. When immersion is off, ImmersionBar is still
        // initialized with its defaults rather than skipped.
        if (isImmersiveEnabled()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(isStatusBarDarkFont())
                    .fitsSystemWindows(isFitsSystemWindows())
                    .init();
        } else {
            ImmersionBar.with(this).init();
        }
        // initialize runs only after the bar setup, so a subclass can rely on the status bar
        // already being configured.
        initialize(savedInstanceState);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows super.onCreate, and removal in onDestroy follows super.onDestroy,
        // so the set tracks the activity's whole lifetime.
        ActivitySet.addActivity(this, getClass());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivitySet.removeActivity(this);
    }


    // The message is not shown; only the loading dialog is displayed.
    @Override
    public void showLoading(@NotNull String message) {

        LoadingDialogUtils.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoading();
    }
}
