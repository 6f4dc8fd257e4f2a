/*
 * Fills an order form from the GoodsDetailsEntity in the intent and calls createOrder once
 * takeOrder's checks pass and the confirmation dialog is accepted. deliveryMode 2 inflates the
 * pickup layout and asks for pickup points. Any other mode inflates the express layout into kd and
 * loads the saved addresses, so a non-null kd marks an express order throughout. showAddressBook
 * decides whether an addressList emission opens the address book or only fills in the default
 * address.
 */
package com.dordalio.shop.ui.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvovex.common.base.BaseViewBindActivity
import com.dordalio.shop.R
import com.dordalio.shop.common.dialog.AddressBookBottomDialog
import com.dordalio.shop.common.dialog.CreateOrderDialog
import com.dordalio.shop.common.dialog.SpecificationBottomDialog
import com.dordalio.shop.databinding.ActivityPlaceOrderBinding
import com.dordalio.shop.databinding.LayoutShopReceiveKdBinding
import com.dordalio.shop.databinding.LayoutShopReceiveZtBinding
import com.dordalio.shop.entity.goods.AddressBookEntity
import com.dordalio.shop.entity.goods.GoodsDetailsEntity
import com.dordalio.shop.entity.goods.GoodsSpecDto
import com.dordalio.shop.ui.goods.adapter.ZtPointAdapter
import com.dordalio.shop.ui.order.OrderDetailsActivity
import com.my.freight.common.util.ToastUtils
import display.loadUrl
import ext.onClick
import fallback.Fallbacks
import format.NumberFormatUtils

/**
 * 确认订单: the goods, its specification, how many, who receives it and where (express: an address
 * from the address book or typed, region from the picker; self-pickup: the pickup points), the
 * total, and the order after a confirmation.
 */
class PlaceOrderActivity : BaseViewBindActivity<PlaceOrderViewModel, ActivityPlaceOrderBinding>() {

