/*
 * Loads one page at a time of goods search results for a category screen, through a single method
 * that serves both refresh and load-more. A first or refresh call drives the refreshing flag and
 * the screen-level load status, and replaces the list via goodsList. Any other call drives
 * loadingMore and posts only the new page to moreGoodsList, leaving the screen status alone.
 * hasMore is set from each page's size and cleared on failure, so the caller can stop asking for
 * more pages.
 */
package com.dordalio.shop.ui.category

import androidx.lifecycle.MutableLiveData
import com.dalvovex.common.common.loadsir.LoadContentStatus
import com.dordalio.shop.entity.category.GoodsCategoryEntity
import com.dordalio.shop.entity.goods.AllGoodsType
import com.dordalio.shop.entity.goods.RuleType
import com.dordalio.shop.entity.goods.SortRule
import com.dordalio.shop.entity.goods.GoodsSortRuleKt.getGoodsPointRuleList
import com.dordalio.shop.entity.home.GoodsEntity
import com.dordalio.shop.network.request.shopApi
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest

class CategoryLevelViewModel : BaseViewModel() {

    /**
     * Also sets the page number: page = start / pageSize + 1, so start 0 gives page 1, start 20
     * gives page 3, and start 25 also gives page 3 because of integer division.
     */
    private var pageSize = 10

    private val refreshing = MutableLiveData<Boolean>()
    val refreshingLiveData
        get() = refreshing

    private val refreshedGoods = MutableLiveData<List<GoodsEntity>>()
    val goodsList
        get() = refreshedGoods

    private val moreGoods = MutableLiveData<List<GoodsEntity>>()
    val moreGoodsList
        get() = moreGoods

    private val loadingMore = MutableLiveData<Boolean>()
    val loadingMoreLiveData
        get() = loadingMore

    private val loadStatus = MutableLiveData<LoadContentStatus>()
    val loadStatusLiveData
        get() = loadStatus

    private val hasMore = MutableLiveData<Boolean>()
    val hasMoreLiveData
        get() = hasMore

    fun getGoodsData(
        isFirst: Boolean,
        isRefresh: Boolean,
        start: Int,
        selectAllGoodsType: AllGoodsType,
        selectGoodsCategory: GoodsCategoryEntity?,
        selectSortRule: SortRule
    ) {
        // Score bounds are sent only for POINT_SORT, taken from the last entry in
        // getGoodsPointRuleList whose ruleType matches. For any other rule, or when no entry
        // matches, both bounds are null.
        launchRequest(block = {
            if (isFirst) loadStatusLiveData.value = LoadContentStatus.DEFAULT_LOADING
            if (isRefresh || isFirst) refreshing.value = true else loadingMore.value = true
            val goodsEntities = shopApi().searchGoods(
                page = start / pageSize + 1,
                pageSize = pageSize,
                goodsType = if (selectAllGoodsType == AllGoodsType.AllGoodsPoint) 1 else 2,
                levelType = selectGoodsCategory?.levelType,
                typeId = selectGoodsCategory?.typeId,
                goodsScorestart = selectSortRule.takeIf { it == SortRule.POINT_SORT }
                    ?.let { rule ->
                        getGoodsPointRuleList().findLast { it.ruleType == rule.ruleType }
                            ?.goodsScorestart
                    },

                goodsScoreEnd = selectSortRule.takeIf { it == SortRule.POINT_SORT }
                    ?.let { rule ->
                        getGoodsPointRuleList().findLast { it.ruleType == rule.ruleType }
                            ?.goodsScoreEnd
                    },
                sort = when (selectSortRule.ruleType) {
                    // Only the two price rules map to a sort code, 1 for up and 2 for down. Every
                    // other rule sends null.
                    RuleType.PRICE_UP_SORT -> 1
                    RuleType.PRICE_DOWN_SORT -> 2
                    else -> null
                }
            ).apiData()
            hasMoreLiveData.value = goodsEntities.size >= pageSize
            if (isFirst || isRefresh) {
                // Only first and refresh calls change the load status, so an empty load-more page
                // keeps the list on screen instead of showing the empty view.
                if (goodsEntities.isEmpty()) {
                    loadStatusLiveData.value = LoadContentStatus.DEFAULT_EMPTY
                } else {
                    loadStatusLiveData.value = LoadContentStatus.SUCCESS
                }
            }
            if (isRefresh || isFirst) {
                // A refresh replaces the whole list. A load-more result goes to a separate
                // LiveData holding just that page, for the observer to append.
                goodsList.value = goodsEntities
                refreshing.value = false
            } else {
                moreGoodsList.value = goodsEntities
                loadingMore.value = false
            }
        }, error = {
            if (isFirst || isRefresh) {
                // A failed load-more shows no error page. Only its spinner stops, and hasMore
                // becomes false, so paging halts until the next refresh.
                loadStatusLiveData.value = LoadContentStatus.DEFAULT_ERROR
            }
            if (!isRefresh && !isFirst) {
                loadingMore.value = false
            } else {
                refreshing.value = false
            }
            hasMoreLiveData.value = false
        })
    }
}
