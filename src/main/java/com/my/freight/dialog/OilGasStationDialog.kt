/*
 * Shows a bottom sheet for one station built from the map given to newInstance: fuel-type icon,
 * name, address, straight-line distance and prices. newInstance stores the map through the
 * argument delegate, and initView reads it to fill the binding. Each action button runs its
 * caller-set callback and then closes the sheet. Callbacks are plain properties, so assign them
 * before the user taps; a null callback only dismisses.
 */
package com.my.freight.dialog

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.FragmentManager
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.dalvovex.common.base.BaseBottomSheetDialogFragment
import com.my.freight.common.enpty.SelfHashMap
import com.my.freight.common.util.Constant
import com.my.freight.common.util.StringUtil.doubleToString
import com.my.freight.common.util.StringUtil.getBigDecimalValue
import com.my.freight.databinding.DialogOilGasStationBinding
import delegate.ArgumentDelegates.argument as propertyDelegate
import ext.onClick as click

class OilGasStationDialog : BaseBottomSheetDialogFragment<DialogOilGasStationBinding>() {

    var navigationCallback: (() -> Unit)? = null
    var callCallback: (() -> Unit)? = null
    var lookDetailCallback: (() -> Unit)? = null

    /**
     * With a null map all three icons stay hidden and both the name and the distance fall back to
     * 未知.
     */
    private var orderLng: SelfHashMap<String, Any>? by propertyDelegate()

    fun showDialog(manager: FragmentManager) {
        super.show(manager, "OilGasStationDialog")
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Runs once the dialog window exists; zeroing windowAnimations clears the window's
            // enter and exit animation style.
            attributes = attributes.apply {
                windowAnimations = 0
            }
        }
    }


    companion object {
        fun newInstance(orderLng: SelfHashMap<String, Any>?): OilGasStationDialog {
            val fragment = OilGasStationDialog()
            fragment.orderLng = orderLng
            return fragment
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {

        mBinding.ivClose.click { dismiss() }
        mBinding.tvLookDetail.click { this.lookDetailCallback?.invoke();dismiss() }
        mBinding.tvStartNavigation.click { this.navigationCallback?.invoke();dismiss() }
        mBinding.tvCall.click { this.callCallback?.invoke();dismiss() }
        // oilType 1, 2 and 3 each show exactly one icon; any other or missing value hides all
        // three.
        mBinding.ivGas.visibility =
            if (orderLng?.getInteger("oilType") == 1) View.VISIBLE else View.GONE
        mBinding.ivOil.visibility =
            if (orderLng?.getInteger("oilType") == 2) View.VISIBLE else View.GONE
        mBinding.ivOilGas.visibility =
            if (orderLng?.getInteger("oilType") == 3) View.VISIBLE else View.GONE
        val lngName = orderLng?.getAllString("lngName") ?: "未知"
        // Names over 12 characters are cut to 12 plus "...", e.g. a 15-character name shows its
        // first 12; exactly 12 stays whole.
        mBinding.tvOilName.text =
            if (lngName.length > 12) lngName.take(12) + "..." else lngName
        mBinding.tvAddress.text = orderLng?.getAllString("lngAddress")

        var start = ""
        // Distance is unknown when the station latitude is missing or empty, or when
        // Constant.upLat truncates to 0, which covers 0.7 as well as 0.0.
        if (orderLng?.getDoubleDecimalString("lngLatitude").isNullOrEmpty() || Constant.upLat.toInt() == 0)
            start = "未知"
        else {
            // Only latitude is checked above, so a missing or unparsable longitude becomes 0.0
            // here.
            val des =
                LatLng(
                    orderLng?.getDoubleDecimalString("lngLatitude")?.toDoubleOrNull() ?: 0.0,
                    orderLng?.getDoubleDecimalString("lngLongitude")?.toDoubleOrNull() ?: 0.0
                )
            // Returns straight-line metres between the two points, not a route length.
            val distance = AMapUtils.calculateLineDistance(
                des,
                LatLng(
                    Constant.upLat, //起点经纬度
                    Constant.upLon
                )
            )
            // Metres over 1000 give kilometres, e.g. 2350 m becomes 2.35 before doubleToString
            // formats it.
            start =
                doubleToString(getBigDecimalValue(distance.toString()) / "1000".toDouble())
        }

        mBinding.tvDistance.text = "距你 " + start + " 公里"

        mBinding.tvPrice.text = orderLng?.getDoubleDecimalString("oilGoodsPrice").toString()
        mBinding.tvUnit.text = "/" + orderLng?.getAllString("goodsUnit")
        // Both prices use goodsUnit; this second price is drawn struck through below.
        mBinding.tvOriginPrice.text =
            "¥" + orderLng?.getDoubleDecimalString("oilDisGoodsPrice") + "/" + orderLng?.getAllString("goodsUnit")

        mBinding.tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
