package net.soldenia.android.ui.player.recording

import android.os.Looper
import java.util.Date
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.RecordQuota
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StandInApi

/**
 * The no-EPG record panel's presenter against the API stand-in: a quota not yet activated asks for
 * its activation; once confirmed, the recording applies it and records the channel's range. A
 * used-up quota below its max offers the next step; a quota with room left lets the recording on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScheduleRecordingChannelPresenterStandInTest {
    private lateinit var server: StandInServer
    private val calls = mutableListOf<String>()

    private val view = object : ScheduleRecordingChannelContract {
        override fun onNextStep(success: Boolean) { calls += "next $success" }
        override fun showRecordingSuccess() { calls += "success" }
        override fun showRecordingError(e: ApiException) { calls += "error ${e.code}" }
        override fun showRecordQuota(recordQuota: RecordQuota) { calls += "quota" }
        override fun onQuotaActivate(nextQuota: Int, freeSpace: Int, price: Float) { calls += "activate $nextQuota $freeSpace $price" }
        override fun onQuotaNextStep(nextQuota: Int, currentMax: Int, updatedMax: Int, price: Float, freeSpace: Int) {
            calls += "next step $currentMax -> $updatedMax"
        }
        override fun onQuotaLimitReached() { calls += "limit reached" }
    }

    @Before
    fun start() {
        server = StandInApi.startWithLogin()
        // the recordings are the cases' own: none of the account's from before
        server.state.recordings.clear()
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper until the presenter has called the view once more. */
    private fun awaitCall(): String {
        val count = calls.size
        val deadline = System.currentTimeMillis() + 20_000
        while (calls.size == count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return calls.last()
    }

    @Test
    fun quotaIsActivatedOnConfirmationThenTheRangeIsRecorded() {
        val presenter = ScheduleRecordingChannelPresenter(view)
        server.state.quotaLimit = 0
        presenter.checkRecordingRights()
        assertEquals("activate 10 10 0.1", awaitCall())

        val start = Date(System.currentTimeMillis() + 3_600_000)
        presenter.launchRecording("601", start, Date(start.time + 3_600_000))
        assertEquals("success", awaitCall())
        assertEquals(10, server.state.quotaLimit)
        assertEquals(listOf("601"), server.state.recordings.map { it["channel_id"] })
    }

    @Test
    fun usedUpQuotaOffersItsNextStepElseTheRecordingGoesOn() {
        val presenter = ScheduleRecordingChannelPresenter(view)
        server.state.quotaLimit = 1
        server.state.recordings.add(mutableMapOf("id" to "r1", "channel_id" to "601", "diffusion_id" to null,
            "start" to System.currentTimeMillis() / 1000 + 3600, "end" to System.currentTimeMillis() / 1000 + 7200))
        presenter.checkRecordingRights()
        // the next step: the limit raised by the quota's free hours (10), not straight to its max
        assertEquals("next step 1 -> 11", awaitCall())

        server.state.quotaLimit = 2
        presenter.checkRecordingRights()
        assertEquals("next true", awaitCall())
    }
}
