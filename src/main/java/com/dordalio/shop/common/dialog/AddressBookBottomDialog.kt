/*
 * Shows the address book as a bottom sheet that fills the screen width and is 450dp tall. Rows
 * come from setAddresses, which fills the lazily created adapter and can be called before or after
 * the dialog is shown. Tapping a row, its edit or delete button, the default toggle, or the add
 * button reports the choice through the matching nullable callback. The dialog then dismisses
 * itself, so the caller must reload the data before the next show.
 */
package com.dordalio.shop.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import ext.onClick as setOnSafeClickListener
import com.dordalio.shop.R
import com.dordalio.shop.databinding.DialogShopAddressListBinding
import com.dordalio.shop.entity.goods.AddressBookEntity
import com.dordalio.shop.ui.goods.adapter.SelectAddressAdapter
import app.image.DensityUtils

class AddressBookBottomDialog(context: Context) : Dialog(context, R.style.MyBottomDialogTheme) {
    /**
     * Receives the row's addressId and its new default flag: 0 when cleared, 1 when set.
     */
    var onCheckAddress: ((Int?, Int?) -> Unit)? = null

    /**
     * The first argument is true with the tapped entity for an edit, or false with null when the
     * add button is pressed.
     */
    var onEditAddress: ((Boolean, AddressBookEntity?) -> Unit)? = null

    var onDeleteAddress: ((Int?) -> Unit)? = null
    var onItemClick: ((AddressBookEntity) -> Unit)? = null

    /**
     * Created on first access, so setAddresses can fill it before onCreate attaches it to the
     * list.
     */
    val selectAddressAdapter: SelectAddressAdapter by lazy {
        SelectAddressAdapter()
    }

    fun setAddresses(deliveryAddressEntities: List<AddressBookEntity>) {
        this.selectAddressAdapter.setList(deliveryAddressEntities)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogShopAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.shop_main_menu_animStyle)
            val layoutParams = attributes
            layoutParams.apply {
                // The 450dp height is converted to pixels for the current screen density.
                height = DensityUtils.dpToPx(450F).toInt()
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
            attributes = layoutParams
        }
        binding.run {
            rlv.adapter = selectAddressAdapter
            tvAddAddress.setOnSafeClickListener {
                onEditAddress?.invoke(false, null)
                dismiss()
            }
        }
        selectAddressAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick?.invoke(selectAddressAdapter.data[position])
            dismiss()
        }
        selectAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvNormal -> {
                    val item = selectAddressAdapter.data[position]
                    // Tapping the toggle on the current default clears it locally and reports 0.
                    // It refreshes only that row, with the "check" payload.
                    if (item.acquiesce == 1) {
                        item.acquiesce = 0
                        onCheckAddress?.invoke(item.addressId, 0)
                        selectAddressAdapter.notifyItemChanged(position, "check")
                    } else {
                        // Otherwise the tapped row becomes 1 and every other row becomes 0, but
                        // only the tapped row is reported. For example, tapping position 2 of
                        // three rows gives flags 0, 0, 1 and calls onCheckAddress(id, 1) once.
                        selectAddressAdapter.data.forEachIndexed { index, item ->
                            item.acquiesce = if (index == position) {
                                onCheckAddress?.invoke(item.addressId, 1)
                                1
                            } else 0
                            selectAddressAdapter.notifyDataSetChanged()
                        }
                    }
                    dismiss()
                }
                R.id.tvEditAddress -> {
                    onEditAddress?.invoke(true, selectAddressAdapter.data[position])
                    dismiss()
                }
                R.id.tvDeleteAddress -> {
                    onDeleteAddress?.invoke(selectAddressAdapter.data[position].addressId)
                    dismiss()
                }
            }
        }
    }
}
