/*
 * Holds one pack as read from JSON: identifiers, name, subscribe and unsubscribe flags and channel
 * list, each null when absent.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class Pack(
    val id: String? = null,
    @Json(name = "external_id")
    val externalId: String? = null,
    val name: String? = null,
    @Json(name = "can_subscribe")
    val canSubscribe: Boolean? = null,
    @Json(name = "can_unsubscribe")
    val canUnsubscribe: Boolean? = null,
    val channels: List<String>? = null,
)
