package net.soldenia.core.repository.interceptor

import net.soldenia.core.services.ConsentService

import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.Response as Response3

/*
 * Interceptor that adds 'X-Oqee-Customization' header on every request
 * This is filled with 1 or 0 depending on the customization consent value
 */
class CustomizationInterceptor : Interceptor {

  override fun intercept(chain: Chain): Response3 {
    val original = chain.request()

    // Consent is read per request, so a changed value applies at once; addHeader appends rather
    // than replaces.
    val request = original.newBuilder()
      .addHeader("X-Oqee-Customization", if (ConsentService.customizationConsentValue) "1" else "0")
      .build()

    return chain.proceed(request)
  }
}
