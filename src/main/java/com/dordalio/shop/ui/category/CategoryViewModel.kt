/*
 * Loads goods categories and tracks which one is selected. fetchCategory keeps only categories
 * that have children, marks the first as selected, publishes the list and sets the load status.
 * selectCategory then changes the isSelect flags in place on those same objects and republishes
 * the list.
 */
package com.dordalio.shop.ui.category

import androidx.lifecycle.MutableLiveData
import com.dalvovex.common.common.loadsir.LoadContentStatus
import com.dordalio.shop.entity.category.GoodsCategoryEntity
import com.dordalio.shop.network.request.shopApi
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.tortalix.mvvmroot.ext.launchRequest

/**
 * 商品分类 viewModel
 */
class CategoryViewModel : BaseViewModel() {

    private val loadStatus = MutableLiveData<LoadContentStatus>()
    val loadStatusLiveData
        get() = loadStatus

    private val categories = MutableLiveData<List<GoodsCategoryEntity>>()
    val categoriesLiveData
        get() = categories

    /**
     * 获取商品类目
     */
    fun fetchCategory() {
        launchRequest(block = {
            loadStatusLiveData.value = LoadContentStatus.DEFAULT_LOADING
            shopApi().getGoodsCategory().apiData()
                .filter { !it.children.isNullOrEmpty() }
                .toList()
                .apply {
                    // Set before posting, so the first observer update already shows the default
                    // selection.
                    firstOrNull()?.isSelect = true
                    categories.value = this
                    if (this.isEmpty()) {
                        loadStatusLiveData.value = LoadContentStatus.DEFAULT_EMPTY
                    } else {
                        loadStatusLiveData.value = LoadContentStatus.SUCCESS
                    }
                }
        }, error = {
            loadStatusLiveData.value = LoadContentStatus.DEFAULT_ERROR
        })
    }

    /**
     * 选中类目分组
     */
    fun selectCategory(selectCategoryEntity: GoodsCategoryEntity) {
        categories.value?.onEach {
            // Selection follows equality: every entry equal to the argument becomes selected. If
            // the argument is not in the list, nothing stays selected.
            it.isSelect = it == selectCategoryEntity
        }
        // The entries were changed in place, so setting the same list again is what notifies
        // observers.
        categories.value = categories.value
    }
}
