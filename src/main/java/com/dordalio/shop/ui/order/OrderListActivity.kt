/*
 * Hosts four order list fragments in a tabbed ViewPager, one for each status value 1 to 4. It
 * pushes the search keyword into all of them at once.
 */
package com.dordalio.shop.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dalvovex.common.base.BaseViewBindActivity
import com.dalvovex.common.common.adapter.SimpleFragmentPagerAdapter
import com.dalvovex.common.databinding.ActivityBaseCommonListBinding

/**
 * 我的订单: four tabs of orders by status (in progress, to receive, done, cancelled), each a
 * paged list; the search box looks for a goods name or order code in every tab.
 */
class OrderListActivity : BaseViewBindActivity<OrderListViewModel, ActivityBaseCommonListBinding>() {

    private val fragments by lazy {
        listOf("进行中" to 1, "待收货" to 2, "已完成" to 3, "已取消" to 4).map { (title, status) -> OrderListFragment(title, status) }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.apply {
            toolbar.toolbarBinding.tvTitle.text = "我的订单"
            viewSelectType.root.visibility = View.GONE
            searchLayout.setSearchHintContent("商品名称或订单号")
            // A search sets the keyword and reloads every tab, not just the visible one, so
            // switching tabs shows results for the same word.
            searchLayout.setOnSearchClickListener { key ->
                fragments.forEach {
                    it.setQueryKeyword(key)
                    it.reload()
                }
            }
            // With the limit equal to the tab count, no tab's view is torn down on switching, so
            // each list stays as loaded.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragments, fragments.map { it.argument })
            tabLayout.setupWithViewPager(viewPager)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderListActivity::class.java))
        }
    }
}
