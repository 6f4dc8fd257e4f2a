package com.dordalio.shop.entity.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A banner of the shop home (notice/noticeList). */
@Keep
data class HomeShopBannerEntity(
    val noticeTitle: String?,
    @SerializedName("picUrl") val imgUrl: String?
)
