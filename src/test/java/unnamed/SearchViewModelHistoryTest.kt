package unnamed

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import net.soldenia.core.repository.SearchRepository
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The search screen's history (SearchViewModel over SearchViewModel2): a submitted query is stored
 * and read back as the history; a blank one is ignored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchViewModelHistoryTest {
    @Test
    fun submittedQueryBecomesTheHistory() {
        SharedPrefService.init(ApplicationProvider.getApplicationContext())
        val model = SearchViewModel(
            Dispatchers.Unconfined, Dispatchers.Unconfined, SharedPrefService, ChannelEpgService,
            SearchRepository, SearchDebouncer(), SubscriptionRepository,
        )
        model.submitQuery("news")
        model.submitQuery("   ")
        assertEquals(listOf(SearchQuery("news")), model.searchHistory.value)
        assertEquals("news", SharedPrefService.readSearchHistory())

        val reopened = SearchViewModel(
            Dispatchers.Unconfined, Dispatchers.Unconfined, SharedPrefService, ChannelEpgService,
            SearchRepository, SearchDebouncer(), SubscriptionRepository,
        )
        reopened.loadHistory()
        assertEquals(listOf(SearchQuery("news")), reopened.searchHistory.value)
    }
}
