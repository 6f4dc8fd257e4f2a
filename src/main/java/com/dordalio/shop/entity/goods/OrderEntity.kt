package com.dordalio.shop.entity.goods

import androidx.annotation.Keep

/** The order that order/create made. */
@Keep
data class OrderEntity(
    val orderId: Int?,
    val orderCode: String?,
    val orderStatus: Int?,
    val totalScore: Int?,
    val totalMoney: Double?
)
