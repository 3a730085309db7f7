/*
 * Pairs a custom field id with a value of any type.
 */
package net.soldenia.core.repository.model.zendesk

data class ZendeskCustomField(
    val id: Long,
    val value: Any
)
