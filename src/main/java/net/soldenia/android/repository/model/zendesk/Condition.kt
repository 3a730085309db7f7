/*
 * Pairs a parent field id and a value with the child fields listed for them; ZendeskTicketFormType
 * keeps lists of these.
 */
package net.soldenia.android.repository.model.zendesk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Condition(
    @Json(name = "parent_field_id") val parentFieldId: Long?,
    @Json(name = "value") val value: String?,
    @Json(name = "child_fields") val childFields: List<ChildField>?
)
