/*
 * Lists goods filtered by a type tab row, a category tab row and the sort bar, two goods per row.
 * The type tabs come from AllGoodsType at once, while the category tabs are rebuilt each time
 * categoryList emits. Every change, as well as refresh, retry and load-more, goes through load(),
 * which reads the current type, category and rule. onTab, shared with CategoryLevelActivity, turns
 * a tab selection into a lambda.
 */
package com.dordalio.shop.ui.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.loading.LoadSirUtil
import com.dalvovex.common.base.BaseViewBindActivity
import com.dordalio.shop.databinding.ActivityAllGoodsBinding
import com.dordalio.shop.entity.category.GoodsCategoryEntity
import com.dordalio.shop.entity.goods.AllGoodsType
import com.dordalio.shop.ui.category.CategoryActivity
import com.dordalio.shop.ui.home.adapter.GoodsAdapter
import com.dordalio.shop.ui.home.decoration.CategoryAverageMarginDecoration
import com.google.android.material.tabs.TabLayout
import com.kingja.loadsir.core.LoadService
import ext.onClick

/**
 * 全部商品: points or cash goods, the category tabs ("全部" first), the sort bar and the goods,
 * ten a page; the category icon opens the category page.
 */
class AllGoodsActivity : BaseViewBindActivity<AllGoodsViewModel, ActivityAllGoodsBinding>() {

    private val goodsAdapter by lazy { GoodsAdapter() }
    private lateinit var loadService: LoadService<Any>
    private lateinit var sortBar: GoodsSortBar
    private var goodsType = AllGoodsType.AllGoodsPoint
    private var category: GoodsCategoryEntity? = null

    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.apply {
            AllGoodsType.values().forEach { tabLayoutGoods.addTab(tabLayoutGoods.newTab().setText(it.title).setTag(it)) }
            // The type tabs are added before this listener, so selecting the first of them on
            // adding loads nothing, and goodsType keeps its initial value until the user picks a
            // tab.
            tabLayoutGoods.addOnTabSelectedListener(onTab { goodsType = it.tag as AllGoodsType; load() })
            tabLayoutCategory.addOnTabSelectedListener(onTab { category = it.tag as GoodsCategoryEntity?; load() })
            // Built before any category tab arrives, since their selection calls load(), which
            // reads sortBar.rule.
            sortBar = GoodsSortBar(tvDefaultSort, tvPriceSort, tvPointSort) { load() }
            ivCategory.onClick { CategoryActivity.start(this@AllGoodsActivity) }
            rvGoods.layoutManager = GridLayoutManager(this@AllGoodsActivity, 2)
            rvGoods.addItemDecoration(CategoryAverageMarginDecoration())
            rvGoods.adapter = goodsAdapter
            goodsAdapter.setOnItemClickListener { _, _, position ->
                GoodsDetailsActivity.start(this@AllGoodsActivity, goodsAdapter.data[position].goodsId)
            }
            loadService = LoadSirUtil.getLoadSir().register(refreshLayout) { load() }
            refreshLayout.setOnRefreshListener { load(isRefresh = true) }
            refreshLayout.setOnLoadMoreListener { load(isFirst = false, start = goodsAdapter.data.size) }
        }
        // Goods are not requested here: the first load comes from the first category tab being
        // selected when categoryList emits.
        viewModel.fetchCategory()
    }

    override fun initListeners() {
        viewModel.categoryList.observe(this) { list ->
            viewBinding.tabLayoutCategory.apply {
                // After removing, the first tab added is selected anew, so each emission resets
                // the category to the new first entry, whatever was chosen before.
                removeAllTabs()
                // the first tab ("全部") is selected as it is added, which loads the goods
                list.forEach { addTab(newTab().setText(it.name).setTag(it)) }
            }
        }
        viewModel.goodsList.observe(this) { goodsAdapter.setList(it) }
        viewModel.moreGoodsList.observe(this) { goodsAdapter.addData(it) }
        viewModel.goodsStatus.observe(this) { LoadSirUtil.showStatus(loadService, it) }
        viewModel.refreshing.observe(this) { if (!it) viewBinding.refreshLayout.finishRefresh() }
        viewModel.loadingMore.observe(this) { if (!it) viewBinding.refreshLayout.finishLoadMore() }
        viewModel.hasMore.observe(this) { viewBinding.refreshLayout.setNoMoreData(!it) }
    }

    private fun load(isFirst: Boolean = true, isRefresh: Boolean = false, start: Int = 0) {
        // Same flags as CategoryLevelActivity's load, plus the goods type chosen in the upper
        // tabs.
        viewModel.getGoodsData(isFirst && !isRefresh, isRefresh, start, goodsType, category, sortBar.rule)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AllGoodsActivity::class.java))
        }

        /** A tab listener that acts on the selected tab only. */
        fun onTab(selected: (TabLayout.Tab) -> Unit) = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = selected(tab)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselection does nothing, so tapping the tab already chosen does not reload.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
    }
}
