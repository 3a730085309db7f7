package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.soldenia.android.ui.player.recording.delete.RecordingDeleteConfirmationContract
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The recording delete confirmation's deletion against the API stand-in: confirmed recordings
 * leave the account and the screen is told how many went; a deletion the server refuses is
 * reported as failed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeleteRecordingsTaskStandInTest {
    private lateinit var server: StandInServer
    private val reported = mutableListOf<Pair<Boolean, Int>>()
    private val presenter = RecordingDeleteConfirmationPresenter(object : RecordingDeleteConfirmationContract {
        override fun showDeletingStatus(isDeleted: Boolean, count: Int) {
            reported += isDeleted to count
        }
    })

    @Before
    fun start() {
        server = StandInApi.startWithLogin()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun confirmedRecordingsAreDeleted() {
        // Two past recordings of one channel, as the account's list holds them.
        val channelId = server.state.channels.first()["id"].toString()
        val now = System.currentTimeMillis() / 1000
        val ids = listOf("rec-a", "rec-b")
        ids.forEach {
            server.state.recordings += mutableMapOf<String, Any?>("id" to it, "channel_id" to channelId, "diffusion_id" to null,
                "start" to now - 7200, "end" to now - 3600, "margin_before" to 0, "margin_after" to 0, "profile_id" to null)
        }
        runBlocking { withTimeout(20_000) { DeleteRecordingsTask(presenter, ArrayList(ids))(this) } }
        assertEquals(listOf(true to 2), reported)
        assertFalse(server.state.recordings.any { it["id"].toString() in ids })
    }

    @Test
    fun refusedDeletionIsReported() {
        runBlocking { withTimeout(20_000) { DeleteRecordingsTask(presenter, arrayListOf("no-such-record"))(this) } }
        assertEquals(listOf(false to 1), reported)
    }
}
