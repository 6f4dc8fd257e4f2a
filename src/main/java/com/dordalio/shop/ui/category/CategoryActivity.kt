/*
 * Draws the category tree from one LiveData: each emission refills the left list and hands the
 * right list the children of the first-level entry marked selected. A tap on the left only calls
 * selectCategory, so the right side changes when the list emits again. Taps on the right open
 * CategoryLevelActivity either with the tapped entry alone or with its parent's children and the
 * child's index as the selected tab.
 */
package com.dordalio.shop.ui.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.loading.LoadSirUtil
import com.dalvovex.common.base.BaseViewBindActivity
import com.dordalio.shop.databinding.ActivityCategoryBinding
import com.dordalio.shop.ui.category.adapter.CategoryPrimaryAdapter
import com.dordalio.shop.ui.category.adapter.CategorySecondaryAdapter
import com.kingja.loadsir.core.LoadService

/**
 * 商品分类: the first-level categories on the left; the chosen one's second-level categories on
 * the right, each with its third-level ones. A second- or third-level category opens its goods.
 */
class CategoryActivity : BaseViewBindActivity<CategoryViewModel, ActivityCategoryBinding>() {

    private val primaryAdapter by lazy { CategoryPrimaryAdapter() }
    private val secondaryAdapter by lazy { CategorySecondaryAdapter() }
    private lateinit var loadService: LoadService<Any>

    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.apply {
            rvPrimary.layoutManager = LinearLayoutManager(this@CategoryActivity)
            rvPrimary.adapter = primaryAdapter
            rvSecondary.layoutManager = LinearLayoutManager(this@CategoryActivity)
            rvSecondary.adapter = secondaryAdapter
            // The retry handler of the status page fetches again, so a failed load can be repeated
            // from that page.
            loadService = LoadSirUtil.getLoadSir().register(clCategory) { viewModel.fetchCategory() }
        }
        primaryAdapter.onItemClick = { viewModel.selectCategory(it) }
        secondaryAdapter.onItemClick = { CategoryLevelActivity.start(this, listOf(it), 0) }
        secondaryAdapter.onChildItemClick = { parent, child ->
            CategoryLevelActivity.start(this, parent.children.orEmpty(), parent.children.orEmpty().indexOf(child))
        }
        viewModel.fetchCategory()
    }

    override fun initListeners() {
        viewModel.loadStatusLiveData.observe(this) { LoadSirUtil.showStatus(loadService, it) }
        viewModel.categoriesLiveData.observe(this) { list ->
            primaryAdapter.setList(list)
            // isSelect is a nullable Boolean and only true counts; with no such entry the right
            // list is set to null.
            secondaryAdapter.setList(list.firstOrNull { it.isSelect == true }?.children)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CategoryActivity::class.java))
        }
    }
}
