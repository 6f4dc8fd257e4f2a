package com.tortalix.mvvmroot.callback.livedata.event;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * - @Description:  支持单次触发的LiveData
 */
public final class EventLiveData<T> extends UnPeekLiveData<T> {

}
