/*
 * Supplies an Authorization bearer header from TokenService.oqeeAuthToken, logging an error and
 * returning a null value when no token is set.
 */
package net.soldenia.core.repository.interceptor

import net.soldenia.core.services.TokenService

import unnamed.EventLogger

/**
 * An [Interceptor] for adding the access token of user.
 */
object OqeeTokenInterceptor : TokenInterceptor(TokenService.oqeeAuthToken) {
  override fun getHeader(): Pair<String, String?> {
    if (token.value == null) {
      EventLogger.logError("OqeeTokenInterceptor", "getHeader() token value is null", null)
    }
    return "Authorization" to token.value?.let { "Bearer $it" }
  }
}
