/*
 * Moshi model for a request body carrying one optional nonce string.
 */
package net.soldenia.core.repository.model.canal

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class CanalIfcTokenBody(
    val nonce: String? = null,
)
