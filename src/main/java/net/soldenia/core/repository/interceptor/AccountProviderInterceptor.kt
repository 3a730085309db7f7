package net.soldenia.core.repository.interceptor

import okhttp3.Interceptor

/*
 * Interceptor that adds 'X-Oqee-Account-Provider' header if defined on every request
 */
object AccountProviderInterceptor {
  /**
   * Read on every request, so a new value applies to later requests; null leaves the header out.
   */
  var accountProvider: String? = null

  val interceptor = Interceptor {
    val request = it.request().newBuilder()
    accountProvider?.let { provider -> request.addHeader("X-Oqee-Account-Provider", provider) }
    it.proceed(request.build())
  }

}
