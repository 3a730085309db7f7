/*
 * Holds two optional flags, cat5 and mobility, both defaulting to null.
 */
package net.soldenia.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CanalPlusRight(val cat5: Boolean? = null, val mobility: Boolean? = null) {
}
