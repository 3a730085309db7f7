/*
 * Describes one ticket form as Moshi decodes it: id and name are required, and every other
 * property falls back to null when its key is absent. The agent and end-user condition lists nest
 * Condition, ChildField and RequiredOnStatuses, so one decode fills all four classes together.
 */
package net.soldenia.android.repository.model.zendesk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter applies the Kotlin defaults for missing keys, but a missing or null id or
 * name makes decoding throw.
 */
@JsonClass(generateAdapter = true)
data class ZendeskTicketFormType(
    @Json(name = "id")
    val id: Long,

    @Json(name = "name")
    val name: String,

    @Json(name = "display_name")
    val displayName: String? = null,

    @Json(name = "active")
    val active: Boolean? = null,

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "default")
    val isDefault: Boolean? = null,

    @Json(name = "end_user_visible")
    val endUserVisible: Boolean? = null,

    @Json(name = "position")
    val position: Int? = null,

    @Json(name = "updated_at")
    val updatedAt: String? = null,

    @Json(name = "agent_conditions")
    val agentConditions: List<Condition>? = null,

    @Json(name = "end_user_conditions")
    val endUserConditions: List<Condition>? = null,

    @Json(name = "in_all_brands")
    val inAllBrands: Boolean? = null,

    @Json(name = "raw_display_name")
    val rawDisplayName: String? = null,

    @Json(name = "raw_name")
    val rawName: String? = null,

    @Json(name = "restricted_brand_ids")
    val restrictedBrandIds: List<Long>? = null,

    @Json(name = "ticket_field_ids")
    val ticketFieldIds: List<Long>? = null,

    @Json(name = "url")
    val url: String? = null
)
