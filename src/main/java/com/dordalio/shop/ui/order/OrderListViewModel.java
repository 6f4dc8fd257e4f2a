/*
 * Order list view model with no members of its own; all behaviour comes from
 * BaseCommonListActivityViewModel.
 */
package com.dordalio.shop.ui.order;

import com.dalvovex.common.common.activitylist.BaseCommonListActivityViewModel;

public final class OrderListViewModel extends BaseCommonListActivityViewModel {
}
