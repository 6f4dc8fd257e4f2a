/*
 * Relays each received event, cast to T, to callback. callback must already be assigned when the
 * first event is delivered.
 */
package com.tortalix.mvvmroot.common.bus;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Bus.observeSticky 使用的观察者, 将收到的事件转发给回调
 */
public final class Bus$observeSticky$1<T> implements Observer {

    public Function1<T, Unit> callback;

    @Override
    public final void onChanged(Object it) {
        this.callback.invoke((T) it);
    }

}
