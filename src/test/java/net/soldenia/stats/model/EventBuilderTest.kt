package net.soldenia.stats.model

import net.soldenia.stats.EventType
import net.soldenia.stats.model.EventBuilder.DataError.InconsistentData
import net.soldenia.stats.model.EventBuilder.InvalidEventException.Reason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventBuilderTest {

    private fun live(startMillis: Long, stopMillis: Long) =
        EventBuilder.newEvent(EventType.LIVE, "profile-1").fromChannel("303")
            .startingAt(startMillis).stoppingAt(stopMillis)

    private fun assertRejected(reason: Reason, builder: EventBuilder) {
        try {
            builder.tryBuild()
            fail("built although $reason")
        } catch (e: EventBuilder.InvalidEventException) {
            assertEquals(reason, e.reason)
        }
    }

    @Test
    fun tryBuildChecksTiming() {
        assertRejected(Reason.START_GREATER_THAN_STOP, live(20_000, 0))
        assertRejected(Reason.DURATION_TOO_SHORT, live(0, 9_999))
        // 60 s watched on a builder made just now: more than the time that has passed
        assertRejected(Reason.DURATION_GREATER_THAN_POSSIBLE, live(0, 60_000))
        // no channel yet: not ready, no error
        assertNull(EventBuilder.newEvent(EventType.LIVE, "profile-1").startingAt(0).stoppingAt(60_000).tryBuild())
    }

    @Test
    fun checkDataConsistencyFindsConflicts() {
        val vod = EventBuilder.newEvent(EventType.VOD, "profile-1").withOptionalContentId("101").startingAt(5_000)

        assertEquals(InconsistentData("eventType"), vod.checkDataConsistency(EventType.REPLAY, "profile-1"))
        assertEquals(InconsistentData("profileId"), vod.checkDataConsistency(EventType.VOD, "profile-2"))
        assertEquals(InconsistentData("contentId"), vod.checkDataConsistency(EventType.VOD, "profile-1", contentId = "102"))
        // same content restarted within 5 s of the builder
        assertNull(vod.checkDataConsistency(EventType.VOD, "profile-1", contentId = "101", startMillis = 1_000))

        val program = EventBuilder.newEvent(EventType.VOD, "profile-1").watchingProgram("202").startingAt(5_000)
        assertEquals(
            InconsistentData("startMillis [in the past]"),
            program.checkDataConsistency(EventType.VOD, "profile-1", startMillis = 1_000)
        )
        assertEquals(
            InconsistentData("stopMillisWithoutStartMillis"),
            EventBuilder.newEvent(EventType.VOD, "profile-1").checkDataConsistency(EventType.VOD, "profile-1", stopMillis = 1_000)
        )
    }
}
