/*
 * Re-emits each search result after mapping it with toZendeskSearchArticles. A null list is passed
 * on as null, not as an empty list, so downstream code must handle null.
 */
package net.soldenia.core.repository

import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.repository.mapper.toZendeskSearchArticles
import net.soldenia.core.repository.model.zendesk.ZendeskSearchArticle
import zendesk.support.SearchArticle

class SearchArticlesMappedCollector(private val collector: FlowCollector<List<ZendeskSearchArticle>?>) : FlowCollector<List<SearchArticle>?> {
    override suspend fun emit(value: List<SearchArticle>?) {
        collector.emit(value?.toZendeskSearchArticles())
    }
}
