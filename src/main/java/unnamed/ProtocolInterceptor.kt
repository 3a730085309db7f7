package unnamed

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs the HTTP protocol each report request was answered with (the player's error reports).
 */
class ProtocolInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        Log.d("ProtocolInterceptor", "${chain.request().url} answered over ${response.protocol}")
        return response
    }
}
