/*
 * Hands each delivered event, cast to T, to callback. callback needs to be assigned before this
 * observer receives its first event.
 */
package com.tortalix.mvvmroot.common.bus;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Bus.observeStickyForever 使用的观察者, 将收到的事件转发给回调
 */
public final class Bus$observeStickyForever$1<T> implements Observer {

    public Function1<T, Unit> callback;

    @Override
    public final void onChanged(Object it) {
        this.callback.invoke((T) it);
    }

}
