/*
 * Plain pair of an account name and its numeric identity id.
 */
package com.my.freight.bean

data class Vaccount(
    val accountName: String,
    val identityId: Int
)
