package net.soldenia.core.repository.interceptor

import android.util.Log

import okhttp3.Interceptor.Chain
import unnamed.EventLogger
import okhttp3.Interceptor
import okhttp3.Response as Response3

/**
 * Catch all exceptions and log them, as well as responses with a non-2xx status code.
 *
 * Exception are rethrown to be handled appropriately
 *
 */
class LogErrorInterceptor : Interceptor {
  companion object {
    private const val TAG = "LogErrorInterceptor"
  }

  override fun intercept(chain: Chain): Response3 {
    val request = chain.request()
    val response = try {
      chain.proceed(request)
    } catch (e: Exception) {
      Log.e(TAG, "HTTP error url ${request.url}", e)
      // Rethrown after logging so callers still see and handle the failure.
      throw e
    }
    val message = response.message
    val statusCode = response.code
    if (statusCode !in 200..299) {
      val msg =
        "HTTP response code $statusCode on url ${response.request.url} with message ${message.ifEmpty { "" }}"
      // Only 404 and 500 pass an exception to the logger; other non-2xx codes are logged as a
      // message only.
      val exception = when (statusCode) {
        404, 500 -> Exception(msg)
        else -> null
      }
      EventLogger.logError(TAG, msg, exception)
    }
    return response
  }
}
