/*
 * Wraps an upstream flow so that collecting it collects the upstream through
 * ArticleDetailsMappedCollector, converting each article result on the way. The flow is cold:
 * nothing runs until collect is called.
 */
package net.soldenia.core.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.repository.model.Result
import net.soldenia.core.repository.model.zendesk.ZendeskArticle
import zendesk.support.Article

class ArticleDetailsMappedFlow(private val upstream: Flow<Result<Article>>) : Flow<Result<ZendeskArticle?>> {
    override suspend fun collect(collector: FlowCollector<Result<ZendeskArticle?>>) {
        upstream.collect(ArticleDetailsMappedCollector(collector))
    }
}
