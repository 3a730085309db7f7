/*
 * Builds the one Retrofit instance used for stats calls. It combines a Moshi converter, which
 * decodes unknown EventType and ProgramType strings as UNKNOWN, with an OkHttp client derived from
 * the app's client. Call setOkHttpClient before `instance` is first read. `instance` is lazy, so
 * the client is read only once; setting it later has no effect on an already built Retrofit.
 */
package net.soldenia.stats.repository

import com.squareup.moshi.Moshi
import net.soldenia.stats.EventType
import net.soldenia.stats.ProgramType
import net.soldenia.stats.repository.adapter.EnumJsonAdapter
import net.soldenia.stats.repository.interceptor.AuthTokenInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.UserAgentInterceptor

internal object RetrofitClient {
    val oqeeBaseUrl = "https://stats.example/api/"

    /**
     * Stays null until setOkHttpClient runs; getRetrofit then leaves Retrofit on its default
     * client.
     */
    private var okHttpClient: OkHttpClient? = null

    /**
     * Built on first access and cached for the process, so it reflects only the okHttpClient
     * present at that moment.
     */
    val instance: Retrofit by lazy {
        getRetrofit()
    }

    private val moshi: Moshi by lazy { createMoshi() }

    private fun createMoshi(): Moshi {
        return Moshi.Builder()
            .add(
                // allows unrecognized enums to be mapped to unknown
                EnumJsonAdapter.create(EventType::class.java, EventType.UNKNOWN),
            )
            .add(
                // allows unrecognized enums to be mapped to unknown
                EnumJsonAdapter.create(ProgramType::class.java, ProgramType.UNKNOWN),
            )
            .build()
    }

    private fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(oqeeBaseUrl)
            .apply {
                // without a configured client Retrofit falls back to its default one
                okHttpClient?.let { client(it) }
            }
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    internal fun setOkHttpClient(appOkHttpClient: OkHttpClient, userAgent: String, debugHttp: Boolean) {
        val builder = appOkHttpClient.newBuilder()
        // Application interceptors run in list order, so the user agent and bearer headers are
        // already set when the logging interceptor records the request.
        val interceptors = mutableListOf<Interceptor>(
            UserAgentInterceptor(userAgent),
            AuthTokenInterceptor,
        )

        if (debugHttp) {
            val logging = HttpLoggingInterceptor()
            // BODY level logs full request and response bodies, including the Authorization header
            // added before it.
            logging.level = HttpLoggingInterceptor.Level.BODY
            interceptors.add(logging)
        }
        // replaces the interceptors inherited from the app client
        builder.interceptors().clear()
        builder.interceptors().addAll(interceptors)
        // Stored for getRetrofit to pick up when `instance` is first built.
        okHttpClient = builder.build()
    }
}
