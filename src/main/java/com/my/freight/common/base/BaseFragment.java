/*
 * Base fragment that inflates getLayoutId into rootView in onCreateView, binds ButterKnife,
 * optionally registers with EventBus, and calls initData, initViews and initListeners in that
 * order. It tracks visibility from setUserVisibleHint, onHiddenChanged and onResume, firing
 * lazyLoad once on first visibility plus onFragmentVisible and onVisibilityChanged hooks.
 * firstLoad, cachedView and useCachedView are set by resetViewState in onCreate and onDestroy, and
 * error-view clicks from setStatusLayout retry through onRetryClick when the device is connected.
 */
package com.my.freight.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.my.freight.common.R;
import com.my.freight.common.util.NetUtil;
import com.my.freight.common.util.ToastUtils;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import refresh.Refreshable;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements Refreshable, OnStatusChildClickListener {
    public Unbinder unbinder;
    public View rootView;
    /**
     * Stored by setTitle and read back by getTitle2.
     */
    public String title;
    public LayoutInflater layoutInflater;
    public StatusLayoutManager statusLayoutManager;

    public enum StatusType {
        NORMAL_STATUS, STATUS_SEARCH_ENPTY;
    }


    /**
     * 设置标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 消息提示
     */
    public void showToast(String msg) {
        // Unlike the activity version, there is no empty check, and getActivity is passed as is.
        ToastUtils.showToast(getActivity(), msg);
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract boolean isEventBusEnabled();

    /**
     * Refreshable defaults: not refreshable, and refresh does nothing.
     */
    @Override
    public boolean canRefresh() {
        return false;
    }

    @Override
    public void refresh() {

    }

    /**
     * Back key, asked by the host before its own handling; true when this page used it.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    public String getTitle2() {
        return title;
    }

    /**
     * The inflater is created from the activity on first use; null parent means root layout params
     * are not applied.
     */
    public View inflateView(@LayoutRes int resId) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getActivity());
        }
        return layoutInflater.inflate(resId, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resetting before the view exists makes firstLoad true, so the first visible moment runs
        // lazyLoad.
        resetViewState();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is not used, and attachToRoot is false, so the fragment manager attaches
        // rootView itself.
        rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null, false);
        unbinder = ButterKnife.bind(this, rootView);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        initData();
        initViews();
        initListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isEventBusEnabled must return the same value here as in onCreateView.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        resetViewState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void initData() {

    }

    public void initListeners() {

    }

    @Override
    public void onEmptyChildClick(View view) {

    }

    @Override
    public void onErrorChildClick(View view) {
        if (NetUtil.isConnected(getContext())) {
            onRetryClick(view);
        } else {
            showToast("网络不可用");
        }
    }

    public void onRetryClick(View view) {
    }

    public void onCustomerChildClick(View view) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding through a transaction updates visible and fires onFragmentVisible only
        // when shown.
        this.visible = !hidden;
        if (!hidden) {
            onFragmentVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume without checking visible.
        onFragmentVisible();
    }

    public boolean useCachedView;  // 是否需要缓存视图
    public View cachedView; // 目标view
    public boolean firstLoad;  // 默认第一次加载数据属性
    public boolean visible;  // 界面是否当前可见

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view after a reset is cached; later views leave cachedView as it is.
        if (cachedView == null) {
            cachedView = view;
            // The hint defaults to true outside pagers, so a plain fragment runs lazyLoad here on
            // first creation.
            if (getUserVisibleHint()) {
                if (firstLoad) {
                    lazyLoad();
                    firstLoad = false;
                }
                onVisibilityChanged(true);
            }
        }
        // With useCachedView set by resetViewState, the superclass receives the first cached view.
        super.onViewCreated(useCachedView ? cachedView : view, savedInstanceState);
    }

    /**
     * Final so subclasses cannot change what a reset means.
     */
    public final void resetViewState() {
        firstLoad = true;
        cachedView = null;
        useCachedView = true;
    }

    /**
     * 判断页面当前是否可见
     */
    public boolean isCurrentlyVisible() {
        return visible;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint arriving before onCreate sees firstLoad still false, so no load happens; onCreate
        // then resets it and onViewCreated loads instead.
        if (firstLoad && isVisibleToUser) {
            lazyLoad();
            firstLoad = false;
        }
        // visible mirrors the hint, which was just set by the superclass call.
        visible = getUserVisibleHint();
        if (isVisibleToUser) {
            onFragmentVisible();
            onVisibilityChanged(true);
            return;
        }
        onVisibilityChanged(false);
    }

    /**
     * 首次对用户可见时加载数据
     */
    public void lazyLoad() {
    }

    /**
     * 可见状态变化时的回调方法
     */
    public void onVisibilityChanged(boolean isVisible) {
    }

    /**
     * 对用户可见时的回调方法
     */
    public void onFragmentVisible() {
    }

    /**
     * 设置状态界面
     *
     * @param type 状态界面类型
     * @param view 容器view
     */
    public void setStatusLayout(StatusType type, View view) {
        View errorView = inflateView(R.layout.status_order_empty_layout);
        if (type == StatusType.NORMAL_STATUS) {
            ((ImageView) errorView.findViewById(R.id.iv_status_empty_img)).setImageResource(R.mipmap.statue_no_data_icon);
        } else if (type == StatusType.STATUS_SEARCH_ENPTY) {
            ((ImageView) errorView.findViewById(R.id.iv_status_empty_img)).setImageResource(R.mipmap.statue_search_empty_icon);
        }
        // Same wiring as the activity: shared click id, transparent background, and clicks
        // returning to this fragment.
        statusLayoutManager = new StatusLayoutManager.Builder(view)
                .setEmptyLayout(errorView)
                .setErrorLayout(R.layout.status_error_layout)
                .setErrorClickViewID(R.id.iv_status_empty_img)
                .setEmptyClickViewID(R.id.iv_status_empty_img)
                .setDefaultLayoutsBackgroundColor(0)
                .setOnStatusChildClickListener(this)
                .build();
    }
}
