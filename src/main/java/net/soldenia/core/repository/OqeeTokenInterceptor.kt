/*
 * Supplies the Authorization header from TokenService.oqeeAuthToken, reading the token value again
 * on each access of header.
 */
package net.soldenia.core.repository

import net.soldenia.core.repository.interceptor.TokenInterceptor
import net.soldenia.core.services.TokenService
import D9.k_2

/**
 * Manages the authorization token header
 */
object OqeeTokenInterceptor : TokenInterceptor(token = TokenService.oqeeAuthToken) {
    override val header: k_2
        get() {
            if (token.value == null) {
                LOGW("OqeeTokenInterceptor", "getHeader() token value is null", null)
            }
            // A present token becomes "Bearer <token>"; a null token still produces the header,
            // with a null value.
            return k_2("Authorization", token.value?.let { "Bearer $it" })
        }

}
