package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.util.Date
import net.soldenia.core.model.ChannelData
import net.soldenia.core.repository.model.ChannelType
import net.soldenia.core.repository.UserRepository
import net.soldenia.standin.api.StandInServer
import net.soldenia.standin.api.now
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recording screens' jobs through the real UserRepository against the API stand-in: the
 * recordings delete screen (without a handed-over list it shows the server's old recordings, all
 * ticked; confirming deletes the ticked ones only) and the schedule-channel screen (a channel's
 * time range recorded, its outcome reported).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RecordingScreensStandInTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInApi.startWithLogin()
        // the recordings are the cases' own: none of the account's from before
        server.state.recordings.clear()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun oldRecordingsComeTickedAndOnlyTheTickedAreDeleted() = runBlocking {
        val channelId = server.state.channels.first()["id"].toString()
        // Ended 55 days ago: old (kept 60 days, listed as old from 53).
        val end = now() - 55 * 86400
        listOf("old1", "old2").forEach { id ->
            server.state.recordings.add(mutableMapOf("id" to id, "channel_id" to channelId, "diffusion_id" to null,
                "start" to end - 3600, "end" to end, "margin_before" to 0, "margin_after" to 0, "profile_id" to null))
        }
        val viewModel = RecordingsDeleteViewModel(Dispatchers.IO, UserRepository)

        withTimeout(20_000) { viewModel.loadRecordings(null) }
        assertEquals(setOf("old1", "old2"), viewModel.uiState.value.selectedIds)

        viewModel.toggle("old2")
        withTimeout(20_000) { viewModel.deleteSelected() }
        assertTrue(viewModel.uiState.value.finished)
        assertEquals(listOf("old2"), server.state.recordings.map { it["id"] })
    }

    @Test
    fun aChannelsRangeIsRecordedAndReported() = runBlocking {
        val viewModel = UserScopedViewModel(Dispatchers.IO, UserRepository)
        val result = async(start = CoroutineStart.UNDISPATCHED) { viewModel.scheduleResults.first() }
        val start = Date(System.currentTimeMillis() + 3_600_000)
        withTimeout(20_000) { viewModel.scheduleRecording(ChannelData("601", ChannelType.CHANNEL), start, Date(start.time + 3_600_000)) }
        assertTrue(result.await())
        assertEquals(listOf("601"), server.state.recordings.map { it["channel_id"] })
    }
}
