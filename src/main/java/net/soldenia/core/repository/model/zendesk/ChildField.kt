/*
 * Holds one JSON child-field entry: an id, a required flag and a required-on-statuses object, each
 * possibly null.
 */
package net.soldenia.core.repository.model.zendesk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildField(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "is_required")
    val isRequired: Boolean?,
    @Json(name = "required_on_statuses")
    val requiredOnStatuses: RequiredOnStatuses?
)
