package com.dordalio.shop.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.loading.LoadSirUtil
import com.dalvovex.common.base.BaseViewBindActivity
import com.dordalio.shop.databinding.ActivityShopHomeBinding
import com.dordalio.shop.ui.home.adapter.GoodsAdapter
import com.dordalio.shop.ui.home.decoration.CategoryAverageMarginDecoration
import com.dordalio.shop.utils.HomeBannerImageLoader
import com.kingja.loadsir.core.LoadService

/**
 * 积分商城主页: banners, the points balance and the recommended goods, ten a page; the ways to
 * all goods, search and the orders.
 */
class ShopHomeActivity : BaseViewBindActivity<ShopHomeViewModel, ActivityShopHomeBinding>() {

    private val goodsAdapter by lazy { GoodsAdapter() }
    private lateinit var loadService: LoadService<Any>

    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.apply {
            bannerHome.setImageLoader(HomeBannerImageLoader())
            rvGoods.layoutManager = GridLayoutManager(this@ShopHomeActivity, 2)
            rvGoods.addItemDecoration(CategoryAverageMarginDecoration())
            rvGoods.adapter = goodsAdapter
            loadService = LoadSirUtil.getLoadSir().register(refreshLayout) { viewModel.getData(true, false, 0) }
            refreshLayout.setOnRefreshListener { viewModel.getData(false, true, 0) }
            refreshLayout.setOnLoadMoreListener { viewModel.getData(false, false, goodsAdapter.data.size) }
        }
        viewModel.getData(true, false, 0)
    }

    override fun initListeners() {
        viewModel.banners.observe(this) { viewBinding.bannerHome.setImages(it).start() }
        viewModel.userPoint.observe(this) { viewBinding.tvPoint.text = (it.points ?: 0).toString() }
        viewModel.goodsList.observe(this) { goodsAdapter.setList(it) }
        viewModel.moreGoods.observe(this) { goodsAdapter.addData(it) }
        viewModel.loadStatus.observe(this) { LoadSirUtil.showStatus(loadService, it) }
        viewModel.refreshing.observe(this) { if (!it) viewBinding.refreshLayout.finishRefresh() }
        viewModel.loadingMore.observe(this) { if (!it) viewBinding.refreshLayout.finishLoadMore() }
        viewModel.hasMore.observe(this) { viewBinding.refreshLayout.setNoMoreData(!it) }
    }

    override fun onRestart() {
        super.onRestart()
        // back from an order: the balance may have changed
        viewModel.refreshUserPoint()
    }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, ShopHomeActivity::class.java))
        }
    }
}
