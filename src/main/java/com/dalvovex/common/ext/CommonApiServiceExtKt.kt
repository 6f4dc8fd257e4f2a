/*
 * Lazily creates one shared CommonApiService; baseNetworkApi and COMMON_HTTP_URL must be assigned
 * before commonApiService is first read.
 */
package com.dalvovex.common.ext

import service.CommonApiService
import network.BaseNetworkApi
import kotlin.LazyThreadSafetyMode

lateinit var baseNetworkApi:BaseNetworkApi

 lateinit var COMMON_HTTP_URL:String

 val commonApiService: CommonApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    baseNetworkApi.create(CommonApiService::class.java, COMMON_HTTP_URL)
}
