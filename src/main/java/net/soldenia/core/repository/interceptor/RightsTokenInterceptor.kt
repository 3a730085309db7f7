package net.soldenia.core.repository.interceptor

import net.soldenia.core.services.TokenService

import unnamed.EventLogger

/**
 * An [Interceptor] for adding the rights token of user.
 */
object RightsTokenInterceptor : TokenInterceptor(TokenService.rightsToken) {
  /**
   * Unlike the rescue variant, always returns a pair, even when token.value is null.
   */
  override fun getHeader(): Pair<String, String?> {
    if (token.value == null) {
      EventLogger.logError("RightsInterceptor", "getHeader() token value is null", null)
    }
    return "X-Fbx-Rights-Token" to token.value
  }
}
