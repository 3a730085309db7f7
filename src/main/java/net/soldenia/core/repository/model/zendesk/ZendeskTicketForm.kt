/*
 * Groups a form's id and name with its converted ticket fields.
 */
package net.soldenia.core.repository.model.zendesk

data class ZendeskTicketForm(
    val id: Long,
    val name: String,
    val ticketFields: List<ZendeskTicketField>
)
