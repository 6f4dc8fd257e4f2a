/*
 * Gson-mapped comment list response: nullable integer fields, plus the item list read from the
 * JSON key "data".
 */
package com.my.freight.activity.comment.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommentEntity(
    val commonlyEva: Int?,
    @SerializedName("data")
    val commentItemEntitys: List<CommentItemEntity>?,
    val dissatisfiedEva: Int?,
    val noNeedQueueUp: Int?,
    val onTimeSettlement: Int?,
    val pleasedEva: Int?,
    val poorTrans: Int?,
    val total: Int?
)
