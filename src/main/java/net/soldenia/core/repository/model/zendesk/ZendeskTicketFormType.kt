package net.soldenia.core.repository.model.zendesk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation pairs this with ZendeskTicketFormTypeJsonAdapter. id and name are
 * required: parsing fails when either is absent or null. Every other property defaults to null, so
 * a payload may omit it. Timestamps stay as raw strings and are never parsed here.
 */
@JsonClass(generateAdapter = true)
data class ZendeskTicketFormType(
    /** Identifier of the ticket form */
    @Json(name = "id") val id: Long,

    /** The name of this ticket form */
    @Json(name = "name") val name: String,

    /** The ticket form title shown to users */
    @Json(name = "display_name") val displayName: String? = null,

    /** If true, this ticket form is active. */
    @Json(name = "active") val active: Boolean? = null,

    /** Time the form was created. */
    @Json(name = "created_at") val createdAt: String? = null,

    /** If true, this is the default ticket form. */
    @Json(name = "default") val isDefault: Boolean? = null,

    /** Set to true if this form is available to end users. */
    @Json(name = "end_user_visible") val endUserVisible: Boolean? = null,

    /** A relative position of the ticket form. */
    @Json(name = "position") val position: Int? = null,

    /** Time of the last update of the form. */
    @Json(name = "updated_at") val updatedAt: String? = null,

    /** Agent conditions, if they exist */
    @Json(name = "agent_conditions") val agentConditions: List<Condition>? = null,

    /** End user conditions, if they exist */
    @Json(name = "end_user_conditions") val endUserConditions: List<Condition>? = null,

    /** If true, this ticket form includes all brands */
    @Json(name = "in_all_brands") val inAllBrands: Boolean? = null,

    /** Raw form of display_name */
    @Json(name = "raw_display_name") val rawDisplayName: String? = null,

    /** Raw form of name */
    @Json(name = "raw_name") val rawName: String? = null,

    /** Brand IDs that restrict which brand a ticket form can be selected for. */
    @Json(name = "restricted_brand_ids") val restrictedBrandIds: List<Long>? = null,
    @Json(name = "ticket_field_ids") val ticketFieldIds: List<Long>? = null,

    /** The URL of this resource */
    @Json(name = "url") val url: String? = null
)
