/*
 * Lists the goods of one category, chosen among tabs built from the JSON list passed by start, two
 * goods per row. All loading goes through load(), which sends the selected tab's category, the
 * sort bar's rule and the fixed type AllGoodsPoint to the view model. Tab selection, the sort bar,
 * the status page's retry, pull-to-refresh and load-more all call it, and the view model's
 * LiveData fill or extend the adapter and end the refresh indicators.
 */
package com.dordalio.shop.ui.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.loading.LoadSirUtil
import com.dalvovex.common.base.BaseViewBindActivity
import com.dordalio.shop.databinding.ActivityCategoryLevelBinding
import com.dordalio.shop.entity.category.GoodsCategoryEntity
import com.dordalio.shop.entity.goods.AllGoodsType
import com.dordalio.shop.ui.goods.AllGoodsActivity
import com.dordalio.shop.ui.goods.GoodsDetailsActivity
import com.dordalio.shop.ui.goods.GoodsSortBar
import com.dordalio.shop.ui.home.adapter.GoodsAdapter
import com.dordalio.shop.ui.home.decoration.CategoryAverageMarginDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kingja.loadsir.core.LoadService

/**
 * A category's goods: the sibling categories as tabs (the chosen one selected), the sort bar and
 * the goods, ten a page.
 */
class CategoryLevelActivity : BaseViewBindActivity<CategoryLevelViewModel, ActivityCategoryLevelBinding>() {

    private val goodsAdapter by lazy { GoodsAdapter() }
    private lateinit var loadService: LoadService<Any>
    private lateinit var sortBar: GoodsSortBar
    private var category: GoodsCategoryEntity? = null

    override fun initialize(savedInstanceState: Bundle?) {
        // The TypeToken keeps the element type, so Gson rebuilds GoodsCategoryEntity objects
        // instead of plain maps.
        val categories: List<GoodsCategoryEntity> =
            Gson().fromJson(intent.getStringExtra(CATEGORIES), object : TypeToken<List<GoodsCategoryEntity>>() {}.type)
        viewBinding.apply {
            // The sort bar is created before any tab exists, because selecting a tab calls load(),
            // which reads sortBar.rule.
            sortBar = GoodsSortBar(tvDefaultSort, tvPriceSort, tvPointSort) { load() }
            rvGoods.layoutManager = GridLayoutManager(this@CategoryLevelActivity, 2)
            rvGoods.addItemDecoration(CategoryAverageMarginDecoration())
            rvGoods.adapter = goodsAdapter
            goodsAdapter.setOnItemClickListener { _, _, position ->
                GoodsDetailsActivity.start(this@CategoryLevelActivity, goodsAdapter.data[position].goodsId)
            }
            loadService = LoadSirUtil.getLoadSir().register(refreshLayout) { load() }
            refreshLayout.setOnRefreshListener { load(isRefresh = true) }
            // start is the count already shown, for example 20 after two pages.
            refreshLayout.setOnLoadMoreListener { load(isFirst = false, start = goodsAdapter.data.size) }
            // The listener is attached before the tabs are added, so adding the tab at POSITION as
            // selected sets category and makes the first load; nothing else in initialize starts
            // loading.
            tabLayoutCategory.addOnTabSelectedListener(AllGoodsActivity.onTab { category = it.tag as GoodsCategoryEntity; load() })
            categories.forEachIndexed { index, it ->
                tabLayoutCategory.addTab(tabLayoutCategory.newTab().setText(it.name).setTag(it), index == intent.getIntExtra(POSITION, 0))
            }
        }
    }

    override fun initListeners() {
        viewModel.goodsList.observe(this) { goodsAdapter.setList(it) }
        viewModel.moreGoodsList.observe(this) { goodsAdapter.addData(it) }
        viewModel.loadStatusLiveData.observe(this) { LoadSirUtil.showStatus(loadService, it) }
        viewModel.refreshingLiveData.observe(this) { if (!it) viewBinding.refreshLayout.finishRefresh() }
        viewModel.loadingMoreLiveData.observe(this) { if (!it) viewBinding.refreshLayout.finishLoadMore() }
        // Load-more is switched off once the view model reports no further page.
        viewModel.hasMoreLiveData.observe(this) { viewBinding.refreshLayout.setNoMoreData(!it) }
    }

    private fun load(isFirst: Boolean = true, isRefresh: Boolean = false, start: Int = 0) {
        // A pull-to-refresh is never passed as a first load: load(isRefresh = true) sends false,
        // true, 0, while a tab change sends true, false, 0.
        viewModel.getGoodsData(isFirst && !isRefresh, isRefresh, start, AllGoodsType.AllGoodsPoint, category, sortBar.rule)
    }

    companion object {
        private const val CATEGORIES = "categories"
        private const val POSITION = "position"

        fun start(context: Context, categories: List<GoodsCategoryEntity>, position: Int) {
            context.startActivity(Intent(context, CategoryLevelActivity::class.java)
                .putExtra(CATEGORIES, Gson().toJson(categories))
                .putExtra(POSITION, position))
        }
    }
}
