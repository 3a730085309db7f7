package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the given User-Agent on every request, replacing the one the client would send.
 */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(request)
    }
}
