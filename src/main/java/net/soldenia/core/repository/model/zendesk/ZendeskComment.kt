/*
 * Holds only a comment body; ZendeskCreateRequest carries one as its first comment.
 */
package net.soldenia.core.repository.model.zendesk

data class ZendeskComment(
    val body: String
)
