/*
 * Spreads a fixed gap evenly across the columns of a grid by giving each cell a share of left and
 * right offset.
 */
package com.dordalio.shop.ui.home.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.DensityUtils

/**
 * Even gaps between the cells of a grid: every column gets the same share of the gaps, so the
 * cells keep one width.
 */
class CategoryAverageMarginDecoration(private val space: Int = DensityUtils.dpToPx(8f).toInt()) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = parent.getChildAdapterPosition(view) % spanCount
        // For 2 columns and a space of 8: column 0 gets left 0 and right 4, and column 1 gets left
        // 4 and right 0. Each cell loses 4 and the middle gap is 8. A layout manager that is not a
        // grid counts as one column.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        outRect.bottom = space
    }
}
