package com.my.freight.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 加气站分页数据
 */
@Keep
data class ShopData(
    val records: List<ShopMallData>?
) : Serializable
