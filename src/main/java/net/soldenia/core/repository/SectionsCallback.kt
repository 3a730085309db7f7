/*
 * Turns one section-list request into a channel result. Success sends the list and closes
 * normally. Failure closes with an exception from the repository, so the error is thrown to
 * whoever collects the flow.
 */
package net.soldenia.core.repository

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import zendesk.core.ErrorResponse
import zendesk.core.ZendeskCallback
import zendesk.support.Section

class SectionsCallback(
    private val coroutineScope: ProducerScope<List<Section>>,
    private val zendeskRepository: ZendeskSupportRepository,
) : ZendeskCallback<List<Section>>() {
    override fun onSuccess(result: List<Section>) {
        with(coroutineScope) {
            trySend(result)
            close(null)
        }
    }

    override fun onError(error: ErrorResponse?) {
        with(coroutineScope) {
            Log.e(ZendeskSupportRepository.TAG, "fetchSections failed: ${error?.reason}")
            // If the error itself is null, the close is normal with nothing sent, and a later
            // first() throws NoSuchElementException.
            close(error?.let { with(zendeskRepository) { it.errorException() } })
        }
    }
}
