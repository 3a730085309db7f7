/*
 * Base for interceptors that attach a fallback token header, where subclasses pick the name and
 * value from token through getHeader.
 */
package net.soldenia.core.repository.interceptor

import net.soldenia.core.repository.ApiToken

import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.Response as Response3

/**
 * An [Interceptor] for adding token of user.
 */
abstract class RescueTokenInterceptor(val token: ApiToken<*>) : Interceptor {
  override fun intercept(chain: Chain): Response3 {
    val request = chain.request().newBuilder()
    // Null leaves the request unchanged. addHeader appends, so any existing header of that name is
    // kept.
    getHeader()?.let { request.addHeader(it.first, it.second) }
    return chain.proceed(request.build())
  }

  abstract fun getHeader(): Pair<String, String>?
}
