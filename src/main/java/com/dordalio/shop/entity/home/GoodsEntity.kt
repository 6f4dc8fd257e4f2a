package com.dordalio.shop.entity.home

import androidx.annotation.Keep
import com.dordalio.shop.entity.goods.GoodsSpecDto

/** A goods in a list (app/mall/goods/searchGoods). */
@Keep
data class GoodsEntity(
    val goodsId: Int?,
    val goodsName: String?,
    val goodsPic: String?,
    val goodsScorePrice: Int?,
    val goodsMoneyPrice: Double?,
    val goodsSpecDtoList: List<GoodsSpecDto>?
)
