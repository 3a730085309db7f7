package net.soldenia.core.repository.interceptor

import net.soldenia.core.services.TokenService

/**
 * An [Interceptor] for adding the (previous) access token of user, if any.
 */
object RescueOqeeTokenInterceptor : RescueTokenInterceptor(TokenService.oqeeAuthToken) {
  /**
   * Returns null when there is no rescueValue, so no header is added.
   */
  override fun getHeader(): Pair<String, String>? =
    token.rescueValue?.let { "Authorization" to "Bearer $it" }
}
