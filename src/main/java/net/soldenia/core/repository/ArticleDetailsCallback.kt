package net.soldenia.core.repository

import android.util.Log
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import kotlinx.coroutines.channels.ProducerScope
import net.soldenia.core.repository.model.Result
import zendesk.support.Article

class ArticleDetailsCallback(
    private val coroutineScope: ProducerScope<Result<Article>>,
    private val zendeskRepository: ZendeskRepository,
) : ZendeskCallback<Article>() {
    /**
     * The value is sent before closing; once the channel is closed, trySend can no longer deliver
     * it.
     */
    override fun onSuccess(result: Article) {
        with(coroutineScope) {
            trySend(Result.Success(result))
            close(null)
        }
    }

    /**
     * Failure is delivered as a Result.Error value and the channel is closed normally, so
     * collectors get no exception.
     */
    override fun onError(error: ErrorResponse?) {
        with(coroutineScope) {
            Log.e(ZendeskRepository.TAG, "fetchArticles failed: ${error?.c()}")
            trySend(Result.Error(zendeskRepository.getErrorException(error)))
            close(null)
        }
    }
}
