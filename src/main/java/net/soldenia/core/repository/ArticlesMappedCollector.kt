/*
 * Forwards each upstream article list to the wrapped collector after converting it with
 * toZendeskArticles, with no buffering or filtering of its own.
 */
package net.soldenia.core.repository

import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.repository.mapper.toZendeskArticles
import net.soldenia.core.repository.model.zendesk.ZendeskArticle
import zendesk.support.Article

class ArticlesMappedCollector(private val collector: FlowCollector<List<ZendeskArticle>>) : FlowCollector<List<Article>> {
    override suspend fun emit(value: List<Article>) {
        collector.emit(value.toZendeskArticles())
    }
}
