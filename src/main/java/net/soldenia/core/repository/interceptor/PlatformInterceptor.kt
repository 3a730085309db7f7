package net.soldenia.core.repository.interceptor

import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.Response as Response3

/*
 * Interceptor that adds 'X-Oqee-Platform' header on every request with the platform type
 */
class PlatformInterceptor(private val platformType: String) : Interceptor {

  /**
   * platformType is fixed at construction; the header is added to every request unconditionally.
   */
  override fun intercept(chain: Chain): Response3 {
    val original = chain.request()

    val request = original.newBuilder()
      .addHeader("X-Oqee-Platform", platformType)
      .build()
    return chain.proceed(request)
  }
}
