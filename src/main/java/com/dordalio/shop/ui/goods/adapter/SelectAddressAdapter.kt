/*
 * Binds address book entries to rows and registers the default mark, edit and delete as child
 * click targets, whose handling belongs to the list's owner. A full bind fills all text and the
 * mark. A bind with payloads repaints only the mark through paintDefault, so a change of default
 * can notify just the rows it touches.
 */
package com.dordalio.shop.ui.goods.adapter

import com.dordalio.shop.R
import com.dordalio.shop.databinding.ItemShopSelectAddressBinding
import com.dordalio.shop.entity.goods.AddressBookEntity
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingHolder

/**
 * The address book's rows: the address, its region and contact, and the "default" mark; the mark,
 * edit and delete are child clicks. A "check" payload repaints only the mark.
 */
class SelectAddressAdapter :
    BaseViewBindingAdapter<AddressBookEntity, ItemShopSelectAddressBinding>(ItemShopSelectAddressBinding::inflate, R.layout.item_shop_select_address) {

    init {
        addChildClickViewIds(R.id.tvNormal, R.id.tvEditAddress, R.id.tvDeleteAddress)
    }

    override fun convert(holder: BaseViewBindingHolder<ItemShopSelectAddressBinding>, item: AddressBookEntity) {
        with(holder.binding) {
            tvAddress.text = item.address
            // Null parts are dropped before joining with two spaces. For example, a region, no
            // contact name and a phone give "region  phone" with no empty gap.
            tvRegion.text = listOfNotNull(item.administrativeRegion, item.contactName, item.contactTel).joinToString("  ")
        }
        paintDefault(holder, item)
    }

    /**
     * Whatever the payload holds, only the mark is repainted. The address and region keep the text
     * of the last full bind.
     */
    override fun convert(holder: BaseViewBindingHolder<ItemShopSelectAddressBinding>, item: AddressBookEntity, payloads: List<Any>) {
        paintDefault(holder, item)
    }

    private fun paintDefault(holder: BaseViewBindingHolder<ItemShopSelectAddressBinding>, item: AddressBookEntity) {
        // Only acquiesce == 1 marks the default. Any other value, null included, shows the
        // unselected "set as default" text.
        holder.binding.tvNormal.isSelected = item.acquiesce == 1
        holder.binding.tvNormal.text = if (item.acquiesce == 1) "默认地址" else "设为默认"
    }
}
