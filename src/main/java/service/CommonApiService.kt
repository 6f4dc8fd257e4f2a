package service

/**
 * The Retrofit service of the common calls that CommonApiServiceExtKt creates; nothing calls one
 * yet.
 */
interface CommonApiService
