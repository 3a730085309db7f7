package net.soldenia.core.ui.services

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import net.soldenia.core.model.StatDataModel
import net.soldenia.standin.stats.StatsStandInServer
import net.soldenia.stats.EventType
import net.soldenia.stats.ProgramType
import net.soldenia.stats.StandInNet
import net.soldenia.stats.StatsManager
import net.soldenia.stats.enums.Source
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
class StatModelDataServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: StatsStandInServer

    private class Hit(
        override val variant: String?,
        override val source: Source?,
        override val column: Int?,
        override val rank: Int?,
        override val line: Int?,
    ) : StatDataModel

    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun setUp() {
        server = StandInNet.initStats(context)
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun clickedHitGoesIntoTheNextEventAndAResumeClearsIt() = runBlocking {
        val service = StatModelDataService()
        service.recordClick(Hit("variant-b", Source.SEARCH, 2, 3, 4))
        StatsManager.synchronousEvent(EventType.HIT_PROGRAM_DETAIL, "101", "202", programType = ProgramType.VOD)

        // The queue holds the newest event first
        val event = StatsManager.queue.copy().first()
        assertEquals("variant-b", event.variantId)
        assertEquals(Source.SEARCH, event.source)
        assertEquals(listOf(2, 3, 4), listOf(event.column, event.rank, event.line))

        // The observed screen comes back: the stat data are cleared before the next event
        val owner = Screen()
        owner.registry.addObserver(service)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        StatsManager.synchronousEvent(EventType.HIT_PROGRAM_DETAIL, "102", "203", programType = ProgramType.VOD)

        val next = StatsManager.queue.copy().first()
        assertNull(next.variantId)
        assertNull(next.column)
    }
}
