/*
 * Attaches an API token header to each outgoing OkHttp request and keeps the shared ApiToken
 * usable around that request. Before sending, a lock on the token serializes the expiry check and
 * the refresh, so concurrent requests wait for one refresh instead of racing. After sending, a 401
 * or 403 reply triggers one invalidate-and-refresh under the same lock, followed by a single
 * retry. An ApiException from a refresh does not propagate out of intercept; it becomes a locally
 * built response with status 418, whose JSON body carries the exception's fields.
 */
package net.soldenia.core.repository.interceptor

import android.util.Log
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.ApiToken
import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.ResponseError
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import unnamed.EventLogger
import okhttp3.Response as Response3

/**
 * Subclasses choose the header. The token object doubles as the lock that every request through
 * this interceptor synchronizes on.
 */
abstract class TokenInterceptor(val token: ApiToken<*>) : Interceptor {

    /**
     * Returns the header name and its current value, read again on every call. A null value sends
     * the request without the header.
     */
    abstract fun getHeader(): Pair<String, String?>

    override fun intercept(chain: Interceptor.Chain): Response3 {
        val initialRequest = chain.request()
        synchronized(token) {
            if (token.isExpired()) {
                Log.i(
                    TAG,
                    "need to refresh expired token ${token.name} for ${initialRequest.url}"
                )
                try {
                    token.refresh(false)
                } catch (e: ApiException) {
                    // Returning from inside synchronized releases the lock, and the request is
                    // never sent.
                    return logAndBuildErrorResponse(
                        initialRequest,
                        "failed to refresh token ${token.name} after it expired",
                        e
                    )
                }
            }
        }

        val sentRequest = requestWithTokenHeader(initialRequest)
        val response = chain.proceed(sentRequest)

        val code = response.code
        if (code == HTTP_FORBIDDEN || code == HTTP_UNAUTHORIZED) {
            Log.w(
                TAG,
                "unexpected response code $code while token is supposed to be valid"
            )
            Log.d(TAG, "Close response, we will not use it anymore")
            // The rejected response is closed before the second proceed, so its body and
            // connection are not left open.
            response.close()
            val retry = synchronized(token) {
                // Invalidating and refreshing under the same lock keeps simultaneous 401/403
                // replies from interleaving their refreshes; the retry's header is read under it too,
                // before another rejected request can invalidate the new token. A token already
                // renewed since this request was sent is kept.
                val currentHeader = getHeader()
                // header() returns null when the header is absent, so a request sent without a
                // token also matches a current value that is still null.
                if (sentRequest.header(currentHeader.first) == currentHeader.second) {
                    token.invalidate()
                    try {
                        token.refresh(false)
                    } catch (e: ApiException) {
                        return logAndBuildErrorResponse(
                            initialRequest,
                            "failed to refresh token ${token.name} after it was invalidated",
                            e
                        )
                    }
                }
                requestWithTokenHeader(initialRequest)
            }
            // Only one retry is made, and its response is returned whatever its code.
            return chain.proceed(retry)
        }
        return response
    }

    private fun logAndBuildErrorResponse(
        initialRequest: Request,
        msg: String,
        e: ApiException? = null
    ): Response3 {
        Log.e(TAG, msg, e)
        var message = msg
        // For example, the code "payment_refused" becomes the whole message, any other code gives
        // msg followed by the exception in parentheses, and a null code leaves msg unchanged.
        e?.code?.let {
            message = when (it) {
                "suspended_account",
                "payment_refused" -> it
                else -> "$message ($e)"
            }
        }
        return buildErrorResponse(initialRequest, message, e)
    }

    private fun buildErrorResponse(
        initialRequest: Request,
        msg: String,
        e: ApiException?
    ): Response3 {
        // This is null when there is no exception, which yields an empty body that still carries
        // the JSON media type.
        val responseBody =
            e?.let {
                Moshi.Builder().build()
                    .adapter<Response<Any>>(Types.newParameterizedType(Response::class.java, Any::class.java))
                    .toJson(
                        Response(
                            false,
                            error = ResponseError(
                                e.code,
                                e.message,
                                e.overQuota,
                                e.badPurchaseCode,
                                e.badParentalCode,
                                e.codeRateLimit,
                                e.duplicateRecordError,
                                e.tooManyDevices,
                                e.tooManyStreams,
                                e.badOriginNetwork
                            )
                        )
                    )
            }
        // Response.Builder requires a protocol, a request, a code and a message before build(), so
        // each one is set here.
        return Response3.Builder()
            .protocol(Protocol.HTTP_1_1)
            .request(initialRequest)
            .code(418)
            .message(msg)
            .body((responseBody ?: "").toResponseBody("application/json; charset=utf-8".toMediaType()))
            .build()
    }

    private fun requestWithTokenHeader(request: Request): Request {
        val tokenHeader = getHeader()
        val requestBuilder = request.newBuilder()

        if (tokenHeader.second != null) {
            requestBuilder.header(tokenHeader.first, tokenHeader.second!!)
        } else {
            EventLogger.logError(TAG, "No value for token ${tokenHeader.first} ...", null)
        }
        return requestBuilder.build()
    }

    companion object {
        private const val TAG = "TokenInterceptor"
    }
}
