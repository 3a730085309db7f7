package net.soldenia.core.repository

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import net.soldenia.core.repository.model.ZendeskResult
import zendesk.core.ErrorResponse
import zendesk.core.ZendeskCallback
import zendesk.support.Category

class CategoriesCallback(
    private val coroutineScope: ProducerScope<ZendeskResult<List<Category>>>,
    private val zendeskRepository: ZendeskSupportRepository
) : ZendeskCallback<List<Category>>() {
    /**
     * The list is sent before the channel is closed, so collectors receive it before completion.
     */
    override fun onSuccess(result: List<Category>) {
        with(coroutineScope) {
            trySend(ZendeskResult.Success(result))
            close(null)
        }
    }

    /**
     * Failure becomes a ZendeskResult.Error value followed by a normal close, so a collector using
     * first() receives the error instead of an exception.
     */
    override fun onError(error: ErrorResponse?) {
        with(coroutineScope) {
            Log.e(ZendeskSupportRepository.TAG, "fetchCategories failed: ${error?.reason}")
            trySend(ZendeskResult.Error(zendeskRepository.getErrorException(error)))
            close(null)
        }
    }
}
