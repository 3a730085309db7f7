/*
 * Tags each request with the current profile id, read at send time, so a profile switch affects
 * the next request.
 */
package net.soldenia.core.repository.interceptor

import net.soldenia.core.services.SharedPrefService

import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.Response as Response3

/*
 * Interceptor that adds 'X-Oqee-Profile' header if defined on every request
 */
class ProfileInterceptor : Interceptor {

  override fun intercept(chain: Chain): Response3 {
    val original = chain.request()

    val request = original.newBuilder()
      .also {
        // header() replaces any existing value, and with no profile or id the request is left
        // unchanged.
        SharedPrefService.readCurrentProfile()?.id?.let { id ->
          it.header("X-Oqee-Profile", id)
        }
      }
      .build()

    return chain.proceed(request)
  }
}
