/*
 * Its collect runs the upstream flow into an ArticlesMappedCollector, so downstream collectors
 * receive converted article lists. The flow is cold and starts nothing until collected.
 */
package net.soldenia.core.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.repository.model.zendesk.ZendeskArticle
import zendesk.support.Article

class ArticlesMappedFlow(private val upstream: Flow<List<Article>>) : Flow<List<ZendeskArticle>> {
    override suspend fun collect(collector: FlowCollector<List<ZendeskArticle>>) {
        upstream.collect(ArticlesMappedCollector(collector))
    }
}
