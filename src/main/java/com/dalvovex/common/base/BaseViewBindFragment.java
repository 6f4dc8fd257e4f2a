/*
 * Base fragment pairing a ViewModel with a ViewBinding. It leaves the data, listener and observer
 * hooks empty for subclasses, and it shows or hides the shared loading dialog.
 */
package com.dalvovex.common.base;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.ui.LoadingDialogUtils;

import com.tortalix.mvvmroot.base.fragment.BaseVmVbFragment;
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewBindFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseVmVbFragment<VM, VB> {
    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void showLoading(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        FragmentActivity activity = getActivity();
        // Skipped when the fragment has no host activity, because the dialog needs one. The
        // message itself is never displayed.
        if (activity != null) {
            LoadingDialogUtils.showLoading(activity);
        }
    }

    @Override
    public void dismissLoading() {
        LoadingDialogUtils.dismissLoading();
    }
}
