package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.EpgRepository
import net.soldenia.core.repository.model.EpgPopular
import net.soldenia.core.repository.model.LiveItem
import net.soldenia.core.repository.model.Program
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.providers.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The popular programmes of the EPG (EpgViewModel.loadProgramItems): programmes that have ended
 * or lack a start or end are left out; the kept ones also fill `entries`, and `end` is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EpgViewModelPopularTest {

    @Test
    fun keepsOnlyProgrammesNotEnded() {
        val now = TimeProvider.currentTimeMillis / 1000
        fun item(id: String, start: Long?, end: Long?) = LiveItem(live = Program(id = id, contentId = "c$id", start = start, end = end, title = id))
        val popular = EpgPopular(end = 42, entries = listOf(
            item("ended", now - 7200, now - 3600),
            item("onAir", now - 600, now + 600),
            item("noEnd", now, null),
        ))
        val viewModel = EpgViewModel(Dispatchers.Main, Dispatchers.IO, EpgRepository, ChannelEpgService)
        val suggestions = runBlocking { viewModel.loadProgramItems(popular) }
        assertEquals(listOf("onAir"), suggestions.map { it.programData.diffusionId })
        assertEquals(suggestions, viewModel.entries)
        assertEquals(42, viewModel.end)
        // 20 minutes, from the start and end when the programme gives no duration.
        assertEquals(1200, suggestions.single().programData.durationSeconds)
    }
}
