/*
 * Builds Retrofit services from a subclass's configuration. All services created by one instance
 * share one OkHttp client.
 */
package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services on an OkHttp client that the subclass configures (headers, cookies,
 * interceptors, timeouts) and a Retrofit that it configures (converters).
 */
abstract class BaseNetworkApi {

    fun <T> create(serviceClass: Class<T>, baseUrl: String): T {
        // The base URL is given per call. Retrofit requires it to end with "/" and throws
        // IllegalArgumentException otherwise.
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
        return configureRetrofit(builder).build().create(serviceClass)
    }

    abstract fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * Built lazily on the first create, so configureClient runs only once for each instance.
     */
    private val okHttpClient: OkHttpClient by lazy { configureClient(OkHttpClient.Builder()).build() }
}
