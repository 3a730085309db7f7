/*
 * Pairs a found article with its category and section, either possibly null.
 */
package net.soldenia.core.repository.model.zendesk

data class ZendeskSearchArticle(
    val article: ZendeskArticle,
    val category: ZendeskCategory?,
    val section: ZendeskSection?
)
