/*
 * Empty base ViewModel type for common list activities to extend.
 */
package com.dalvovex.common.common.activitylist;

import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel;

public abstract class BaseCommonListActivityViewModel extends BaseViewModel {
}
