/*
 * Runs goods search over two panels that swap: the history panel, filled from searchHistory, and
 * the result panel with a count and a two-column paged grid. search() is the single entry point,
 * whether the word comes from the search box or a tapped history word. It remembers the word,
 * swaps the panels and asks for the first page. Load-more and the LoadSir retry reuse the
 * remembered word, with the number of goods already shown as the offset. The view model answers
 * through total, goodsList, moreGoodsList, loadStatus and hasMore.
 */
package com.dordalio.shop.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.loading.LoadSirUtil
import com.dalvovex.common.base.BaseViewBindActivity
import com.dordalio.shop.databinding.ActivitySearchBinding
import com.dordalio.shop.room.database.ShopDatabase
import com.dordalio.shop.ui.goods.GoodsDetailsActivity
import com.dordalio.shop.ui.home.adapter.GoodsAdapter
import com.dordalio.shop.ui.home.decoration.CategoryAverageMarginDecoration
import com.dordalio.shop.ui.search.adapter.SearchHistoryWordAdapter
import com.kingja.loadsir.core.LoadService
import com.my.freight.common.util.ToastUtils
import ext.onClick

/**
 * 搜索: the words searched before (newest first; tap one to search it again, or clear them), and
 * the goods whose name holds the word, ten a page, with their count.
 */
class SearchActivity : BaseViewBindActivity<SearchViewModel, ActivitySearchBinding>() {

    private val goodsAdapter by lazy { GoodsAdapter() }
    private val historyAdapter by lazy { SearchHistoryWordAdapter() }
    private lateinit var loadService: LoadService<Any>
    /**
     * The last accepted word, empty until the first search. Retry and load-more read it, so later
     * pages match the first.
     */
    private var searchWord = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // the history lives in the shop's database, which the view model finds open (getDatabase
        // works on the class's statics; Kotlin reaches the Java companion through an instance)
        ShopDatabase.Companion().getDatabase()
        super.onCreate(savedInstanceState)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.apply {
            shopSearchView.onSearch = { search(it) }
            // A tapped word is written into the box before the search runs, so the box and the
            // results show the same word.
            historyAdapter.itemClickListener = {
                shopSearchView.setSearchWord(it.searchWord)
                search(it.searchWord)
            }
            ivDelete.onClick { ShopDatabase.getInstance().searchWordHistoryDao.deleteAll() }
            rvGoods.layoutManager = GridLayoutManager(this@SearchActivity, 2)
            rvGoods.addItemDecoration(CategoryAverageMarginDecoration())
            rvGoods.adapter = goodsAdapter
            goodsAdapter.setOnItemClickListener { _, _, position ->
                GoodsDetailsActivity.start(this@SearchActivity, goodsAdapter.data[position].goodsId)
            }
            loadService = LoadSirUtil.getLoadSir().register(refreshLayout) { viewModel.fetchSearchData(true, 0, searchWord) }
            // Pull-to-refresh is off, so a new search is the only way back to page one.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnLoadMoreListener { viewModel.fetchSearchData(false, goodsAdapter.data.size, searchWord) }
            clSearchResult.isVisible = false
        }
    }

    override fun initListeners() {
        viewModel.searchHistory.observe(this) { words ->
            viewBinding.flSearchHistory.removeAllViews()
            historyAdapter.setList(words)
            // the flow layout holds the adapter's rows itself
            words.indices.forEach {
                // Each row is created with view type 0, bound by hand and added to the flow
                // layout. The layout was cleared above, so an update does not stack old rows.
                val holder = historyAdapter.createViewHolder(viewBinding.flSearchHistory, 0)
                historyAdapter.bindViewHolder(holder, it)
                viewBinding.flSearchHistory.addView(holder.itemView)
            }
            // The history panel shows only when there are words and no results are on screen. A
            // history update during a search leaves the results panel as it is.
            viewBinding.clSearchHistory.isVisible = words.isNotEmpty() && !viewBinding.clSearchResult.isVisible
        }
        viewModel.total.observe(this) { viewBinding.tvResultCount.text = "共找到${it}件商品" }
        viewModel.goodsList.observe(this) { goodsAdapter.setList(it) }
        viewModel.moreGoodsList.observe(this) { goodsAdapter.addData(it) }
        viewModel.loadStatus.observe(this) { LoadSirUtil.showStatus(loadService, it) }
        viewModel.loadMoreLoading.observe(this) { if (!it) viewBinding.refreshLayout.finishLoadMore() }
        viewModel.hasMore.observe(this) { viewBinding.refreshLayout.setNoMoreData(!it) }
    }

    private fun search(word: String) {
        // Words from the box arrive trimmed, so a blank entry also lands here. The previous word
        // and results stay unchanged.
        if (word.isEmpty()) {
            ToastUtils.showToast(this, "请输入商品名称")
            return
        }
        searchWord = word
        viewBinding.clSearchHistory.isVisible = false
        viewBinding.clSearchResult.isVisible = true
        viewModel.fetchSearchData(true, 0, word)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }
}
