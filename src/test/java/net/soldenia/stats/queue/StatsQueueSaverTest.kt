package net.soldenia.stats.queue

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.soldenia.stats.ProgramType
import net.soldenia.stats.model.Event
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatsQueueSaverTest {

    private fun event(contentId: String, ageMillis: Long) = Event.ContentDetailEvent(
        profileId = "profile-1", dateTimeSecs = 0, contentId = contentId, programType = ProgramType.VOD,
        source = null, column = null, rank = null, line = null,
        createTimestampMs = System.currentTimeMillis() - ageMillis
    )

    @Test
    fun eventsOlderThan72HoursAreNotRestored() = runBlocking {
        val hour = 3_600_000L
        val fresh = event("101", 71 * hour)
        val saver = StatsQueueSaver(ApplicationProvider.getApplicationContext())

        saver.saveQueue(listOf(fresh, event("102", 73 * hour)))

        assertEquals(listOf(fresh), saver.restoreQueue())
    }
}
