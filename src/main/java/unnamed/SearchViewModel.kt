/*
 * Fetches search suggestions from SearchRepository and keeps the last query in shared preferences.
 * querySuggestions gets raw results on the caller's context, then processes them on workContext
 * through a CoroutineTask built with this view model. currentQuery and setQuery read and write the
 * stored search history.
 */
package unnamed

import net.soldenia.android.ui.main.search.components.SearchResultMapper
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.SearchRepository
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.SharedPrefService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SearchViewModel(
    val workContext: CoroutineDispatcher,
    ioContext: CoroutineDispatcher,
    val sharedPrefService: SharedPrefService,
    val channelEpgService: ChannelEpgService,
    val searchRepository: SearchRepository,
    val searchResultMapper: SearchResultMapper,
    subscriptionRepository: SubscriptionRepository
) : SearchViewModel2(
    workContext,
    ioContext,
    channelEpgService,
    subscriptionRepository
) {
    /**
     * A failed search (no result, or an ApiException) gives null; any other exception propagates to the caller.
     */
    override suspend fun querySuggestions(sequence: CharSequence): List<Any?>? {
        return try {
            val list = searchRepository.getSearch(sequence.toString()) as List<Any?>? ?: return null
            // The task is invoked with the withContext scope as its receiver argument, and its
            // result is cast to a list.
            withContext(workContext) { CoroutineTask(this@SearchViewModel, list, 16.toByte())(this) } as List<Any?>
        } catch (e: ApiException) {
            null
        }
    }

    override fun currentQuery(): String {
        // When no history is stored, the query reads as an empty string.
        return sharedPrefService.readSearchHistory().orEmpty()
    }

    override fun setQuery(s: String) {
        sharedPrefService.writeSearchHistory(s)
    }
}
