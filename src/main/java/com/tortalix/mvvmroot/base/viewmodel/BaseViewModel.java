/*
 * A ViewModel base that holds one UiLoadingState per instance. Its show stream carries the hint
 * text, and BaseVmFragment observes both streams, ignoring the Boolean value of a hide event.
 */
package com.tortalix.mvvmroot.base.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tortalix.mvvmroot.callback.livedata.event.EventLiveData;

/**
 * ViewModel 基类：通过 loadingState() 通知界面显示（带提示文字）和关闭加载框
 */
public class BaseViewModel extends ViewModel {
    private final UiLoadingState loadingState = new UiLoadingState();

    public UiLoadingState loadingState() {
        return loadingState;
    }

    public static final class UiLoadingState {
        private final EventLiveData<String> showLoading = new EventLiveData<>();
        private final EventLiveData<Boolean> hideLoading = new EventLiveData<>();

        /**
         * 显示加载框，值为提示文字
         */
        public EventLiveData<String> showLoading() {
            return showLoading;
        }

        /**
         * 关闭加载框
         */
        public EventLiveData<Boolean> hideLoading() {
            return hideLoading;
        }
    }
}
