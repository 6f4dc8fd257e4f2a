/*
 * Binds each stored search word to a row that shows its text, and passes a tap on that row to
 * itemClickListener with the matching entry.
 */
package com.dordalio.shop.ui.search.adapter

import com.dordalio.shop.R
import com.dordalio.shop.databinding.ViewSearchWordBinding
import com.dordalio.shop.entity.search.SearchWordHistoryEntity
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingHolder
import utils.KeyboardUtils

class SearchHistoryWordAdapter :
    BaseViewBindingAdapter<SearchWordHistoryEntity, ViewSearchWordBinding>(
        ViewSearchWordBinding::inflate, R.layout.view_search_word
    ) {

    var itemClickListener: ((searchWordHistoryEntity: SearchWordHistoryEntity) -> Unit)? = null

    override fun convert(
        holder: BaseViewBindingHolder<ViewSearchWordBinding>,
        item: SearchWordHistoryEntity
    ) {
        holder.binding.apply {
            // The click handler is set again on every bind and captures the current item, so a
            // recycled row reports the entry it now shows. Nothing happens while the listener is
            // null.
            KeyboardUtils.onClick(root) {
                itemClickListener?.invoke(item)
            }
            tvWord.text = item.searchWord
        }
    }
}
