/*
 * Binds a MoneyItemEntity to a money input row, setting its label, hint, starting amount and
 * required flag. Each input change is written back as currentMoney into the matching entity, which
 * is found in the enclosing GroupTableAdapter's groups.
 */
package com.dalvovex.common.common.providers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.dalvovex.common.R
import com.dalvovex.common.common.adapter.GroupTableAdapter
import com.dalvovex.common.databinding.ViewTypeMoneyBinding
import com.dalvovex.common.entity.common.MoneyItemEntity
import views.getString

class MoneyBinder : QuickViewBindingItemBinder<MoneyItemEntity, ViewTypeMoneyBinding>() {
    override fun convert(holder: BinderVBHolder<ViewTypeMoneyBinding>, data: MoneyItemEntity) {
        holder.viewBinding.moneyLayout.apply {
            setupMoneyLayout(
                data.lableName,
                getString(R.string.please_input)+data.lableName
                ,data.currentMoney?:Double.MIN_VALUE
                ,data.isRequireds?:true
            ).run {
                setOnInputChangeListener {
                    // The group list is the RecyclerView two levels above this item's list
                    ((adapter.recyclerView.parent.parent as? RecyclerView)?.adapter as? GroupTableAdapter)
                        ?.apply {
                            val group = this.data.firstOrNull { it.tables.contains(data) }
                            // Matching goes by equals, and only the last equal entity in the group
                            // is updated.
                            val lastData = group?.tables?.filterIsInstance<MoneyItemEntity>()?.findLast { it == data }
                            lastData?.apply { currentMoney = it }
                        }
                }
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewTypeMoneyBinding {
        return ViewTypeMoneyBinding.inflate(layoutInflater,parent,false)
    }
}
