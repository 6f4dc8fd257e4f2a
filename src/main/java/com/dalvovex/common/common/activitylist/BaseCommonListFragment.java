/*
 * Base fragment for a paged, pull-to-refresh list fed by a BaseCommonListFragmentViewModel. Each
 * load path resets or advances pageIndex, then calls requestData with the current keyword and
 * getQueryArgs. The calls differ only in their two flags: (true, false) for the first load, reload
 * and LoadSir retry, (false, true) for pull-to-refresh, and (false, false) for load-more. The
 * ViewModel answers through LiveData, which observeViewModel routes to the status view, the
 * refresh layout and the adapter. adapter and loadService are assigned in initView, so the
 * observers that use them rely on initView having run first.
 */
package com.dalvovex.common.common.activitylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;

import app.loading.LoadSirUtil;

import com.dalvovex.common.base.BaseViewBindFragment;
import com.dalvovex.common.databinding.FragmentBaseCommonListBinding;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCommonListFragment<VM extends BaseCommonListFragmentViewModel<ItemDataEntity>, VB extends FragmentBaseCommonListBinding, ItemVB extends ViewBinding, ItemDataEntity> extends BaseViewBindFragment<VM, VB> {
    public BaseViewBindingAdapter<ItemDataEntity, ItemVB> adapter;
    public LoadService<Object> loadService;
    @Nullable
    public final String argument;
    /**
     * Zero-based page number. A fresh load resets it to 0 and load-more increments it, so the
     * third page requested is index 2.
     */
    public int pageIndex = 0;
    @Nullable
    public String queryKeyword;
    /**
     * Launches a page and reloads the list when it returns a successful result.
     */
    protected final ActivityResultLauncher<Intent> pageLauncher;

    public BaseCommonListFragment(@Nullable String argument) {
        super();
        this.argument = argument;
        // Reload the list when a launched page returns a successful result
        pageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                reload();
            }
        });
    }

    public BaseCommonListFragment() {
        this(null);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        FragmentBaseCommonListBinding binding = this.getBinding();
        // Wraps the refresh layout so LoadSir can swap in the loading, empty or error page.
        // Tapping that page retries page 0 as a full load.
        loadService = LoadSirUtil.getLoadSir().register(binding.refreshLayout, (Callback.OnReloadListener) view -> {
            pageIndex = 0;
            getViewModel().requestData(true, false, pageIndex, queryKeyword, getQueryArgs());
        });
        adapter = createAdapter();
        binding.rvInfo.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            pageIndex = 0;
            getViewModel().requestData(false, true, pageIndex, queryKeyword, getQueryArgs());
        });
        binding.refreshLayout.setOnLoadMoreListener(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // Incremented before the request, so after a first load of page 0 the first load-more
            // asks for page 1.
            pageIndex++;
            getViewModel().requestData(false, false, pageIndex, queryKeyword, getQueryArgs());
        });
    }

    @Override
    public void initData() {
        pageIndex = 0;
        getViewModel().requestData(true, false, pageIndex, queryKeyword, getQueryArgs());
    }

    @Override
    public void observeViewModel() {
        getViewModel().getLoadStatus().observe(this, it -> LoadSirUtil.showStatus(loadService, it));
        getViewModel().getRefreshLoading().observe(this, it -> {
            // Only false matters here: it stops the refresh spinner once the request ends.
            if (!it) {
                getBinding().refreshLayout.finishRefresh();
            }
        });
        getViewModel().getLoadMoreLoading().observe(this, it -> {
            if (!it) {
                getBinding().refreshLayout.finishLoadMore();
            }
        });
        // setNewInstance replaces the adapter's whole list, while addData below appends to it.
        getViewModel().getNewData().observe(this, it -> adapter.setNewInstance(it));
        getViewModel().getAppendData().observe(this, it -> adapter.addData(it));
        // Inverted: when load-more is disabled, the layout is put into its no-more-data state.
        getViewModel().getLoadMoreEnabled().observe(this, it -> getBinding().refreshLayout.setNoMoreData(!it));
    }

    /**
     * 创建适配器
     */
    @NotNull
    public abstract BaseViewBindingAdapter<ItemDataEntity, ItemVB> createAdapter();

    /**
     * 获取请求参数
     */
    @NotNull
    public abstract Object[] getQueryArgs();

    public final void onPageSelected(int index) {
    }

    @Nullable
    public final String getArgument() {
        return argument;
    }

    public void setQueryKeyword(@Nullable String keyword) {
        this.queryKeyword = keyword;
    }

    public void reload() {
        // Does nothing unless isViewReady reports true. A keyword set through setQueryKeyword is
        // sent with this request.
        if (isViewReady()) {
            pageIndex = 0;
            getViewModel().requestData(true, false, pageIndex, queryKeyword, getQueryArgs());
        }
    }
}
