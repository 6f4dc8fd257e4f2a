package com.tortalix.mvvmroot.network

/**
 * A server answer that is not a success: its code and message, thrown by the result envelopes'
 * apiData/apiNoData/apiErrorData so that the caller's error block receives it.
 */
class ApiException(val code: Int, msg: String) : RuntimeException(msg)
