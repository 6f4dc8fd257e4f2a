/*
 * Places children left to right and wraps to a new row when the next child and its margins would
 * overflow the width inside the padding, with at most maxLine rows shown until expanded. Every
 * child added through addView is tracked in allViews, and the remove overrides keep that list in
 * step with the real children. onMeasure sizes the rows. onLayout then detaches every child,
 * regroups them into lines and lineHeights, and reattaches only the rows that fit. When some
 * children are left out, it places a toggle view at the end of the last row, and clicking that
 * toggle flips expanded and starts a new layout pass.
 */
package com.dordalio.shop.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordalio.shop.R
import ext.onClick
import kotlin.math.max

class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Children in the order they were added, including ones hidden by the row cap; the toggle view
     * is attached only through addViewInLayout, so it never lands here.
     */
    private val allViews = mutableListOf<View>()
    /**
     * Refilled on every onLayout; lineHeights[i] is the tallest child plus vertical margins in
     * lines[i].
     */
    private val lines = mutableListOf<MutableList<View>>()
    private val lineHeights = mutableListOf<Int>()

    // 最多展示行数
    private var maxLine = Int.MAX_VALUE

    // 展开/收起切换按钮
    private var toggleView: View? = null

    // 展开收起状态
    private var expanded = false

    /**
     * maxLine defaults to Int.MAX_VALUE, so without the attribute rows are never capped; the
     * toggle is inflated with this as parent only to get layout params, not attached.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout)
        maxLine = a.getInteger(R.styleable.FlowLayout_maxLine, Int.MAX_VALUE)

        val view = LayoutInflater.from(context).inflate(R.layout.view_search_toggle, this, false)
        // Each click switches between capped and full rows and requests layout, so measure and
        // layout both rerun with the new state.
        view.onClick {
            expanded = !expanded
            view.requestLayout()
        }
        toggleView = view
        a.recycle()
    }

    /**
     * Both branches give allViews in the same order; the expanded branch returns a fresh copy.
     */
    private fun getShowShowView(): List<View> {
        return if (expanded) {
            mutableListOf<View>().apply {
                addAll(allViews)
            }
        } else {
            allViews
        }
    }

    /**
     * Records each non-null child before attaching it, so allViews follows insertion order.
     */
    override fun addView(child: View?, index: Int, params: LayoutParams?) {
        child?.let { allViews.add(it) }
        super.addView(child, index, params)
    }

    /**
     * Appends child to the last row, dropping trailing views until the space left fits it; lines
     * must hold at least one row. Example: 300 px available, 280 px used and a 40 px toggle leave
     * 20 px, so a 60 px last view is removed, and the retry sees 80 px free and appends.
     */
    fun addToLine(child: View) {
        val c = child.layoutParams as MarginLayoutParams
        val childWidth = child.measuredWidth + c.leftMargin + c.rightMargin
        val line = lines[lines.size - 1]
        // Used width is recomputed from the row's current views on each call, so the recursive
        // retry sees every removal.
        val currentLineUsedWidth = line.fold(0) { acc, v ->
            val s = v.layoutParams as MarginLayoutParams
            acc + v.measuredWidth + s.leftMargin + s.rightMargin
        }
        // 本行已无法容纳toggle view，删除行末元素，换行添加toggle view
        if (width - paddingLeft - paddingRight - currentLineUsedWidth < childWidth) {
            line.removeAt(line.size - 1)
            addToLine(child)
        } else {
            line.add(child)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Detaches all children, the toggle included, without a relayout request; only views
        // placed into lines below are attached again.
        removeAllViewsInLayout()
        // 计算每行的view和高度
        lines.clear()
        lineHeights.clear()

        // 单行的view
        var line = mutableListOf<View>()
        // 单行宽度及高度
        var lineWidth = 0
        var lineHeight = 0

        for (child in getShowShowView()) {
            val c = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + c.leftMargin + c.rightMargin
            val childHeight = child.measuredHeight + c.topMargin + c.bottomMargin
            // Example: width 320 with 10 px padding each side leaves 300, so children of 120, 120
            // and 120 put the third on a new row since 240 + 120 > 300.
            if (lineWidth + childWidth > width - paddingLeft - paddingRight) {
                // 超过限定行数且没有展开，终止布局
                if (lines.size >= maxLine && !expanded) {
                    break
                }
                lineHeights.add(lineHeight)
                lines.add(line)
                line = mutableListOf()
                lineWidth = 0
                lineHeight = childHeight
            }
            lineWidth += childWidth
            lineHeight = max(lineHeight, childHeight)
            line.add(child)
        }
        // The open row is kept only under the cap: with maxLine 2 and two finished rows, a third
        // row is dropped.
        if (lines.size < maxLine || expanded) {
            lineHeights.add(lineHeight)
            lines.add(line)
        }
        // 处理toggle view 布局
        toggleView?.takeIf { toggleView ->
            lines.fold(0) { acc, l ->
                acc + l.size
            } < allViews.size
        }?.let {
            // Reached only when the rows hold fewer views than allViews, meaning the cap cut some
            // children off.
            addToLine(it)
        }

        // 布局每行
        var top = paddingTop
        var left = paddingLeft

        // Reattach index, so child order matches reading order.
        var count = 0
        lines.forEachIndexed { i, l ->
            l.forEach { child ->
                val params = child.layoutParams as MarginLayoutParams
                val cl = left + params.leftMargin
                // The toggle is centred in its row: row height 60 and toggle height 20 put it 20
                // px below the row top, less its top margin.
                val ct = if (child != toggleView) top + params.topMargin else
                    top - params.topMargin + (lineHeights[i] / 2 - child.measuredHeight / 2)
                val cr = cl + child.measuredWidth
                val cb = ct + child.measuredHeight
                addViewInLayout(child, count, params)
                child.layout(cl, ct, cr, cb)
                left += child.measuredWidth + params.leftMargin + params.rightMargin
                count++
            }
            left = paddingLeft
            top += lineHeights[i]
        }
    }

    /**
     * Applies the same wrapping rule against the spec width, counting finished rows in lineCount
     * and stopping at maxLine while collapsed; the toggle is measured but adds nothing to the
     * size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var reqWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        var reqHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // 测量后的宽及高
        var measuredWidth = 0
        var measuredHeight = 0

        // 单行宽高
        var lineWidth = 0
        var lineHeight = 0

        // 行数
        var lineCount = 0

        val showShowView = getShowShowView()
        for (child in showShowView) {
            // measureChild subtracts this view's padding but not the child's margins, which are
            // added just after.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val params = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + params.leftMargin + params.rightMargin
            val childHeight = child.measuredHeight + params.topMargin + params.bottomMargin
            // 超出可用宽度换行
            if (lineWidth + childWidth > reqWidth - paddingLeft - paddingRight) {
                // 超过限定行数且没有展开，终止测量
                if (lineCount >= maxLine && !expanded) {
                    break
                }
                measuredWidth = max(measuredWidth, lineWidth)
                measuredHeight += lineHeight
                lineCount++
                lineWidth = childWidth
                lineHeight = childHeight
            } else {
                lineWidth += childWidth
                lineHeight = max(lineHeight, childHeight)
            }
            // 最后一个view时计入最后一行的宽高
            showShowView.last().takeIf {
                // Adds the final row, since no later wrap will; skipped when collapsed and maxLine
                // rows are already counted.
                it == child && (lineCount < maxLine || expanded)
            }?.let {
                measuredWidth = max(lineWidth, measuredWidth)
                measuredHeight += lineHeight
            }
        }
        // 测量 toggle view
        toggleView?.let {
            measureChild(it, widthMeasureSpec, heightMeasureSpec)
        }

        // EXACTLY keeps the parent's size; AT_MOST and UNSPECIFIED use the content size plus
        // padding.
        setMeasuredDimension(
            when (widthMode) {
                View.MeasureSpec.EXACTLY -> reqWidth
                else -> measuredWidth + paddingLeft + paddingRight
            },
            when (heightMode) {
                View.MeasureSpec.EXACTLY -> reqHeight
                else -> measuredHeight + paddingTop + paddingBottom
            }
        )
    }

    override fun removeAllViews() {
        allViews.clear()
        // Clearing content also returns to the capped state.
        expanded = false
        super.removeAllViews()
    }

    override fun removeView(view: View?) {
        allViews.remove(view)
        super.removeView(view)
    }

    override fun removeViewAt(index: Int) {
        allViews.removeAt(index)
        super.removeViewAt(index)
    }

    override fun removeViews(start: Int, count: Int) {
        // The range is read from allViews before super removes the same range of children.
        allViews.removeAll(allViews.subList(start, start + count))
        super.removeViews(start, count)
    }
}
