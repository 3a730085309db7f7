package net.soldenia.android.repository.model.zendesk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON serializable data class for Zendesk ticket forms API.
 */
@JsonClass(generateAdapter = true)
data class ZendeskTicketFormsResponse(@Json(name = "ticket_forms") val ticketForms: List<ZendeskTicketFormType>)
