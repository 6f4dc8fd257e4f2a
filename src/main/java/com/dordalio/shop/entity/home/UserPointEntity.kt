package com.dordalio.shop.entity.home

import androidx.annotation.Keep

/** The user's points balance (points/getPoints). */
@Keep
data class UserPointEntity(val points: Int?)
