/*
 * Pops up a full-width drop-down list of twelve fixed fuel names and reports the tapped name as a
 * String. The adapter callback reads itemSelectListener through its getter at tap time, so the
 * listener may be set after construction. showDimmed anchors the popup under a view and dims the
 * host window to half alpha. The overridden dismiss restores full alpha, and both act only when
 * the context is an Activity.
 */
package com.my.freight.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.my.freight.R
import com.my.freight.adapter.SelectStationAdapter
import android.widget.PopupWindow

class SelectStationPop(context: Context) : PopupWindow(context) {

    private val context = context
    private var itemSelectListener: ((String) -> Unit)? = null

    fun getItemSelectListener(): ((String) -> Unit)? = itemSelectListener
    fun setItemSelectListener(listener: ((String) -> Unit)?) {
        this.itemSelectListener = listener
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_select_stations, null)
        // 设置弹窗背景（空背景避免默认样式）
        setBackgroundDrawable(BitmapDrawable())
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 可点击外部消失
        isTouchable = true
        isFocusable = true
        val dataList = listOf(
            "液化天然气（LNG）",
            "压缩天然气（CNG）",
            "液化石油气（LPG）",
            "5#柴油",
            "0#柴油",
            "-10#柴油",
            "-20#柴油",
            "-35#柴油",
            "-50#柴油",
            "10#柴油",
            "20#柴油",
            "30#柴油"
        )
        val adapter = SelectStationAdapter().apply {
            setList(dataList)
            setOnStationSelected {
                getItemSelectListener()?.invoke(it)
                // This is the overridden dismiss, so picking an item also restores the window
                // alpha.
                dismiss()
            }
        }
        //region 配置数据
        val rv = view.findViewById<RecyclerView>(R.id.rv)!!
        rv.adapter = adapter
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val lPosition = parent.getChildLayoutPosition(view)
                // Positions with remainder 0 or 1 by 3 get a 15 px right gap, so positions 2, 5, 8
                // and 11 get none.
                if (lPosition % 3 != 2) {
                    outRect.set(0, 0, 15, 0)
                }
            }
        })
        //endregion
    }

    fun showDimmed(anchorView: View) {

        showAsDropDown(anchorView)
        // 设置背景变暗
        val activity = context as? Activity
        activity?.let {
            // The attributes object is edited and then reassigned, so the window applies the new
            // alpha.
            val lp = it.window.attributes;
            lp.alpha = 0.5f;
            it.window?.apply {
                attributes = lp;
            };
        }
    }

    // 消失时恢复背景亮度
    override fun dismiss() {
        // Alpha goes back to 1 on every dismiss, whether or not showDimmed dimmed the window.
        super.dismiss()
        val activity = context as? Activity
        activity?.let {
            val lp = it.window.attributes;
            lp.alpha = 1f;
            it.window?.apply {
                attributes = lp;
            };
        }
    }
}
