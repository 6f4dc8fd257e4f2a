package com.dordalio.shop.entity.goods

import androidx.annotation.Keep

/** The three levels of the province, city and area picker, index-aligned. */
@Keep
data class PickerEntity(
    val provinces: List<JsonBean>,
    val cities: List<List<String>>,
    val areas: List<List<List<String>>>
)
