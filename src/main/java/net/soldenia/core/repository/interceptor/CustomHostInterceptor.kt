package net.soldenia.core.repository.interceptor

import android.util.Log

import java.net.URISyntaxException
import net.soldenia.core.repository.RetrofitClient

import okhttp3.Interceptor.Chain
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response as Response3

/**
 * [Interceptor] that replaces the scheme, host and port of requests sent to the default API host
 * by those of the given [customApiUrl], if any.
 */
class CustomHostInterceptor(customApiUrl: String? = null) : Interceptor {
  private val host: HttpUrl? = customApiUrl?.let {
    // Parsing fails if the provided backend is an invalid URL
    try {
      (customApiUrl + "api/").toHttpUrl()
    } catch (e: IllegalArgumentException) {
      null
    }
  }

  private val baseUrl: HttpUrl? = try {
    RetrofitClient.oqeeBaseUrl.toHttpUrl()
  } catch (e: IllegalArgumentException) {
    null
  }

  override fun intercept(chain: Chain): Response3 {
    var request = chain.request()

    // Case-insensitive contains match, so any host containing the default host, such as a
    // subdomain, is rewritten too.
    if (baseUrl != null && request.url.host.contains(baseUrl.host, true)) {
      // Only scheme, host and port are replaced; the request keeps its own path and query, so the api/
      // path of host is not applied.
      host?.let {
        val newUrl = try {
          request.url.newBuilder()
            .scheme(it.scheme)
            .host(it.toUri().host!!)
            .port(it.port)
            .build()
        } catch (e: URISyntaxException) {
          Log.e(TAG, "Host Error $host", e)
          null
        }
        // checkNotNull throws when the URISyntaxException was caught, so the request is never
        // sent.
        request = request.newBuilder().url(checkNotNull(newUrl)).build()
      }
    }

    return chain.proceed(request)
  }

  companion object {
    private const val TAG = "CustomHostInterceptor"
  }
}
