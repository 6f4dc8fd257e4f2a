/*
 * Immutable holder pairing one goods item with the shop offering it, including goods-level and
 * shop-level discount prices. Every field is nullable, so incomplete data still constructs.
 */
package com.my.freight.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ShopMallData(
    val discountId: Int?,
    val discountValue: Double?,
    val discountValueshop: Double?,
    val goodsDiscountPrice: Double?,
    val goodsId: Int?,
    val goodsName: String?,
    val goodsPrice: Double?,
    val goodsShopDiscountPrice: Double?,
    val goodsType: Int?,
    val goodsUnit: String?,
    val shopAddress: String?,
    val shopDiscountId: Int?,
    val shopGoodsId: Int?,
    val shopId: Int?,
    val shopLatitude: String?,
    val shopLongitude: String?,
    val shopName: String?,
    val shopPicUrl: String?,
    val shopConnectorTel: String?
):Serializable
