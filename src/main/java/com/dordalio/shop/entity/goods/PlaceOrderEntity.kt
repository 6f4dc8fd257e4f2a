package com.dordalio.shop.entity.goods

import androidx.annotation.Keep

/** The answer of app/mall/goods/goodsStockAddressSearch: a goods' specs and its pickup points. */
@Keep
data class PlaceOrderEntity(
    val goodsId: Int?,
    val deliveryMode: Int?,
    val goodsName: String?,
    val goodsScorePrice: Int?,
    val goodsMoneyPrice: Double?,
    val goodsSpecDtoList: List<GoodsSpecDto>?,
    val pickupList: List<PickupPointEntity>?
)
