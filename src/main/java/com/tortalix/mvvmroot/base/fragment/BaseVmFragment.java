/*
 * A fragment base that obtains its ViewModel and wires the loading dialog to it. onCreate gets the
 * VM from a ViewModelProvider scoped to this fragment, using the Application factory, so the same
 * VM survives a view being destroyed and rebuilt. onViewCreated then runs the subclass hooks. The
 * observed flag and the viewReady flag are the only state between the callbacks: the first lives
 * for the fragment instance, the second only while a view exists.
 */
package com.tortalix.mvvmroot.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel;

import generic.GenericClassUtils;

/**
 * Fragment 基类：创建 VM（第一个泛型参数），视图建好后依次调用 initView、observeViewModel（每个 Fragment
 * 只一次，观察者不会叠加）、initData、initListeners
 */
public abstract class BaseVmFragment<VM extends BaseViewModel> extends Fragment {
    private VM viewModel;
    private boolean viewReady;
    private boolean observed;

    public abstract int layoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initListeners();

    public abstract void observeViewModel();

    /**
     * VM 通知显示加载框，msg 为提示文字
     */
    public abstract void showLoading(@NonNull String msg);

    public abstract void dismissLoading();

    @NonNull
    public VM getViewModel() {
        // This is null only if it is called before onCreate has run.
        return viewModel;
    }

    /**
     * 视图已建好且未销毁
     */
    public boolean isViewReady() {
        return viewReady;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication());
        // The class comes from the nearest superclass argument that is a concrete class. A
        // subclass that leaves VM as a type variable makes this throw IllegalArgumentException.
        viewModel = new ViewModelProvider(this, factory).get(GenericClassUtils.<VM>getGenericClass(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        if (!observed) {
            observed = true;
            // The observers use the fragment itself as lifecycle owner, not its view's owner, so
            // they are not removed in onDestroyView. A second view of the same fragment would add
            // duplicates without the flag.
            viewModel.loadingState().showLoading().observe(this, this::showLoading);
            viewModel.loadingState().hideLoading().observe(this, it -> dismissLoading());
            observeViewModel();
        }
        initData();
        initListeners();
        // This is set last, so isViewReady() still reports false while initView, initData and
        // initListeners run.
        viewReady = true;
    }

    @Override
    public void onDestroyView() {
        // This is cleared before super, so code that runs during the view's teardown already sees
        // it as gone.
        viewReady = false;
        super.onDestroyView();
    }
}
