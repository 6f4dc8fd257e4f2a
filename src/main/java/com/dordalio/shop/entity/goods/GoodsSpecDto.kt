package com.dordalio.shop.entity.goods

import androidx.annotation.Keep
import java.io.Serializable

/** One specification of a goods with its stock. */
@Keep
data class GoodsSpecDto(val goodsSpecId: Int?, val specName: String?, val stock: Int?) : Serializable
