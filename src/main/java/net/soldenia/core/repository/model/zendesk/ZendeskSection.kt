package net.soldenia.core.repository.model.zendesk

/**
 * Only id is required, and the name and category link may be absent.
 */
data class ZendeskSection(
    val id: Long,
    val name: String?,
    val categoryId: Long?
) {
    /** The section's articles, filled in once they are fetched. */
    var articles: MutableList<ZendeskArticle> = mutableListOf()
}
