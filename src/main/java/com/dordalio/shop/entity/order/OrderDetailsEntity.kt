package com.dordalio.shop.entity.order

import androidx.annotation.Keep

/** One order as order/detailsApp answers it (statuses as in OrderListEntity). */
@Keep
data class OrderDetailsEntity(
    val orderId: Int?,
    val orderCode: String?,
    val orderStatus: Int?,
    val orderStatusName: String?,
    val goodsId: Int?,
    val goodsName: String?,
    val goodsPic: String?,
    val specName: String?,
    val goodsNum: Int?,
    val totalScore: Int?,
    val totalMoney: Double?,
    val deliveryType: Int?,
    val deliveryAddress: String?,
    val consignee: String?,
    val consigneeTel: String?,
    val orderDesc: String?,
    val createTime: String?,
    val payTime: String?
)
