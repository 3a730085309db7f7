package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


/**
 * Wraps one required, non-null token string, stored under the JSON key token.
 */
@JsonClass(generateAdapter = true)
data class EmailChallengeBody(val token: String)
