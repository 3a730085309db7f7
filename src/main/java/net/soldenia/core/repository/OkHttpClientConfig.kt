package net.soldenia.core.repository

import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import okhttp3.Cache
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The settings RetrofitClient gives each OkHttp client, applied on top of [base] (its interceptors,
 * cache and timeouts are kept; what is set here is added or replaces the base's value). Timeouts
 * are in seconds; a null timeout keeps the base's.
 */
class OkHttpClientConfig(private val base: OkHttpClient? = null) {
    var callTimeout: Long? = null
    var connectTimeout: Long? = null
    var readTimeout: Long? = null
    var writeTimeout: Long? = null
    /** Connect, read and write timeouts at once. */
    var timeout: Duration? = null
    var cache: Cache? = null
    var eventListenerFactory: EventListener.Factory? = null
    /** Added after the base's application interceptors, in this order. */
    var interceptors: List<Interceptor> = emptyList()
    var networkInterceptors: List<Interceptor> = emptyList()
    private val added = mutableListOf<Interceptor>()

    fun addInterceptors(list: List<Interceptor>) {
        added += list
    }

    fun build(): OkHttpClient {
        val builder = base?.newBuilder() ?: OkHttpClient.Builder()
        callTimeout?.let { builder.callTimeout(it, TimeUnit.SECONDS) }
        connectTimeout?.let { builder.connectTimeout(it, TimeUnit.SECONDS) }
        readTimeout?.let { builder.readTimeout(it, TimeUnit.SECONDS) }
        writeTimeout?.let { builder.writeTimeout(it, TimeUnit.SECONDS) }
        timeout?.let {
            builder.connectTimeout(it.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            builder.readTimeout(it.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            builder.writeTimeout(it.inWholeMilliseconds, TimeUnit.MILLISECONDS)
        }
        cache?.let { builder.cache(it) }
        eventListenerFactory?.let { builder.eventListenerFactory(it) }
        (added + interceptors).forEach { builder.addInterceptor(it) }
        networkInterceptors.forEach { builder.addNetworkInterceptor(it) }
        return builder.build()
    }
}

/**
 * A Retrofit instance for [baseUrl], or one derived from [base] (its base URL, client and
 * converters kept unless set here).
 */
class RetrofitConfig private constructor(private val baseUrl: String?, private val base: Retrofit?) {
    constructor(baseUrl: String) : this(baseUrl, null)
    constructor(base: Retrofit) : this(null, base)

    var client: OkHttpClient? = null
    var converterFactories: List<Converter.Factory> = emptyList()

    fun build(): Retrofit {
        val builder = base?.newBuilder() ?: Retrofit.Builder()
        baseUrl?.let { builder.baseUrl(it) }
        client?.let { builder.client(it) }
        converterFactories.forEach { builder.addConverterFactory(it) }
        return builder.build()
    }
}
