/*
 * Exception carrying a server ApiError, whose message and code feed this exception's message, text
 * form and equality.
 */
package net.soldenia.player.core.network

import unnamed.ApiError

/** Thrown if the server return an error */
class DrmLicenseApiException(val apiError: ApiError) : Exception() {
    override val message: String
        get() = apiError.message

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DrmLicenseApiException

        if (apiError != other.apiError) return false

        return true
    }

    override fun hashCode(): Int {
        // Only apiError decides equality, so the hash derives from it alone.
        return apiError.hashCode() * 31
    }

    override fun toString(): String =
        StringBuilder("ApiException: message='${apiError.message}'").apply {
            // Example: message 'x' and code 'y' with no cause give "ApiException: message='x',
            // error_code=y".
            if (cause != null) append(", cause=$cause")
            append(", error_code=${apiError.code}")
        }.toString()
}
