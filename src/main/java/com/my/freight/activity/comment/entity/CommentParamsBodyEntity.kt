package com.my.freight.activity.comment.entity

import androidx.annotation.Keep

//评价列表请求体
@Keep
data class CommentParamsBodyEntity(
    val commonlyEva: String? = null,
    val dissatisfiedEva: String? = null,
    val length: String? = null,
    val noNeedQueueUp: String? = null,
    val onTimeSettlement: String? = null,
    val orderCode: String? = null,
    val pleasedEva: String? = null,
    val poorTrans: String? = null,
    val resource: String? = null,
    val start : String? = null
)
