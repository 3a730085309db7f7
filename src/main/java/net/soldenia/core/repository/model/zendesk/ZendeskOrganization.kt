package net.soldenia.core.repository.model.zendesk

/**
 * An organization that a comment's users belong to; both fields are required.
 */
data class ZendeskOrganization(
    val id: Long,
    val name: String
)
