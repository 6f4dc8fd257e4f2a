/*
 * Passes every event, cast to T, on to callback. callback has to be assigned before the first
 * event arrives.
 */
package com.tortalix.mvvmroot.common.bus;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Bus.observeForever 使用的观察者, 将收到的事件转发给回调
 */
public final class Bus$observeForever$1<T> implements Observer {

    public Function1<T, Unit> callback;

    @Override
    public final void onChanged(Object it) {
        this.callback.invoke((T) it);
    }

}
