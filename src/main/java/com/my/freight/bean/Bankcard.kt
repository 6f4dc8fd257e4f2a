/*
 * Holds the fields of one bound bank card; BandCardBean builds its picker label from bankName and
 * bankAccountNumber.
 */
package com.my.freight.bean

data class Bankcard(
    val accountId: Int,
    val bankAccountName: String,
    val bankAccountNumber: String,
    val bankCardType: Int,
    val bankId: String,
    val bankName: String,
    val bankPhoneNumber: String,
    val bindTime: String,
    val bindingTxSn: String,
    val cardImg: Any,
    val cardStatus: Int,
    val deleteFlag: Int,
    val identityId: Int,
    val transferChargeStatus: Int,
    val userId: Int,
    val userName: String
)
