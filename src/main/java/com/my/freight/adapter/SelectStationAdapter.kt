/*
 * Lists station names as radio buttons with one shown checked; a click reports the name through
 * the callback from setOnStationSelected, stores that row's position and redraws all rows.
 */
package com.my.freight.adapter

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.freight.R

class SelectStationAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_station) {
    private var onStationSelected: ((String) -> Unit)? = null

    /**
     * -1 means nothing is picked yet, and convert then shows row 0 as checked.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvShop, item)

        val button = holder.getView<RadioButton>(R.id.tvShop)
        button.isChecked =
            (selectedPosition == -1 && holder.layoutPosition == 0) || selectedPosition == holder.layoutPosition
        button.tag = holder.layoutPosition
        button.setOnClickListener {
            onStationSelected?.invoke(item)
            selectedPosition = it.tag as Int
            // Redrawing every row clears the check from the row picked before.
            notifyItemRangeChanged(0, this.data.size)

        }
    }

    fun setOnStationSelected(action: ((String) -> Unit)?) {
        onStationSelected = action
    }
}
