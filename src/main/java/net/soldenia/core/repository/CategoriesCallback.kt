package net.soldenia.core.repository

import android.util.Log
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import kotlinx.coroutines.channels.ProducerScope
import net.soldenia.core.repository.model.Result
import zendesk.support.Category

class CategoriesCallback(
    private val coroutineScope: ProducerScope<Result<List<Category>>>,
    private val zendeskRepository: ZendeskRepository
) : ZendeskCallback<List<Category>>() {
    /**
     * The list is sent before the channel is closed, so collectors receive it before completion.
     */
    override fun onSuccess(result: List<Category>) {
        with(coroutineScope) {
            trySend(Result.Success(result))
            close(null)
        }
    }

    /**
     * Failure becomes a Result.Error value followed by a normal close, so a collector using
     * first() receives the error instead of an exception.
     */
    override fun onError(error: ErrorResponse?) {
        with(coroutineScope) {
            Log.e(ZendeskRepository.TAG, "fetchCategories failed: ${error?.c()}")
            trySend(Result.Error(zendeskRepository.getErrorException(error)))
            close(null)
        }
    }
}
