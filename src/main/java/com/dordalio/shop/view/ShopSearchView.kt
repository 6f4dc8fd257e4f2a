/*
 * Inflates the search box layout into itself, reads an optional hint from its XML attribute and
 * wires the buttons. The clear icon follows the text and shows only while the field is non-empty.
 * The search button and the keyboard's search action both go through search(). search() hides the
 * keyboard and passes the trimmed text to onSearch.
 */
package com.dordalio.shop.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.dordalio.shop.R
import com.dordalio.shop.databinding.ViewShopSearchBinding
import ext.onClick
import utils.KeyboardUtils

/**
 * The shop's search box: a field with a clear button and a search button; the search button or
 * the keyboard's search key hands the word to onSearch.
 */
class ShopSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    val binding = ViewShopSearchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until the host sets it; until then a search only hides the keyboard.
     */
    var onSearch: ((String) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShopSearchView)
        a.getString(R.styleable.ShopSearchView_search_hint)?.let { binding.etSearch.hint = it }
        // The typed array is recycled right after the hint is read, as TypedArray requires.
        a.recycle()
        // Hidden at the start because the watcher fires only when the text changes.
        binding.ivSearchDelete.isVisible = false
        binding.etSearch.doAfterTextChanged { binding.ivSearchDelete.isVisible = !it.isNullOrEmpty() }
        binding.ivSearchDelete.onClick { binding.etSearch.setText("") }
        binding.tvSearch.onClick { search() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
    }

    /** Puts a word in the box (e.g. a history word) without searching. */
    fun setSearchWord(word: String) {
        binding.etSearch.setText(word)
        // The cursor goes to the end of the word. setText also triggers the watcher, so the clear
        // icon shows for a non-empty word.
        binding.etSearch.setSelection(word.length)
    }

    private fun search() {
        KeyboardUtils.hideKeyboard(binding.etSearch)
        onSearch?.invoke(binding.etSearch.text.toString().trim())
    }
}
