package unnamed

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The interceptors written as lambdas, told apart by [kind]. Kind 3 (the API clients') logs each
 * call with its status and time taken; any other kind passes the request on unchanged.
 */
class InterceptorLambda(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (kind != 3) return chain.proceed(request)
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - startNs) / 1_000_000
        Log.d("InterceptorLambda", "${request.method} ${request.url.encodedPath} -> ${response.code} in $tookMs ms")
        return response
    }
}
