package net.soldenia.core.repository.interceptor

import net.soldenia.core.services.TokenService

/**
 * An [Interceptor] for adding the (previous) rights token of user, if any.
 */
object RescueRightsTokenInterceptor : RescueTokenInterceptor(TokenService.rightsToken) {
  /**
   * Sends the raw rescue token as header value, without a Bearer prefix.
   */
  override fun getHeader(): Pair<String, String>? =
    token.rescueValue?.let { "X-Fbx-Rights-Token" to it }
}
