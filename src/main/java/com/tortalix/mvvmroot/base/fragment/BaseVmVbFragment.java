/*
 * Fragment base for plain view bindings: the binding is created with the view and cleared when the
 * view is destroyed, so it is valid only between those calls.
 */
package com.tortalix.mvvmroot.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel;
import com.tortalix.mvvmroot.utils.ViewBindUtilKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * - @Description:  BaseVmVbFragment
 */
abstract public class BaseVmVbFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseVmFragment<VM> {

    @Nullable
    public VB binding;

    @NotNull
    public final VB getBinding() {
        VB binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false means the root is returned, not attached; the fragment host adds it to the
        // container.
        binding = ViewBindUtilKt.inflateBinding(this, inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    // 布局由绑定类填充，不使用布局 id
    @Override
    public int layoutId() {
        return 0;
    }

}
