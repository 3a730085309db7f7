/*
 * Supplies the X-Fbx-Rights-Token header from TokenService.rightsToken, reading the token on every
 * access.
 */
package net.soldenia.core.repository

import net.soldenia.core.repository.interceptor.TokenInterceptor
import net.soldenia.core.services.TokenService
import D9.k_2

/** Manage the rights header */
object RightsInterceptor : TokenInterceptor(TokenService.rightsToken) {
    override val header: k_2
        get() {
            if (token.value == null) {
                LOGW("RightsInterceptor", "getHeader() token value is null", null)
            }
            // The raw token is sent without a prefix; when it is null, the value is null after the
            // LOGW call.
            return k_2("X-Fbx-Rights-Token", token.value)
        }
}
