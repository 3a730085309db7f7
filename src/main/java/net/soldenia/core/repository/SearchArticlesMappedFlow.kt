/*
 * Wraps the nullable search-results flow so that collecting it collects the upstream through
 * SearchArticlesMappedCollector, yielding mapped lists or null.
 */
package net.soldenia.core.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.repository.model.zendesk.ZendeskSearchArticle
import zendesk.support.SearchArticle

class SearchArticlesMappedFlow(private val upstream: Flow<List<SearchArticle>?>) : Flow<List<ZendeskSearchArticle>?> {
    override suspend fun collect(collector: FlowCollector<List<ZendeskSearchArticle>?>) {
        upstream.collect(SearchArticlesMappedCollector(collector))
    }
}
