package net.soldenia.stats.sender

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.soldenia.standin.stats.StatsStandInServer
import net.soldenia.stats.EventType
import net.soldenia.stats.ProgramType
import net.soldenia.stats.StandInNet
import net.soldenia.stats.StatsManager
import net.soldenia.stats.model.Event
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class StatsSenderTest {
    private lateinit var server: StatsStandInServer
    private val sender = StatsSender()
    private var invalidDetected = 0

    private fun event(profileId: String = "profile-1") = Event.ContentDetailEvent(
        profileId = profileId, dateTimeSecs = System.currentTimeMillis() / 1000, contentId = "101",
        programType = ProgramType.VOD, source = null, column = null, rank = null, line = null
    )

    /** @return the events reported as sent */
    private fun send(vararg events: Event): List<Event> = runBlocking {
        var sent = emptyList<Event>()
        sender.sendQueue(events.toList(), { sent = it }, {}, { invalidDetected++ })
        sent
    }

    @Before
    fun setUp() {
        server = StandInNet.initStats(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        sender.mode = StatsSender.Mode.DO_NOT_RETRY
        server.close()
    }

    @Test
    fun failedSendSchedulesARetryOnlyInNormalMode() {
        server.close()
        sender.mode = StatsSender.Mode.DO_NOT_RETRY
        assertEquals(emptyList<Event>(), send(event()))
        server = StandInNet.startServer()
        assertEquals(1, send(event()).size)

        server.close()
        sender.mode = StatsSender.Mode.NORMAL
        send(event())
        server = StandInNet.startServer()
        // The retry scheduled after the failure holds back every send until it runs.
        assertEquals(emptyList<Event>(), send(event()))
        assertEquals(0, server.requests.size)
    }

    @Test
    fun invalidOrUnauthorizedBatchIsNotRetried() {
        assertEquals(emptyList<Event>(), send(event(profileId = "")))
        assertEquals(1, invalidDetected)

        StatsManager.setAuthBearer(StandInNet.token(parts = 2))
        assertEquals(emptyList<Event>(), send(event()))
        assertEquals("403", server.requests.last().errorCode)
        assertEquals(1, invalidDetected)

        // No retry was scheduled, so the next send goes out at once.
        StatsManager.setAuthBearer(StandInNet.bearer)
        assertEquals(1, send(event()).size)
        assertEquals(3, server.requests.size)
    }

    @Test
    fun sendFailingInItsCallbackDoesNotHoldBackLaterSends() {
        runCatching { runBlocking { sender.sendQueue(listOf(event()), { error("saving failed") }, {}, {}) } }
        assertEquals(1, send(event()).size)
    }
}
