/*
 * Maps string keys to per-channel CanalPlusRight values; the whole map may be absent.
 */
package net.soldenia.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CanalPlusRights(val channels: Map<String, CanalPlusRight>? = null) {
}
