/*
 * Holds one JSON condition: a parent field id, a string value and a child-field list, each
 * nullable.
 */
package net.soldenia.core.repository.model.zendesk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Condition(
    @Json(name = "parent_field_id")
    val parentFieldId: Long?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "child_fields")
    val childFields: List<ChildField>?
)
