/*
 * Empty view model for the map screen that adds nothing to BaseViewModel.
 */
package com.my.freight.activity.map;

import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel;

public final class MapViewModel extends BaseViewModel {
}
