package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.providers.ServicePlanEpgProvider
import net.soldenia.core.services.providers.ServicePlanProvider
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The channel list of ChannelProgramsViewModel over the EPG service fed by the API stand-in: every
 * channel of the plan with its number, the selected one marked, narrowed by the search query.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChannelProgramsViewModelStandInTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInApi.start()
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper until the list satisfies [check] (the EPG reads run off the main thread). */
    private fun ChannelProgramsViewModel.settle(check: (List<ChannelUiModel>) -> Boolean): List<ChannelUiModel> {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            uiState.value?.takeIf(check)?.let { return it }
            Thread.sleep(20)
        }
        fail("channel list never reached the expected state: ${uiState.value}")
        error("unreachable")
    }

    @Test
    fun channelListFollowsSelectionAndQuery() {
        runBlocking {
            ChannelEpgService.init(listOf(ServicePlanEpgProvider(ServicePlanProvider())))
            ChannelEpgService.fetch(ApplicationProvider.getApplicationContext())
        }
        val model = ChannelProgramsViewModel(ChannelEpgService)
        val collector = model.viewModelScope.launch { model.uiState.collect { } }

        val all = model.settle { it.size == 7 }
        assertEquals(listOf(1, 2, 3, 4, 5, 7, 90), all.map { it.number })
        assertEquals(emptyList<ChannelUiModel>(), all.filter { it.isSelected })

        model.selectedChannel.value = all[2].channel
        assertEquals(listOf("603"), model.settle { list -> list.any { it.isSelected } }.filter { it.isSelected }.map { it.channel.id })

        // The query matches a name (case ignored) or the start of a number.
        model.searchQuery.value = "star"
        assertEquals(listOf("603"), model.settle { it.size == 1 }.map { it.channel.id })
        model.searchQuery.value = "9"
        assertEquals(listOf("606"), model.settle { it.size == 1 && it[0].number == 90 }.map { it.channel.id })
        collector.cancel()
    }
}
