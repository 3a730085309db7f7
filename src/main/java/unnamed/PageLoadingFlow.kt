/*
 * Adapts a stored suspend function to a flow collector, or loads a page for a login view model.
 * For index 0 to 4, invoke calls the payload with the second argument or with values unpacked from
 * an array, then emits the result to the collector. For the variant built with a view model, it
 * fetches the page and its items at the same time. On success it writes the built state into
 * pageState; on failure it hands the result to onPageLoadFailed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.repository.model.page.PageContent

class PageLoadingFlow(
    private val payload: Any?,
    private val index: Byte,
) {
    private var viewModel: LoginViewModel? = null

    /**
     * Index 5 sends invoke to the page-loading branch; only this constructor sets viewModel, so
     * the other indices never read it.
     */
    constructor(viewModel: LoginViewModel, pageId: String) : this(pageId, 5) {
        this.viewModel = viewModel
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(first: Any?, second: Any?): Any? {
        when (index.toInt()) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                // Here second is the single argument itself, not an array.
                collector.emit((payload as suspend (Any?) -> Any?).invoke(second))
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                // The array needs at least three elements; any beyond the third are ignored, and
                // fewer throw an index error.
                val args = second as Array<Any?>
                collector.emit((payload as suspend (Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2]))
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                val args = second as Array<Any?>
                collector.emit(
                    (payload as suspend (Any?, Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2], args[3])
                )
            }
            3 -> {
                val collector = first as FlowCollector<Any?>
                val args = second as Array<Any?>
                collector.emit(
                    (payload as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)
                        .invoke(args[0], args[1], args[2], args[3], args[4])
                )
            }
            4 -> {
                val collector = first as FlowCollector<Any?>
                val args = second as Array<Any?>
                // This two-argument case reads only the first two array elements.
                collector.emit((payload as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1]))
            }
            else -> {
                // Loads the page and its items in parallel, then publishes the built state
                val scope = first as CoroutineScope
                val viewModel = viewModel as LoginViewModel
                val pageId = payload as String
                // Both requests start before either is awaited, and results come back in the order
                // passed. If either throws, awaitAll rethrows and pageState is not touched.
                val results = awaitAll(
                    scope.async(viewModel.dispatcher) { viewModel.fetchPage(pageId) },
                    scope.async(viewModel.dispatcher) { viewModel.fetchPageItems() },
                )
                val pageResult = results[0] as Result<PageContent>
                // On failure the items result is thrown away.
                if (pageResult.isFailure) {
                    viewModel.onPageLoadFailed(pageResult)
                    return Unit
                }
                val content = pageResult.getOrNull()
                // A non-list items result, null included, becomes an empty list, so the page state
                // is still built.
                val items = results[1] as? List<Any?> ?: emptyList()
                viewModel.pageState.value = viewModel.buildPageState(pageId, content, items)
            }
        }
        return Unit
    }
}
