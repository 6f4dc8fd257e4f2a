/*
 * Fragment base that inflates a data binding in onCreateView and drops it in onDestroyView, so the
 * binding exists only while the fragment's view does.
 */
package com.tortalix.mvvmroot.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel;
import com.tortalix.mvvmroot.utils.ViewBindUtilKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * - @Description:  BaseVmDbFragment
 * - 此类 内含 DataBinding 相关动作
 */
abstract public class BaseVmDbFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseVmFragment<VM> {

    @Nullable
    public DB binding;

    @NotNull
    public final DB getBinding() {
        DB binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The utility builds the binding from this fragment and the inflater. Passing false
        // returns the root unattached, leaving the host to add it to the container.
        binding = (DB) ViewBindUtilKt.inflateBinding(this, inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no reference to views after they are destroyed.
        binding = null;
    }

    // 布局由绑定类填充，不使用布局 id
    @Override
    public int layoutId() {
        return 0;
    }

}
