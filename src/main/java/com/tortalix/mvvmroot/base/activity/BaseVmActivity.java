/*
 * Base activity that ties a view model to its screen. onCreate sets the content from
 * getContentView, falling back to getLayoutId, and then initialize runs a fixed order: create and
 * store the view model, observe its loading events, call initData, initView and initListeners, and
 * finally watch network state. Subclasses supply those hooks and the loading handlers. The static
 * dispatch methods turn each observed value into a call on the activity.
 */
package com.tortalix.mvvmroot.base.activity;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel;
import com.tortalix.mvvmroot.network.manager.NetworkStateManager;

import generic.GenericClassUtils;

import kotlin.jvm.internal.Intrinsics;

import netstate.NetState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseVmActivity<VM extends BaseViewModel> extends AppCompatActivity {
  /*
   * ViewModel
   */
  public VM viewModel;


  /*
   * 获取ViewModel
   */
  public final VM createViewModel() {
    ViewModelProvider.Factory factory;
    Application application = getApplication();
    Intrinsics.checkNotNullExpressionValue(application, "application");
    factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    // The provider is scoped to this activity, so get returns the instance already held in this
    // activity's ViewModelStore when there is one.
    ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
    Class<VM> vmClass = GenericClassUtils.getGenericClass(this);
    VM vm = viewModelProvider.get(vmClass);
    return vm;

  }


  @NotNull
  public final VM getViewModel() {
    VM vm = viewModel;
    // Calling before initialize has set the view model throws; the null assignment is not reached.
    if (vm == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
      vm = null;
    }
    return vm;
  }

  public final void setViewModel(@NotNull VM vm) {
    Intrinsics.checkNotNullParameter(vm, "<set-?>");
    viewModel = vm;
  }

  @Nullable
  public View getContentView() {
    return null;
  }


  @Override
  public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    // A non-null content view wins; a subclass returning null here must supply a real layout id.
    View contentView = getContentView();
    if (contentView != null) {
      setContentView(contentView);
    } else {
      setContentView(getLayoutId());
    }
    initialize(bundle);
  }

  private void initialize(Bundle savedInstanceState) {
    // The view model is stored first because observeViewModel and the init hooks read it through
    // getViewModel, which throws while it is unset.
    setViewModel(createViewModel());
    observeViewModel();
    initData(savedInstanceState);
    initView();
    initListeners();
    // Network state is observed last, with this activity as the owner, once every init hook has
    // run.
    NetworkStateManager.Companion.getInstance().getNetworkState().observe(this, it -> dispatchNetState(this, it));

  }


  public abstract void initData(@Nullable Bundle savedInstanceState);

  public abstract void initListeners();


  public abstract void initView();

  public abstract void showLoading(@NotNull String msg);

  /**
   * By default this only checks for null; override it to react to connectivity changes.
   */
  public void onNetStateChanged(@NotNull NetState netState) {
    Intrinsics.checkNotNullParameter(netState, "netState");
  }

  public abstract void hideLoading();


  public abstract int getLayoutId();

  /*
   * ViewModel中的方法回调
   */
  public final void observeViewModel() {
    // Each showLoading emission forwards its message to showLoading, and each hideLoading emission
    // calls hideLoading.
    getViewModel().loadingState().showLoading().observe(this, it -> dispatchLoadingMessage(this, it));
    getViewModel().loadingState().hideLoading().observe(this, it -> dispatchLoadingState(this, it));
  }

  /*
   * ViewModel的默认加载框
   */
  public static final void dispatchLoadingMessage(BaseVmActivity activity, String message) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // The message is checked for null before it reaches the subclass's showLoading.
    Intrinsics.checkNotNullExpressionValue(message, "message");
    activity.showLoading(message);
  }

  /*
   * ViewModel的默认Loading
   */
  public static final void dispatchLoadingState(BaseVmActivity activity, Boolean it) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // The Boolean value is not read, so every emission hides the loading indicator.
    activity.hideLoading();
  }

  /*
   * 网络监控
   */
  public static final void dispatchNetState(BaseVmActivity activity, NetState netState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullExpressionValue(netState, "netState");
    // The state is checked for null before it is forwarded to onNetStateChanged.
    activity.onNetStateChanged(netState);
  }


}
