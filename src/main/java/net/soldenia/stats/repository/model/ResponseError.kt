/*
 * Models an error object inside a response. It has an optional code and message, plus two flags
 * that compare the code against fixed strings.
 */
package net.soldenia.stats.repository.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseError(
    val code: String? = null,
    val msg: String? = null,
) {
    val isInvalidRequest: Boolean
        get() = code == ERROR_INVALID_REQUEST

    val isUnauthorized: Boolean
        get() = code == ERROR_UNAUTHORIZED

    private companion object {
        const val ERROR_INVALID_REQUEST = "invalid_request"
        const val ERROR_UNAUTHORIZED = "403"
    }
}
