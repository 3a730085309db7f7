/*
 * Loads one page's details from the source's pageRepository, choosing the query by mode, and wraps
 * either the result or any thrown error in a Result.
 */
package unnamed

import net.soldenia.core.repository.model.page.MultiPage

internal class PageDetailsFetcher(
    private val mode: Byte,
    private val source: MultiProgramViewModel,
    private val pageId: String,
) {
    suspend fun fetch(): Result<MultiPage?> {
        return try {
            // 0 selects collection details and 1 content details; any other value, such as 2 or
            // -1, selects replay collection details.
            val details = when (mode.toInt()) {
                0 -> source.pageRepository.getCollectionDetails(pageId)
                1 -> source.pageRepository.getContentDetails(pageId)
                else -> source.pageRepository.getReplayCollectionDetails(pageId)
            }
            Result.success(details)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
