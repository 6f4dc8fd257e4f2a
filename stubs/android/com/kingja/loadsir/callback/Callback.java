package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for LoadSir's Callback (com.kingja.loadsir, which no registry here serves): one state
 * page (loading, empty, error...) that a LoadService can show in place of its content.
 */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of the state page. */
    protected abstract int onCreateView();

    /** Called once, when the state page's view has been inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    /** A tap on the state page: return true to keep it from reaching the OnReloadListener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** The state page of this callback for a LoadService, inflated into parent. */
    public View createView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        onViewCreate(context, view);
        return view;
    }

    public boolean reloadEvent(Context context, View view) {
        return onReloadEvent(context, view);
    }
}
