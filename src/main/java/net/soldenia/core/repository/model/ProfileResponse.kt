/*
 * Wraps a single optional Profile, left null when the key is absent.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResponse(
    val profile: Profile? = null
)
