/*
 * Wraps a decoded answer. Callers unwrap it with apiData when they need the payload or with
 * apiNoData when only success matters, and both throw the same ApiException for any code other
 * than "0".
 */
package com.my.freight.network.api

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.tortalix.mvvmroot.network.ApiException

/**
 * The envelope of the Retrofit services' answers. NetworkApi's interceptor has already turned the
 * server's success code into "0"; any other code is the server's refusal.
 */
@Keep
data class ApiResult<T>(
    @field:SerializedName("code") var statusCode: String?,
    @field:SerializedName("desc") val statusDesc: String?,
    @field:SerializedName("data") val data: T?,
    @field:SerializedName("total") val total: Int?
) {

    /** The data, or an ApiException with the server's code and message. */
    @Suppress("UNCHECKED_CAST")
    fun apiData(): T {
        apiNoData()
        // On success, a missing data is returned as null through the unchecked cast.
        return data as T
    }

    /** Returns when the call succeeded, or throws an ApiException with the server's code and message. */
    fun apiNoData() {
        if (statusCode != "0") {
            // A null or non-numeric code becomes -1, so "E12" gives -1; a null message becomes the
            // empty string.
            throw ApiException(statusCode?.toIntOrNull() ?: -1, statusDesc ?: "")
        }
    }
}
