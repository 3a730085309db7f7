/*
 * A user with id, name and agent flag; other fields are optional and default to null.
 */
package net.soldenia.core.repository.model.zendesk

data class ZendeskUser(
    val id: Long,
    val name: String,
    val agent: Boolean,
    val photo: ZendeskAttachment? = null,
    val organizationId: Long? = null,
    val tags: List<String>? = null,
    val userFields: Map<String, String>? = null
)
