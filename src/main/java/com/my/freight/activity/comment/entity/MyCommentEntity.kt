/*
 * Holds one evaluation record as an immutable data class whose every field is nullable, so a
 * missing value becomes null instead of failing construction. Most Int fields sit beside a String
 * field of the same name ending in Desc, and equality and copy cover all fields.
 */
package com.my.freight.activity.comment.entity

import androidx.annotation.Keep

/**
 * Keep stops R8 or ProGuard from removing or renaming this class and its members, so the field
 * names stay as declared wherever they are looked up by reflection.
 */
@Keep
data class MyCommentEntity(
    val createTime: String?,
    val deleteFlag: Int?,
    val driverId: Int?,
    val driverName: String?,
    val driverTel: String?,
    val evaId: Int?,
    val fineEva: Int?,
    val fineEvaDesc: String?,
    val freightEva: Int?,
    val freightEvaDesc: String?,
    val giffScore: Int?,
    val length: Int?,
    val license: String?,
    val loadingEva: Int?,
    val loadingEvaDesc: String?,
    val modId: Int?,
    val module: String?,
    val orderCode: String?,
    val orderDisplay: Int?,
    val orderDisplayDesc: String?,
    val orderStatus: Int?,
    val orderStatusDesc: String?,
    val start: Int?,
    val suggestDesc: String?,
    val totalEva: Int?,
    val totalEvaDesc: String?,
    val transEva: Int?,
    val transEvaDesc: String?,
    val unloadingEva: Int?,
    val unloadingEvaDesc: String?,
    val userImage: String?,
    val waybillCode: String?,
    val waybillEva: Int?,
    val waybillEvaDesc: String?,
    val waybillResource: Int?
)
