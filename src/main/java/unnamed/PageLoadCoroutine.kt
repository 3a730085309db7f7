/*
 * Loads a page and its collections in two concurrent async jobs on the repository's dispatcher and
 * waits for both. It then either reports the page failure or stores the resolved state in
 * pageState.
 */
package unnamed

import net.soldenia.core.repository.model.page.MultiPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun loadPageCoroutine(
    repository: MultiProgramViewModel,
    scope: CoroutineScope,
    withAuth: Boolean,
    channelId: String,
    variant: Byte
) {
    val dispatcher: DispatcherType = repository.dispatcher
    // Fetch the page and its collections concurrently, then wait for both.
    val pageDeferred = (scope).async(dispatcher, block = PageDetailsFetcher(repository, channelId, null, variant) as suspend CoroutineScope.() -> Any?)
    // Index 0 is read as the page result and index 1 as the collections, the same order as the
    // array passed in.
    val results: List<Any?> =
            AwaitUtils.awaitAllOf(arrayOf(pageDeferred, (scope).async(dispatcher, block = DelegatingCoroutine(repository, null, variant) as suspend CoroutineScope.() -> Any?)))
    // Only the page result is checked for failure; on FailureResult the error is emitted and
    // pageState keeps its previous value.
    val pageResult: Any? = (results[0] as Result2<*>).value
    if ((pageResult is FailureResult)) {
        repository.emitError(pageResult)
        return
    } else {
        val multiPage: MultiPage? = (pageResult as MultiPage?)
        // A collections result that is not a List becomes an empty list rather than a failure.
        val collections: List<*> = (results[1] as? List<*>) ?: emptyList<Any?>()
        val pageState: MutableStateValue<MultiPageUiState?> = repository.pageState
        val newState: MultiPageUiState? = repository.resolvePage(
            channelId, multiPage, withAuth, collections)
        pageState.value = newState
    }
}
