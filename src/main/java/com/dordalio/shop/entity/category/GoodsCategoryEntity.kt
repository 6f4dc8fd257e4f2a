package com.dordalio.shop.entity.category

import androidx.annotation.Keep

/**
 * A goods category of the shop (app/mall/goods/goodsType): levelType 1, 2 or 3 with its children
 * of the next level. isSelect marks the first-level category the category page shows.
 */
@Keep
data class GoodsCategoryEntity(
    val typeId: Int?,
    val parentId: Int?,
    val levelType: Int?,
    val platformId: Int?,
    val name: String?,
    val pic: String?,
    val sort: Int?,
    val status: Int?,
    val createTime: String?,
    val children: List<GoodsCategoryEntity>?,
    var isSelect: Boolean? = false
)
