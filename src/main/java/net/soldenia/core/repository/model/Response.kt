/*
 * Wraps a result of type T with a success flag and an optional error.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class Response<T>(
    val success: Boolean = false,
    val result: T? = null,
    val error: ResponseError? = null,
)
