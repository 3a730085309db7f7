/*
 * Holds one child field of a Condition, decoded by a Moshi generated adapter; missing JSON keys
 * leave its properties null.
 */
package net.soldenia.android.repository.model.zendesk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildField(
    @Json(name = "id") val id: Long?,
    @Json(name = "is_required") val isRequired: Boolean?,
    @Json(name = "required_on_statuses") val requiredOnStatuses: RequiredOnStatuses?
)
