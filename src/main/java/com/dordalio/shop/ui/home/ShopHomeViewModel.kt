/*
 * Loads the points shop home screen and publishes every result through LiveData. A first load or
 * refresh fetches the banners and the user's points, then the first page of goods. Otherwise only
 * the next page of goods is fetched. The refreshing and loadingMore flags are set at the start of
 * a request and cleared when it ends. loadStatus changes only on a first load or a refresh.
 */
package com.dordalio.shop.ui.home

import androidx.lifecycle.MutableLiveData
import com.dalvovex.common.common.loadsir.LoadContentStatus
import com.dordalio.shop.entity.home.GoodsEntity
import com.dordalio.shop.entity.home.HomeShopBannerEntity
import com.dordalio.shop.entity.home.UserPointEntity
import com.dordalio.shop.network.request.shopApi
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest as launch
import fallback.Fallbacks

/**
 * 功能：积分商城主页 ViewModel
 */
class ShopHomeViewModel : BaseViewModel() {

    val refreshing = MutableLiveData<Boolean>()
    val loadingMore = MutableLiveData<Boolean>()
    val banners = MutableLiveData<List<HomeShopBannerEntity>>()
    val goodsList = MutableLiveData<List<GoodsEntity>>()
    val moreGoods = MutableLiveData<List<GoodsEntity>>()
    val loadStatus = MutableLiveData<LoadContentStatus>()
    val hasMore = MutableLiveData<Boolean>()
    val userPoint = MutableLiveData<UserPointEntity>()

    /**
     * Converts the start offset into a page number: with start = 20 and a size of 10, page 3 is
     * requested.
     */
    private var pageSize = 10

    /**
     * start is the number of goods already loaded; isFirst or isRefresh selects a full reload
     * instead of a next-page load.
     */
    fun getData(isFirst: Boolean, isRefresh: Boolean, start: Int) {
        launch(
            block = {
                if (isFirst) loadStatus.value = LoadContentStatus.DEFAULT_LOADING
                if (isRefresh || isFirst) {
                    refreshing.value = true
                    // Banners and points are awaited one after the other, before the goods request
                    // begins.
                    banners.value = shopApi().getHomeBanner().apiData()
                    userPoint.value = shopApi().getUserPoint(userId = Fallbacks.userId()).apiData()
                } else {
                    loadingMore.value = true
                }
                val goods = shopApi().searchGoods(
                        saleOnly = 1,
                        page = (start / pageSize) + 1,
                        pageSize = pageSize).apiData()
                // A full page means more items may follow
                hasMore.value = goods.size >= pageSize
                if (isFirst || isRefresh) {
                    // Only an empty first page or refreshed page shows the empty state; an empty
                    // next page just sets hasMore to false.
                    if (goods.isEmpty()) {
                        loadStatus.value = LoadContentStatus.DEFAULT_EMPTY
                    } else {
                        loadStatus.value = LoadContentStatus.SUCCESS
                    }
                }
                if (!isRefresh && !isFirst) {
                    // Next-page results go to moreGoods and leave goodsList unchanged.
                    moreGoods.value = goods
                    loadingMore.value = false
                } else {
                    goodsList.value = goods
                    refreshing.value = false
                }
            },
            error = {
                if (isFirst || isRefresh) {
                    // Setting hasMore to false after an error stops further next-page loads until
                    // a reload succeeds.
                    loadStatus.value = LoadContentStatus.DEFAULT_ERROR
                }
                if (isRefresh || isFirst) {
                    refreshing.value = false
                } else {
                    loadingMore.value = false
                }
                hasMore.value = false
            }
        )
    }

    /**
     * Reloads only the user's points, without a loading dialog.
     */
    fun refreshUserPoint() {
        launch(
                block = {
                    userPoint.value = shopApi().getUserPoint(userId = Fallbacks.userId()).apiData()
                },
                isShowDialog = false
        )
    }

}
