package com.dordalio.shop.entity.order

import androidx.annotation.Keep

/**
 * An order in the order list (order/orderListAPP). orderStatus: 0 cancelled, 1 to pay, 2 to ship,
 * 3 shipped, 4 to pick up, 5 done, 6 refunded; deliveryType 1 express, 2 self-pickup.
 */
@Keep
data class OrderListEntity(
    val orderId: Int?,
    val orderCode: String?,
    val orderStatus: Int?,
    val orderStatusName: String?,
    val goodsName: String?,
    val goodsPic: String?,
    val specName: String?,
    val goodsNum: Int?,
    val totalScore: Int?,
    val totalMoney: Double?,
    val deliveryType: Int?,
    val createTime: String?,
    val payTime: String?
)
