/*
 * Moshi-generated JSON model for a titled list of VOD items, usable only when its type is set, not
 * UNKNOWN, and it has entries.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class VodCollection(
    val title: String? = null,
    val type: VodCollectionType? = null,
    val entries: List<VodItem>? = null
) {
    fun isValidCollection(): Boolean {
        return type != null && type != VodCollectionType.UNKNOWN && !entries.isNullOrEmpty()
    }
}
