package com.dordalio.shop.entity.goods

import androidx.annotation.Keep
import java.io.Serializable

/** One picture of a goods (banner or detail). */
@Keep
data class PicDto(val picUrl: String?) : Serializable
