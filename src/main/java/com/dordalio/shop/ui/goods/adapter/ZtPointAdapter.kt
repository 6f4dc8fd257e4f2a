/*
 * Binds pickup points to rows titled with a running number and phone, with the address and
 * distance below.
 */
package com.dordalio.shop.ui.goods.adapter

import com.dordalio.shop.R
import com.dordalio.shop.databinding.ItemZtPointBinding
import com.dordalio.shop.entity.goods.PickupPointEntity
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingAdapter
import com.tortalix.mvvmroot.base.adapter.BaseViewBindingHolder

/** The self-pickup points of a goods, nearest first, with their distance. */
class ZtPointAdapter :
    BaseViewBindingAdapter<PickupPointEntity, ItemZtPointBinding>(ItemZtPointBinding::inflate, R.layout.item_zt_point) {

    override fun convert(holder: BaseViewBindingHolder<ItemZtPointBinding>, item: PickupPointEntity) {
        with(holder.binding) {
            // The number is the item's position in the data plus one, so the first point reads
            // "自提点1". A null phone leaves only the number.
            tvTitle.text = "自提点${getItemPosition(item) + 1}  ${item.contactTel ?: ""}"
            tvAddress.text = item.address
            // A null distance shows nothing; otherwise 1.5, for example, reads "1.5km".
            tvDistance.text = item.distance?.let { "${it}km" } ?: ""
        }
    }
}