    private lateinit var goods: GoodsDetailsEntity
    private var goodsId = 0
    private var spec: GoodsSpecDto? = null
    /**
     * Null for pickup orders; takeOrder and fillAddress rely on that to skip the address.
     */
    private var kd: LayoutShopReceiveKdBinding? = null
    /**
     * True only from an address-book tap until the next addressList emission, so only the list
     * that tap asked for opens the dialog.
     */
    private var showAddressBook = false
    private val ztPointAdapter by lazy { ZtPointAdapter() }
    private val specDialog by lazy { SpecificationBottomDialog(this).apply { itemClickListener = { chooseSpec(it) } } }
    private val addressDialog by lazy {
        AddressBookBottomDialog(this).apply {
            onItemClick = { fillAddress(it) }
            onCheckAddress = { id, acquiesce -> viewModel.acquiesceAddress(id, acquiesce ?: 0) }
            onDeleteAddress = { viewModel.deleteAddress(it) }
            onEditAddress = { _, address -> addressLauncher.launch(ReceiveAddressActivity.intent(this@PlaceOrderActivity, address)) }
        }
    }
    /**
     * Registered as a field so it exists before the activity starts, as the result API requires; a
     * successful edit reloads the addresses.
     */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) viewModel.getUserAddress()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        goodsId = intent.getIntExtra(GOODS_ID, 0)
        goods = intent.getSerializableExtra(GOODS) as GoodsDetailsEntity
        viewBinding.apply {
            // The first banner picture wins; goodsPic is used when there is no banner or its
            // picture URL is null.
            ivGoods.loadUrl(goods.bannerPicDtoList?.firstOrNull()?.picUrl ?: goods.goodsPic)
            tvGoodsName.text = goods.goodsName
            tvTopPoints.text = (goods.goodsScorePrice ?: 0).toString()
            showMoney(goods.goodsMoneyPrice, tvTopPoint, tvTopMoney, tvTopUnit)
            tvTopNum.text = if (goods.buyEmption == -1) "不限购" else "每人限购${goods.buyEmption}件"
            // The count is set before its text listener exists, so this does not trigger it;
            // showTotal at the end paints the first total.
            etNum.setText("1")
            etNum.doAfterTextChanged { showTotal() }
            inputSpecification.onClick {
                specDialog.setData(goods.goodsSpecDtoList)
                specDialog.show()
            }
            inputPerson.setContent(Fallbacks.defaultOrderPlacer())
            inputTel.setPhone(Fallbacks.defaultText())
            tvTakeOrder.onClick { takeOrder() }
            if (goods.deliveryMode == 2) {
                ivReceiveType.setImageResource(R.drawable.ic_zt)
                // Only one branch runs, so each ViewStub is inflated at most once, as a stub
                // allows.
                val zt = LayoutShopReceiveZtBinding.bind(vsZt.inflate())
                zt.rlvZt.layoutManager = LinearLayoutManager(this@PlaceOrderActivity)
                zt.rlvZt.adapter = ztPointAdapter
                viewModel.goodsStockAddressSearch(goodsId, 2)
            } else {
                ivReceiveType.setImageResource(R.drawable.ic_kd)
                kd = LayoutShopReceiveKdBinding.bind(vsKd.inflate()).apply {
                    llAddressBook.onClick {
                        showAddressBook = true
                        viewModel.getUserAddress()
                    }
                    inputSelectAddress.onClick { viewModel.initJsonData(this@PlaceOrderActivity) }
                }
                // Loads addresses without opening the book; the listener then fills in the default
                // address if the field is empty.
                viewModel.getUserAddress()
            }
        }
        showTotal()
    }

    override fun initListeners() {
        viewModel.placeOrderData.observe(this) { ztPointAdapter.setList(it.pickupList) }
        viewModel.addressList.observe(this) { list ->
            if (showAddressBook) {
                showAddressBook = false
                addressDialog.setAddresses(list)
                addressDialog.show()
            } else if (kd?.tvAddress?.content.isNullOrEmpty()) {
                list.firstOrNull { it.acquiesce == 1 }?.let { fillAddress(it) }
            }
        }
        viewModel.operationResult.observe(this) { viewModel.getUserAddress() }
        // kd!! holds because the picker is only requested from the express layout's
        // inputSelectAddress.
        viewModel.pickerData.observe(this) { picker ->
            showRegionPicker(this, picker, kd!!.inputSelectAddress)
        }
        viewModel.orderData.observe(this) {
            ToastUtils.showToast(this, "下单成功")
            OrderDetailsActivity.start(this, it.orderId)
            finish()
        }
    }

    private fun chooseSpec(chosen: GoodsSpecDto) {
        spec = chosen
        viewBinding.inputSpecification.setContent(chosen.specName)
    }

    private fun fillAddress(address: AddressBookEntity) {
        kd?.inputSelectAddress?.setContent(address.administrativeRegion)
        kd?.tvAddress?.setContent(address.address)
        // An empty contact name or phone keeps what the form already shows.
        address.contactName?.takeIf { it.isNotEmpty() }?.let { viewBinding.inputPerson.setContent(it) }
        address.contactTel?.takeIf { it.isNotEmpty() }?.let { viewBinding.inputTel.setPhone(it) }
    }

    /**
     * Text that is not an integer, including an empty field, counts as 0, which takeOrder refuses.
     */
    private fun num() = viewBinding.etNum.text.toString().toIntOrNull() ?: 0

    private fun showTotal() {
        viewBinding.apply {
            // Both prices scale with the count: for example, 120 points and 2.5 cash at count 3
            // give 360 and 7.5; without a cash price, showMoney hides the cash part.
            tvBottomPoints.text = ((goods.goodsScorePrice ?: 0) * num()).toString()
            showMoney(goods.goodsMoneyPrice?.times(num()), tvBottomPoint, tvBottomMoney, tvBottomUnit)
        }
    }

    private fun takeOrder() {
        val chosen = spec
        val consignee = viewBinding.inputPerson.content
        val region = kd?.inputSelectAddress?.content.orEmpty()
        val address = kd?.tvAddress?.content.orEmpty()
        // Checks run in order and the first failure wins; a true result from validatePhone ends
        // takeOrder with no toast here.
        when {
            chosen == null -> ToastUtils.showToast(this, "请选择商品规格")
            num() <= 0 -> ToastUtils.showToast(this, "请输入购买数量")
            consignee.isEmpty() -> ToastUtils.showToast(this, "请输入收货人")
            viewBinding.inputTel.validatePhone() -> return
            // The address is required only for express orders.
            kd != null && (region.isEmpty() || address.isEmpty()) -> ToastUtils.showToast(this, "请填写收货地址")
            else -> CreateOrderDialog(this) {
                // chosen is a local val, so the lambda may use it after the null check; region and
                // street are joined with nothing between (R and A send RA), and pickup orders send
                // null.
                viewModel.createOrder(consignee, viewBinding.inputTel.phone, goodsId, num(), chosen.goodsSpecId,
                    goods.deliveryMode, if (kd == null) null else region + address)
            }.show()
        }
    }

    companion object {
        private const val GOODS_ID = "goodsId"
        private const val GOODS = "goods"

        fun start(context: Context, goodsId: Int?, goods: GoodsDetailsEntity) {
            context.startActivity(Intent(context, PlaceOrderActivity::class.java)
                .putExtra(GOODS_ID, goodsId)
                .putExtra(GOODS, goods))
        }

        /** Points, and "积分+" the cash part with its unit when there is one. */
        fun showMoney(money: Double?, tvPoint: TextView, tvMoney: TextView, tvUnit: TextView) {
            // Cash counts only above 0, so null or 0.0 shows the plain points caption and hides
            // the amount and unit.
            val cash = money != null && money > 0
            tvPoint.text = if (cash) "积分+" else "积分"
            tvMoney.isVisible = cash
            tvUnit.isVisible = cash
            if (cash) tvMoney.text = NumberFormatUtils.formatNumber(money!!)
        }
    }
}
