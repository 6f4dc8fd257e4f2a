/*
 * Configures the HTTP stack behind the app's API service: an OkHttp client that sends persisted
 * cookies and common headers, and rewrites every response body before Retrofit sees it. The
 * interceptor reads the body once and takes a numeric code from its JSON. It then either posts a
 * login-status event, normalises the body's status code for HTTP 200 responses, or re-serialises
 * the body as an error result. Both configure methods override BaseNetworkApi hooks and return the
 * builder they receive. A lazily created singleton of this class builds the top-level apiService
 * against ApiUrls.Base.
 */
package com.dalvovex.logistics.network.request

import adapter.NumberAdapter
import adapter.StringAdapter
import android.os.SystemClock
import network.BaseNetworkApi
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.my.freight.common.util.Constant
import com.my.freight.network.api.ApiErrotResult
import com.my.freight.network.api.ApiResult
import com.tortalix.mvvmroot.base.appContext
import app.codec.ApiUrls
import event.LoginStatusEvent
import com.google.gson.GsonBuilder
import app.image.MvvmLog
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import service.ApiService
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {
    override fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.cookieJar(cookieJar)
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                MvvmLog.E(chain.request().toString(), "REQUEST_BODY")
                val start = SystemClock.elapsedRealtime()
                // A common header is added only when its value is non-null and non-empty, so a
                // missing token or ip sends no header instead of an empty one. header() replaces
                // any existing header of the same name.
                val request = chain.request()
                    .newBuilder()
                mapOf(
                    "version" to Constant.VERSION_NAME,
                    "client" to "4",
                    "token" to Constant.mPreManager.access_token,
                    "ip" to Constant.ip
                ).filterValues { !it.isNullOrEmpty() }.forEach { (key, value) ->
                    request.header(key, value)
                }
                //判断相应的返回实体类
                val response = chain.proceed(request.build())
                // The body is consumed here and can't be read again, so every branch below builds
                // a new response with a fresh body made from rawJson.
                val rawJson = response.body?.string()

                // The code comes from the JSON "code" field and falls back to the HTTP status when
                // that field is absent. A non-numeric field or a non-JSON body also falls back to
                // the HTTP status, so an HTML 502 page gives 502. A missing body gives 1.
                val code = response.body?.let {
                    try {
                        JSONObject(rawJson).optString("code", response.code.toString()).toInt()
                    } catch (e: Exception) {
                        //转换错误说明不是正确的响应不进行处理
                        response.code
                    }
                } ?: 1

                // -99 is checked before the HTTP status, so it wins even on a non-200 response.
                // The event is posted with -999, and the body is passed on as a re-serialised
                // ApiErrotResult.
                return if (code == -99) {
                    EventBus.getDefault().post(LoginStatusEvent(-999))
                    val builder = response.newBuilder().body(
                        try {
                            gsonParser.toJson(
                                gsonParser.fromJson(
                                    rawJson,
                                    ApiErrotResult::class.java
                                )
                            )
                        } catch (e: Exception) {
                            // If the body can't be mapped to ApiErrotResult, the exception
                            // message, or an empty string, becomes the new body.
                            e.message ?: ""
                        }.toResponseBody("text/plain".toMediaType())
                    )
                    builder.build()
                } else {
                    val url = chain.request().url.toString()
                    // The lookup key is the URL with everything through ApiUrls.Base removed,
                    // query string included. substringAfter returns the whole URL when the base
                    // isn't found.
                    val requestKey = url.substringAfter(ApiUrls.Base)
                    val time = SystemClock.elapsedRealtime() - start
                    if (response.code == 200) {
                        val typeString = try {
                            // Gson returns null for an empty body, so a null result is turned into
                            // an exception and takes the same error path as unparsable JSON.
                            gsonParser.fromJson(rawJson, ApiResult::class.java) ?: throw IllegalArgumentException()
                        } catch (e: Exception) {//转换错误说明不是正确的响应不进行处理
                            // This returns straight from intercept and skips both the status
                            // rewrite and the timing log.
                            return response.newBuilder()
                                .body(
                                    try {
                                        gsonParser.toJson(
                                            gsonParser.fromJson(
                                                rawJson,
                                                ApiErrotResult::class.java
                                            )
                                        )
                                    } catch (e: Exception) {
                                        e.message ?: ""
                                    }.toResponseBody(
                                        "text/plain".toMediaType()
                                    )
                                )
                                .build()
                        }

                        // This is the status code configured for this endpoint in ApiService. When
                        // it is present, it replaces the default rule below.
                        val wantItem = ApiService.getStatusCodes()[requestKey]

                        // 按接口配置的状态码，或 "1" / 空状态码，统一改为 "0"
                        if(wantItem.isNullOrEmpty()){
                            // With no configured code, "1", null and "" all become "0", and any
                            // other value, such as "500", is kept. With a configured code of
                            // "200", only "200" becomes "0", and even "1" is kept.
                            if(typeString.statusCode != "1"){
                                if(typeString.statusCode == null || typeString.statusCode!!.isEmpty()){
                                    typeString.statusCode="0"
                                }
                            }else{
                                typeString.statusCode="0"
                            }
                        }else{
                            if(typeString.statusCode == wantItem){
                                typeString.statusCode="0"
                            }
                        }

                        //转json
                        val jsonString = try {
                            // Only a NullPointerException is caught here. Any other serialisation
                            // error propagates out of the interceptor.
                            gsonParser.toJson(typeString)
                        } catch (e: NullPointerException) {
                            e.message ?: ""
                        }

                        val resultBody = jsonString.toResponseBody("text/plain".toMediaType())

                        // time was taken after the body was read, so it covers the round trip plus
                        // the download but not the parsing.
                        MvvmLog.D("接口：$requestKey   耗时：$time", "HttpLoggingInterceptor")

                        MvvmLog.D("------------------------------------------------------------------\t\t\t", "HttpLoggingInterceptor")

                        response.newBuilder()
                            .body(resultBody)
                            .build()
                    } else {
                        // A non-200 response whose code isn't -99 keeps its HTTP status but
                        // carries a re-serialised ApiErrotResult body.
                        val builder = response.newBuilder().body(
                            try {
                                gsonParser.toJson(
                                    gsonParser.fromJson(
                                        rawJson,
                                        ApiErrotResult::class.java
                                    )
                                )
                            } catch (e: Exception) {
                                e.message ?: ""
                            }.toResponseBody(
                                "text/plain".toMediaType()
                            )
                        )
                        builder.build()
                    }

                }
            }

        })

       builder.addInterceptor(HttpLoggingInterceptor({ message ->
        }).apply {
            // At level NONE this interceptor writes nothing.
            level = HttpLoggingInterceptor.Level.NONE
        })

        // 设置超时
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        return builder
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        // This converter uses a default Gson, so the String and Number adapters of gsonParser
        // apply only inside the interceptor.
        builder.addConverterFactory(GsonConverterFactory.create())
        return builder
    }

    companion object {
        /**
         * SYNCHRONIZED makes every thread get the same single instance.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }


    private val cookieJar: PersistentCookieJar by lazy {
        // Cookies are cached in memory and persisted to SharedPreferences through the application
        // context, so persistent cookies survive app restarts.
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext()))
    }

    /**
     * This private parser is used only by the interceptor to parse and rewrite response bodies.
     */
    private val gsonParser: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(String::class.java, StringAdapter())
            .registerTypeAdapter(Number::class.java, NumberAdapter())
            .create()
    }

}

/**
 * LazyThreadSafeMode
 * 懒初始化只被执行一次，无论被多少个线程引用
 */
val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // ApiUrls.Base is also the prefix the interceptor strips to build requestKey, so status-code
    // lookups depend on request URLs starting with it.
    NetworkApi.INSTANCE.create(ApiService::class.java, ApiUrls.Base)
}
