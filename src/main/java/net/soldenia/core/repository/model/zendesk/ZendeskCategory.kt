/*
 * Holds a category's numeric identifier and its display name.
 */
package net.soldenia.core.repository.model.zendesk

data class ZendeskCategory(
    val id: Long,
    val name: String
)
