/*
 * Maps a JSON code and desc pair to an ApiException whenever the code is not "0".
 */
package com.dalvovex.common.network.api

import androidx.annotation.Keep
import com.tortalix.mvvmroot.network.ApiException
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class ApiErrotResult (
    @JsonName("code")
    var statusCode:String?,
    @JsonName("desc")
    val statusDesc:String?
){
    fun apiErrorData() {
        if (statusCode != "0") {
            // Null or non-numeric codes such as "E12" become -1, while "404" becomes 404.
            val code = statusCode?.toIntOrNull() ?: -1
            throw ApiException(
                code, statusDesc ?: ""
            )
        }
    }
}
