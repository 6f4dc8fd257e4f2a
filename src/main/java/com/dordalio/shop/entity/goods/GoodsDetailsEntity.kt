package com.dordalio.shop.entity.goods

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A goods as app/mall/goods/goodsDetail answers it: points price plus an optional cash part,
 * buyEmption the per-person limit (-1 none), deliveryMode 1 express, 2 self-pickup.
 */
@Keep
data class GoodsDetailsEntity(
    val goodsId: Int?,
    val goodsName: String?,
    val goodsPic: String?,
    val goodsScorePrice: Int?,
    val goodsMoneyPrice: Double?,
    val buyEmption: Int?,
    val deliveryMode: Int?,
    val goodsDetails: String?,
    val bannerPicDtoList: List<PicDto>?,
    val goodsDetailPicDtoList: List<PicDto>?,
    val goodsSpecDtoList: List<GoodsSpecDto>?
) : Serializable
