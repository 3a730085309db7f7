/*
 * Adapts each Result<Article> into a Result<ZendeskArticle?> before passing it to the wrapped
 * collector. A success has its article mapped with toZendeskArticle, a null article stays null,
 * and an error passes through unchanged.
 */
package net.soldenia.core.repository

import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.repository.mapper.toZendeskArticle
import net.soldenia.core.repository.model.Result
import net.soldenia.core.repository.model.zendesk.ZendeskArticle
import zendesk.support.Article

class ArticleDetailsMappedCollector(private val collector: FlowCollector<Result<ZendeskArticle?>>) : FlowCollector<Result<Article>> {
    override suspend fun emit(value: Result<Article>) {
        collector.emit(when(value) {
            is Result.Success -> Result.Success(value.data?.toZendeskArticle())
            is Result.Error -> value
        })
    }
}
