/*
 * Turns one article-list request into a channel result. Success sends the list and closes
 * normally. Failure sends nothing and closes with an exception, which collectors of the flow see
 * as thrown.
 */
package net.soldenia.core.repository

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import zendesk.core.ErrorResponse
import zendesk.core.ZendeskCallback
import zendesk.support.Article

class ArticlesCallback(
    private val coroutineScope: ProducerScope<List<Article>>,
    private val zendeskRepository: ZendeskSupportRepository,
) : ZendeskCallback<List<Article>>() {
    override fun onSuccess(result: List<Article>) {
        with(coroutineScope) {
            trySend(result)
            close(null)
        }
    }

    override fun onError(error: ErrorResponse?) {
        with(coroutineScope) {
            Log.e(ZendeskSupportRepository.TAG, "fetchArticles failed: ${error?.reason}")
            // With a null error the channel closes normally and empty, so a first() call on the
            // flow throws NoSuchElementException.
            close(error?.let { with(zendeskRepository) { it.errorException() } })
        }
    }
}
