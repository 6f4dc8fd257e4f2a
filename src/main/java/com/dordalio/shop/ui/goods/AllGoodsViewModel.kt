/*
 * Loads goods categories and paged goods search results from the shop API and publishes them, with
 * their loading states, through LiveData. getGoodsData turns the chosen goods type, category and
 * sort rule into search parameters, then sends first-load or refresh results to goodsList and
 * further pages to moreGoodsList. Each request runs in launchRequest, whose error block clears the
 * flags the request raised.
 */
package com.dordalio.shop.ui.goods

import androidx.lifecycle.MutableLiveData
import com.dalvovex.common.common.loadsir.LoadContentStatus
import com.dordalio.shop.entity.category.GoodsCategoryEntity
import com.dordalio.shop.entity.goods.AllGoodsType
import com.dordalio.shop.entity.goods.RuleType
import com.dordalio.shop.entity.goods.SortRule
import com.dordalio.shop.entity.goods.GoodsSortRuleKt.getGoodsPointRuleList
import com.dordalio.shop.entity.home.GoodsEntity
import com.dordalio.shop.network.request.getShopApi
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest

class AllGoodsViewModel : BaseViewModel() {
	/**
	 * 分类
	 */
	val categoryLoadStatus = MutableLiveData<LoadContentStatus>()
	/**
	 * The first entry is a locally added "全部" category whose levelType and typeId are null, so
	 * picking it sends no category filter.
	 */
	val categoryList = MutableLiveData<List<GoodsCategoryEntity>>()

	//商品列表
	private val pageSize = 10
	val refreshing = MutableLiveData<Boolean>()
	val loadingMore = MutableLiveData<Boolean>()
	val goodsList = MutableLiveData<List<GoodsEntity>>()
	val moreGoodsList = MutableLiveData<List<GoodsEntity>>()
	val goodsStatus = MutableLiveData<LoadContentStatus>()
	/**
	 * True when the last page came back full, e.g. 10 of pageSize 10; a shorter page or any
	 * failure sets it false.
	 */
	val hasMore = MutableLiveData<Boolean>()


	// 请求商品种类
	fun fetchCategory() {
		launchRequest(
			block = {
				categoryLoadStatus.value = LoadContentStatus.DEFAULT_LOADING
				val result = getShopApi().getGoodsCategory()
				val data = (result.apiData() as MutableList<GoodsCategoryEntity>).apply {
					// leading "all" entry ahead of the fetched categories
					add(0, GoodsCategoryEntity(null, null, null, null, "全部", null, null, null, null, null, false))
				}
				categoryList.value = data
				if (data.isNotEmpty()) {
					categoryLoadStatus.value = LoadContentStatus.SUCCESS
				} else {
					categoryLoadStatus.value = LoadContentStatus.DEFAULT_EMPTY
				}
			},
			error = {
				categoryLoadStatus.value = LoadContentStatus.DEFAULT_ERROR
			}
		)
	}

	// 请求商品列表
	fun getGoodsData(
		isFirst: Boolean,
		isRefresh: Boolean,
		start: Int,
		selectAllGoodsType: AllGoodsType,
		selectGoodsCategory: GoodsCategoryEntity?,
		selectSortRule: SortRule,
	) {
		// The page number is derived from the item offset: start 20 with pageSize 10 gives page 3.
		// The goods type is 1 for AllGoodsPoint and 2 otherwise, and a point range is sent only
		// for POINT_SORT, taken from the last list rule whose ruleType matches.
		launchRequest(
			block = {
				if (isFirst) goodsStatus.value = LoadContentStatus.DEFAULT_LOADING
				if (isRefresh || isFirst) refreshing.value = true
				else loadingMore.value = true
				val result = getShopApi().searchGoods(
					page = start / pageSize + 1,
					pageSize = pageSize,
					goodsType = if (selectAllGoodsType == AllGoodsType.AllGoodsPoint) 1 else 2,
					levelType = selectGoodsCategory?.levelType,
					typeId = selectGoodsCategory?.typeId,
					goodsScorestart = if (selectSortRule == SortRule.POINT_SORT) getGoodsPointRuleList().lastOrNull { it.ruleType == selectSortRule.ruleType }?.goodsScorestart else null,
					goodsScoreEnd = if (selectSortRule == SortRule.POINT_SORT) getGoodsPointRuleList().lastOrNull { it.ruleType == selectSortRule.ruleType }?.goodsScoreEnd else null,
					sort = when (selectSortRule.ruleType) {
						// Price sorts map to 2 for descending and 1 for ascending; every other
						// rule sends no sort.
						RuleType.PRICE_DOWN_SORT -> 2
						RuleType.PRICE_UP_SORT -> 1
						else -> null
					}
				)
				val data = result.apiData() as List<GoodsEntity>
				hasMore.value = data.size >= pageSize
				if (isFirst || isRefresh)
					if (data.isEmpty()) {
						goodsStatus.value = LoadContentStatus.DEFAULT_EMPTY
					} else {
						goodsStatus.value = LoadContentStatus.SUCCESS
					}
				if (isRefresh || isFirst) {
					goodsList.value = data
					refreshing.value = false
				} else {
					// Holds only the newly fetched page, not the full list.
					moreGoodsList.value = data
					loadingMore.value = false
				}
			},
			error = {
				if (isFirst || isRefresh) {
					goodsStatus.value = LoadContentStatus.DEFAULT_ERROR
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
}
