/*
 * OkHttp interceptor that adds a bearer Authorization header from AuthToken to each request. When
 * the token is expired, it answers with a locally built 403 and the request never goes out.
 * Retrofit treats that 403 as unsuccessful, so StatsRepository reports it with code "403".
 */
package net.soldenia.stats.repository.interceptor

import android.util.Log
import net.soldenia.stats.token.AuthToken
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import unnamed.DomainUtils

object AuthTokenInterceptor : Interceptor {
    private const val TAG = "AuthTokenInterceptor"

    /**
     * Synthetic reply: status 403, the reason as status message, and an empty JSON body.
     */
    private fun buildErrorResponse(initialRequest: Request, msg: String): Response =
        Response.Builder()
            .request(initialRequest)
            .protocol(Protocol.HTTP_2)
            .message(msg)
            .code(403)
            .body("".toResponseBody(contentType = "application/json; charset=utf-8".toMediaType()))
            .build()

    private fun logAndBuildErrorResponse(initialRequest: Request, msg: String): Response {
        Log.e(TAG, msg)
        return buildErrorResponse(initialRequest, msg)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Expiry is checked before emptiness, so an expired token gets the 403 even when its value
        // is empty.
        if (AuthToken.isExpired()) {
            return logAndBuildErrorResponse(request, "Token is expired")
        }
        if (AuthToken.value.isNullOrEmpty()) {
            DomainUtils.logAndFail("Missing authentication bearer in RetrofitClient.")
        }
        val builder = request.newBuilder()
        // header() replaces any Authorization header already on the request instead of adding a
        // second one.
        builder.header("Authorization", "Bearer ${AuthToken.value}")

        return chain.proceed(builder.build())
    }
}
