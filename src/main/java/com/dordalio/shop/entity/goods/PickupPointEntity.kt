package com.dordalio.shop.entity.goods

import androidx.annotation.Keep

/** A self-pickup point of a goods, with its distance in km from the user when known. */
@Keep
data class PickupPointEntity(
    val stockAddressId: Int?,
    val address: String?,
    val contactTel: String?,
    val lat: Double?,
    val lon: Double?,
    val distance: Double?
)
