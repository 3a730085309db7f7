package net.soldenia.stats.repository.model

import unnamed.sh4

/**
 * Both fields have defaults, so an empty JSON object still deserializes.
 */
@sh4(generateAdapter = true)
data class ResponseWithoutContent(
    val success: Boolean = false,
    val error: ResponseError? = null,
)
