/*
 * Holds a JSON list of statuses, entries possibly null, and a type string.
 */
package net.soldenia.core.repository.model.zendesk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequiredOnStatuses(
    @Json(name = "statuses")
    val statuses: List<String?>?,
    @Json(name = "type")
    val type: String?
)
