/*
 * Shows a bottom-anchored dialog that lists goods specifications and reports the one tapped.
 * Callers fill it through setData and set itemClickListener; onCreate binds the list, sizes the
 * window and wires the close button, and a tap hands the chosen item to the listener, then
 * dismisses.
 */
package com.dordalio.shop.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dordalio.shop.R
import com.dordalio.shop.databinding.DialogShopSpecificationListBinding
import com.dordalio.shop.entity.goods.GoodsSpecDto
import com.dordalio.shop.ui.goods.adapter.SpecificationAdapter
import ext.onClick
import app.image.DensityUtils

class SpecificationBottomDialog(context: Context) : Dialog(context, R.style.MyBottomDialogTheme) {

    /**
     * Lazy creation lets setData fill the adapter before the dialog is first shown, and onCreate
     * then attaches that same instance to the list.
     */
    val specificationAdapter by lazy { SpecificationAdapter() }

    var itemClickListener: ((GoodsSpecDto) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =  DialogShopSpecificationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.shop_main_menu_animStyle)
            val params = window.attributes
            // Height is a fixed 450 dp converted to pixels, so the sheet keeps one size whatever
            // the list length.
            params.height = DensityUtils.dpToPx(450f).toInt()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        binding.rlv.adapter = specificationAdapter
        binding.ivClose.onClick {
            dismiss()
        }

        specificationAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }




    fun setData(data: List<GoodsSpecDto>?) {
        specificationAdapter.setList(data)
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position indexes the adapter's current data, and the dialog closes even when no
        // listener is set.
        itemClickListener?.invoke(specificationAdapter.data[position])
        dismiss()
    }
}
