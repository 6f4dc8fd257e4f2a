/*
 * Gson maps an error body's code and desc; apiErrorData throws ApiException unless code is "0".
 */
package com.my.freight.network.api

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.tortalix.mvvmroot.network.ApiException

@Keep
data class ApiErrotResult constructor(@field:SerializedName("code") var statusCode: String?, @field:SerializedName("desc") val statusDesc: String?) {

    fun apiErrorData() {
        if (this.statusCode != "0") {
            // A null or non-numeric code becomes -1, and a null desc becomes "".
            throw ApiException(statusCode?.toIntOrNull()?:-1, this.statusDesc?:"")
        }
    }


}
