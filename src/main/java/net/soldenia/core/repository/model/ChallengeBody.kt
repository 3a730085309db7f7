/*
 * Carries one optional cert string, defaulting to null, for JSON mapping.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeBody(
    val cert: String? = null
) {}
