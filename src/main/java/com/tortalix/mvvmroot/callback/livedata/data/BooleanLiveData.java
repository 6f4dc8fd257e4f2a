/*
 * MutableLiveData for booleans whose getValue never returns null: an unset or null value reads as
 * false.
 */
package com.tortalix.mvvmroot.callback.livedata.data;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class BooleanLiveData extends MutableLiveData<Boolean> {

    @Override
    public @NotNull Boolean getValue() {
        Boolean value = super.getValue();
        return value != null ? value.booleanValue() : false;
    }
}
