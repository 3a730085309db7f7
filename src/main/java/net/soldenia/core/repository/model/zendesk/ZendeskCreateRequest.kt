/*
 * Describes a new request with its subject, requester email, first comment, ticket form id, nested
 * string metadata and custom field values.
 */
package net.soldenia.core.repository.model.zendesk

data class ZendeskCreateRequest(
    val id: String,
    val email: String,
    val subject: String,
    val comment: ZendeskComment,
    val ticketFormId: String,
    val metadata: Map<String, Map<String, String>>,
    val customFields: List<ZendeskCustomField>
)
