package com.dordalio.shop.entity.goods

import androidx.annotation.Keep
import java.io.Serializable

/** A delivery address of the user; acquiesce 1 marks the default one. */
@Keep
data class AddressBookEntity(
    val addressId: Int?,
    val address: String?,
    val administrativeRegion: String?,
    val contactName: String?,
    val contactTel: String?,
    var acquiesce: Int?
) : Serializable
