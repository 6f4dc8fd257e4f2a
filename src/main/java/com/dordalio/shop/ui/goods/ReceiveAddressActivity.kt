/*
 * Collects a region and a street address, then asks the view model to add a new address book entry
 * or update the one passed in the intent extra. Tapping the region field asks the view model to
 * load the region data. Its pickerEntity answer opens showRegionPicker, which writes the choice
 * back into that same field. Save checks both fields before calling the view model. The
 * saveSuccess answer closes the screen with RESULT_OK, so the caller can reload its list.
 */
package com.dordalio.shop.ui.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalvovex.common.base.BaseViewBindActivity
import com.dordalio.shop.databinding.ActivityReceiveAddressBinding
import com.dordalio.shop.entity.goods.AddressBookEntity
import com.my.freight.common.util.ToastUtils
import ext.onClick

/**
 * 收货地址: a new address, or the one handed over to edit: the region from the province, city and
 * area picker, and the street address. Saving answers RESULT_OK.
 */
class ReceiveAddressActivity : BaseViewBindActivity<ReceiveAddressViewModel, ActivityReceiveAddressBinding>() {

    /**
     * Null means adding. It is set once in initialize from the ADDRESS extra and decides both the
     * title and which view model call save makes.
     */
    private var address: AddressBookEntity? = null

    override fun initialize(savedInstanceState: Bundle?) {
        address = intent.getSerializableExtra(ADDRESS) as AddressBookEntity?
        viewBinding.apply {
            toolbar.toolbarBinding.tvTitle.text = if (address == null) "新增收货地址" else "编辑收货地址"
            address?.let {
                inputSelectAddress.setContent(it.administrativeRegion)
                inputAddress.setContent(it.address)
            }
            inputSelectAddress.onClick { viewModel.initJsonData(this@ReceiveAddressActivity) }
            tvSave.onClick { save() }
        }
    }

    override fun initListeners() {
        viewModel.pickerEntity.observe(this) { showRegionPicker(this, it, viewBinding.inputSelectAddress) }
        viewModel.saveSuccess.observe(this) {
            ToastUtils.showToast(this, "保存成功")
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun save() {
        val region = viewBinding.inputSelectAddress.content
        val street = viewBinding.inputAddress.content.trim()
        // The checks run in order, so an empty region is reported before the street is looked at.
        // Only the street is trimmed, so a street of blanks counts as empty; an existing address
        // is updated by its addressId.
        when {
            region.isEmpty() -> ToastUtils.showToast(this, "请选择所在地区")
            street.isEmpty() -> ToastUtils.showToast(this, "请输入详细地址")
            address == null -> viewModel.addUserAddress(street, region)
            else -> viewModel.updateUserAddress(street, address?.addressId, region)
        }
    }

    companion object {
        private const val ADDRESS = "address"

        /** Adds an address when address is null, else edits it. */
        fun intent(context: Context, address: AddressBookEntity?): Intent =
            Intent(context, ReceiveAddressActivity::class.java).putExtra(ADDRESS, address)
    }
}
