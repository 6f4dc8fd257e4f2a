/*
 * ViewHolder that keeps the binding it was built from, so adapters reach typed views directly; its
 * item view is always the binding's root.
 */
package com.tortalix.mvvmroot.base.adapter;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * - @Description:    持有 ViewBinding 的 ViewHolder
 */
public final class BaseViewBindingHolder<VB extends ViewBinding> extends BaseViewHolder {
    @NotNull
    public VB binding;

    public BaseViewBindingHolder(@NotNull VB viewBind) {
        super(viewBind.getRoot());
        binding = viewBind;
    }

    @NotNull
    public final VB getViewBinding() {
        return binding;
    }
}
