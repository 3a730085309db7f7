/*
 * Wraps the list of ticket forms found under the JSON key ticket_forms.
 */
package net.soldenia.core.repository.model.zendesk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZendeskTicketFormsResponse(
    @Json(name = "ticket_forms") val ticketForms: List<ZendeskTicketFormType>,
)
