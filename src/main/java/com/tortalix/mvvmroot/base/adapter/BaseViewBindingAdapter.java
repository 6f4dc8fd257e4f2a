/*
 * Base RecyclerView adapter whose rows come from view bindings. The caller supplies an inflate
 * function, and each new holder wraps the binding that this function returns.
 */
package com.tortalix.mvvmroot.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * - @Description:    适配器基类
 */
abstract public class BaseViewBindingAdapter<T, VB extends ViewBinding>
        extends BaseQuickAdapter<T, BaseViewBindingHolder<VB>> {

    @NotNull
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflater;

    public BaseViewBindingAdapter(@NotNull Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate,
                                  int layoutId) {
        super(layoutId, null);
        // Unchecked cast that narrows the wildcard function type so it can be invoked with
        // concrete arguments.
        this.inflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) inflate;
    }

    @NotNull
    @Override
    public BaseViewBindingHolder<VB> onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // 绑定布局
        VB binding = inflater.invoke(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewBindingHolder<>(binding);
    }

}
