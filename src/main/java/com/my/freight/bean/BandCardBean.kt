/*
 * Pairs a bound card with its account for a picker list, labelled as bank name with card number in
 * brackets.
 */
package com.my.freight.bean

import com.bigkoo.pickerview.model.IPickerViewData

data class BandCardBean(
    val Bankcard: Bankcard,
    val No: Int,
    val Vaccount: Vaccount,
    val license: String
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return Bankcard.bankName+"("+Bankcard.bankAccountNumber+")"
    }
}
