package com.my.freight.activity.comment.entity

import androidx.annotation.Keep

//waybillEva	运单评价（0-未评价，1-好评，2-中评，3-差评）
//waybillResource	货源
//fineEva	违约评价
//freightEva	运费评价
//waybillCode	回执单号
//driverId	司机id
//driverName	司机姓名
//driverTel	司机手机号
//loadingEva	装货评价
//unloadingEva	卸货评价
//transEva	运输评价
//totalEva	总评
//suggestDesc	建议备注
@Keep
data class SubmitEvaluationBodyEntity(
    val driverId: String?,
    val driverName: String?,
    val driverTel: String?,
    val fineEva: String?,
    val freightEva: String?,
    val loadingEva: String?,
    val suggestDesc: String?,
    val totalEva: String?,
    val transEva: String?,
    val unloadingEva: String?,
    val waybillCode: String?,
    val waybillEva: String?,
    val waybillResource: String?
)
