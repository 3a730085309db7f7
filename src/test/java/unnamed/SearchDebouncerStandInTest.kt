package unnamed

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.model.SearchCollection
import net.soldenia.core.repository.model.SearchContent
import net.soldenia.core.repository.model.SearchResult
import net.soldenia.core.repository.model.SearchResultType
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.providers.ServicePlanEpgProvider
import net.soldenia.core.services.providers.ServicePlanProvider
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The search mapper over the EPG service fed by the API stand-in: a known channel becomes a live
 * line with the channel's access, collections and contents keep their ids, and results of an
 * unknown type or naming an unknown channel are dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchDebouncerStandInTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInApi.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun mapsEachKnownResultAndDropsTheRest() {
        val items = runBlocking {
            ChannelEpgService.init(listOf(ServicePlanEpgProvider(ServicePlanProvider())))
            ChannelEpgService.fetch(ApplicationProvider.getApplicationContext())
            SearchDebouncer().mapToListOfSearchResultItems(
                listOf(
                    SearchResult(SearchResultType.CHANNEL, channel = SearchResult.Channel("603")),
                    SearchResult(SearchResultType.CHANNEL, channel = SearchResult.Channel("no-such-channel")),
                    SearchResult(SearchResultType.REPLAY_COLLECTION, replayCollection = SearchCollection("rc1", "Series")),
                    SearchResult(SearchResultType.CONTENT, content = SearchContent(id = "v1", title = "Film", programCount = 1)),
                    SearchResult(SearchResultType.UNKNOWN),
                ),
                ChannelEpgService,
            )
        }
        assertEquals(listOf("603", "rc1", "v1"), items.map { it.id })
        assertEquals(listOf(SubType.PROGRAM, SubType.REPLAY, SubType.CONTENT), items.map { it.source })
        assertEquals(listOf(null, PortalIdKind.REPLAY_COLLECTION, PortalIdKind.SINGLE_PROGRAM), items.map { it.kind })
        val channel = runBlocking { ChannelEpgService.getChannel("603") }!!
        assertEquals(channel.access, items[0].access)
        assertEquals(if (channel.access.isLocked()) LockState.LOCKED else LockState.UNLOCKED, items[0].lockState)
    }
}
