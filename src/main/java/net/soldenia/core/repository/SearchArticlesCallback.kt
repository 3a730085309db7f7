/*
 * Bridges one article search into a producer channel. Success sends the result, which may be null,
 * and closes normally. Failure sends nothing and closes with an exception built through the
 * repository.
 */
package net.soldenia.core.repository

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import zendesk.core.ErrorResponse
import zendesk.core.ZendeskCallback
import zendesk.support.SearchArticle

class SearchArticlesCallback(
    private val coroutineScope: ProducerScope<List<SearchArticle>?>,
    private val zendeskRepository: ZendeskSupportRepository,
) : ZendeskCallback<List<SearchArticle>?>() {
    override fun onSuccess(result: List<SearchArticle>?) {
        with(coroutineScope) {
            trySend(result)
            close(null)
        }
    }

    override fun onError(error: ErrorResponse?) {
        with(coroutineScope) {
            Log.e(ZendeskSupportRepository.TAG, "searchArticles failed: ${error?.reason}")
            // A null error yields a normal close with no value emitted, so the flow completes
            // empty.
            close(error?.let { with(zendeskRepository) { it.errorException() } })
        }
    }
}
