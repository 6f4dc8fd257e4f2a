/*
 * Web view screen model with no state or logic beyond BaseViewModel.
 */
package com.dordalio.shop.web;

import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel;

public final class ShopWebViewViewModel extends BaseViewModel {
}
