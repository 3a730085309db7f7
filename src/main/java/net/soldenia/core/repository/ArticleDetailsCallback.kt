/*
 * Bridges one article-details request into a producer channel. Success sends the article wrapped
 * as ZendeskResult.Success, and failure sends an error result. Either way the channel is then
 * closed, so the awaiting callbackFlow ends after exactly one value.
 */
package net.soldenia.core.repository

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import net.soldenia.core.repository.model.ZendeskResult
import zendesk.core.ErrorResponse
import zendesk.core.ZendeskCallback
import zendesk.support.Article

class ArticleDetailsCallback(
    private val coroutineScope: ProducerScope<ZendeskResult<Article>>,
    private val zendeskRepository: ZendeskSupportRepository,
) : ZendeskCallback<Article>() {
    override fun onSuccess(result: Article) {
        with(coroutineScope) {
            trySend(ZendeskResult.Success(result))
            // Closing with null ends the flow normally. Without the close, awaitClose in the
            // producer would keep waiting after the value was sent.
            close(null)
        }
    }

    /**
     * Failure is delivered as a ZendeskResult.Error value and the channel is closed normally, so
     * collectors get no exception.
     */
    override fun onError(error: ErrorResponse?) {
        with(coroutineScope) {
            Log.e(ZendeskSupportRepository.TAG, "fetchArticles failed: ${error?.reason}")
            trySend(ZendeskResult.Error(zendeskRepository.getErrorException(error)))
            close(null)
        }
    }
}
