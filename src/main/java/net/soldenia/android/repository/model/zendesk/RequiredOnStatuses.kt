/*
 * Moshi model nested in ChildField; both properties are nullable, so absent keys decode to null.
 */
package net.soldenia.android.repository.model.zendesk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequiredOnStatuses(
    @Json(name = "statuses") val statuses: List<String>?,
    @Json(name = "type") val type: String?
)
