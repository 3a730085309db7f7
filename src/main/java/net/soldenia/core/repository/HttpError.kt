/*
 * Exception that holds the details of a failed HTTP call and can turn them back into the app's
 * Response shape. A JSON body is parsed as a Response, and any other body becomes an error built
 * from the status code and message.
 */
package net.soldenia.core.repository

import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.ResponseError

class HttpError(
    val code: Int? = null,
    val statusMessage: String? = null,
    val urlCall: String? = null,
    val bodyMsg: String? = null,
    val isJsonType: Boolean = false,
    override val message: String? = null,
) : Exception() {
    private fun parseJsonResponse(): Response<Any>? {
        var errorResponse: Response<Any>? = null

        if (bodyMsg.isNullOrEmpty().not()) {
            try {
                // A parse failure is swallowed, so a malformed or empty JSON body yields null
                // instead of throwing.
                errorResponse = bodyMsg.fromJson()
            } catch (e: Exception) {
            }
        }

        return errorResponse
    }

    private fun parseNonJsonResponse(): Response<Any>? {
        // The code becomes a string, so a null code gives a null error code.
        return Response(
            error = ResponseError(code = this@HttpError.code?.toString(), msg = statusMessage)
        )
    }

    fun parseError(): Response<Any>? = if (isJsonType) {
        parseJsonResponse()
    } else {
        parseNonJsonResponse()
    }

    override fun toString(): String {
        return buildString {
            append("HttpError: $message")
            append(" (url=$urlCall, code=$code, body=")
            append(bodyMsg)
            append(')')
        }
    }
}
