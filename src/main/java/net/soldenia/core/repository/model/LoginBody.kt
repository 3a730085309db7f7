/*
 * Request body pairing a nullable token with a login type string; byIp sends no token.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
class LoginBody(val token: String?, val type: String) {
    companion object {
        val byIp = LoginBody(null, "ip")
        /**
         * The type string is taken from the OAuthLoginType's type property.
         */
        fun oAuth(token: String, type: OAuthLoginType) = LoginBody(token, type.type)
    }
}
