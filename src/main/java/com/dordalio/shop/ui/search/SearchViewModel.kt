/*
 * Runs paged goods searches and publishes their progress and results through LiveData, and keeps a
 * local history of searched words. Each fetchSearchData call drives one request. A first page sets
 * loadStatus and refreshLoading and fills goodsList. A later page sets loadMoreLoading and fills
 * moreGoodsList. Both the success and error paths then call insertSearchWordHistory, which writes
 * to the same database table that searchHistory observes.
 */
package com.dordalio.shop.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalvovex.common.common.loadsir.LoadContentStatus
import com.dordalio.shop.entity.home.GoodsEntity
import com.dordalio.shop.entity.search.SearchWordHistoryEntity
import com.dordalio.shop.network.api.GxyApiResult
import com.dordalio.shop.network.request.networkApi
import com.dordalio.shop.room.database.ShopDatabase
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest

class SearchViewModel : BaseViewModel() {

    /**
     * One value serves two jobs: it turns the start offset into a page number, and it decides
     * whether hasMore is true.
     */
    private var pageSize: Int = 10
    val refreshLoading = MutableLiveData<Boolean>()
    val loadMoreLoading = MutableLiveData<Boolean>()
    val goodsList = MutableLiveData<List<GoodsEntity>>()
    val moreGoodsList = MutableLiveData<List<GoodsEntity>>()
    val loadStatus = MutableLiveData<LoadContentStatus>()
    val hasMore = MutableLiveData<Boolean>()
    val total = MutableLiveData<Int>()

    //本地历史搜索词
    val searchHistory: LiveData<List<SearchWordHistoryEntity>> =
        ShopDatabase.getInstance().searchWordHistoryDao.observeAll()

    fun fetchSearchData(
        isFirst: Boolean,
        start: Int,
        searchWord: String,
    ) {
        // The page is start / pageSize + 1, so start 20 with pageSize 10 asks for page 3. hasMore
        // is true only when a full page of 10 or more items comes back.
        launchRequest(
            block = {
                if (isFirst) {
                    loadStatus.value = LoadContentStatus.DEFAULT_LOADING
                }
                if (isFirst) refreshLoading.value = true else loadMoreLoading.value = true
                val listData: GxyApiResult<List<GoodsEntity>> = networkApi().searchGoods(
                    searchWord = searchWord, page = start / pageSize + 1, pageSize = pageSize
                )
                total.value = listData.total ?: 0
                val goodsList = listData.apiData()
                hasMore.value = goodsList.size >= pageSize
                if (isFirst) {
                    // Only a first page changes the empty or success status, so a short load-more
                    // never replaces results already shown.
                    if (goodsList.isNullOrEmpty()) loadStatus.value =
                        LoadContentStatus.DEFAULT_EMPTY else loadStatus.value =
                        LoadContentStatus.SUCCESS
                }
                if (isFirst) {
                    this.goodsList.value = goodsList
                    refreshLoading.value = false
                } else {
                    // Later pages go to moreGoodsList, so goodsList still holds only the first
                    // page.
                    this.moreGoodsList.value = goodsList
                    loadMoreLoading.value = false
                }
                //保存搜索历史到本地
                insertSearchWordHistory(searchWord)
            },
            error = {
                if (isFirst) {
                    // On failure, hasMore becomes false so paging stops, and the word is still
                    // saved to the history.
                    loadStatus.value = LoadContentStatus.DEFAULT_ERROR
                }
                if (isFirst) refreshLoading.value = false else loadMoreLoading.value = false
                hasMore.value = false
                //保存搜索历史到本地
                insertSearchWordHistory(searchWord)
            }
        )

    }

    private fun insertSearchWordHistory(searchWord: String) {
        // isShowDialog is false here, so the history write runs without the request dialog.
        launchRequest({
            //保存搜索历史到本地
            ShopDatabase.getInstance().searchWordHistoryDao.apply {
                //本地已存在就更新，否则插入
                val searchWordHistory = findByWord(searchWord)
                // A word already stored only gets a fresh searchTime, so a repeated search does
                // not add a second row.
                if (searchWordHistory != null) {
                    searchWordHistory.searchTime = System.currentTimeMillis()
                    update(searchWordHistory)
                } else {
                    insert(
                        SearchWordHistoryEntity(
                            searchWord = searchWord,
                            searchTime = System.currentTimeMillis()
                        )
                    )
                }
            }
        }, isShowDialog = false)
    }
}
