package net.soldenia.stats

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.soldenia.standin.stats.StatsStandInServer
import net.soldenia.stats.queue.StatsQueueSaver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StatsManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: StatsStandInServer

    @Before
    fun setUp() {
        server = StandInNet.initStats(context)
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun eventIsQueuedSavedRestoredThenSentAndGoneFromTheQueue() = runBlocking {
        StatsManager.synchronousEvent(EventType.HIT_PROGRAM_DETAIL, "101", "202", programType = ProgramType.VOD)

        val queued = StatsManager.queue.copy()
        assertEquals(1, queued.size)
        assertEquals(queued, StatsQueueSaver(context).restoreQueue())

        StatsManager.sendQueueAsync().await()

        assertEquals(0, StatsManager.queue.count())
        assertEquals(emptyList<Any>(), StatsQueueSaver(context).restoreQueue())
        assertEquals(StandInNet.bearer, server.requests.single().bearer)
        val sent = server.acceptedEvents.single()
        assertEquals("hit_program_detail", sent.getString("type"))
        assertEquals(101, sent.getInt("content_id"))
        assertEquals("vod", sent.getString("program_type"))
        assertEquals("profile-1", sent.getString("profile_id"))
        assertEquals("device-1", sent.getString("device_id"))
    }

    @Test
    fun rejectedBatchIsDroppedAndNotSentAgain() = runBlocking {
        StatsManager.setProfileId("")
        StatsManager.synchronousEvent(EventType.HIT_PROGRAM_DETAIL, "101", null, programType = ProgramType.LIVE)

        StatsManager.sendQueueAsync().await()
        StatsManager.sendQueueAsync().await()

        assertEquals("invalid_request", server.requests.single().errorCode)
        assertEquals(0, StatsManager.queue.count())
        assertNull(StatsQueueSaver(context).restoreQueue())
    }
}
