/*
 * Groups one section together with a read-only list of articles.
 */
package net.soldenia.core.repository.model.zendesk

data class ZendeskSectionWithArticles(
    val section: ZendeskSection,
    val articles: List<ZendeskArticle>
)
